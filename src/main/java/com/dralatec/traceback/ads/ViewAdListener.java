package com.dralatec.traceback.ads;

import com.dralatec.traceback.IViewAdListener;

/** The router's listener for view ads: the same reports as its web view ads. */
final class ViewAdListener extends WebViewAdListener implements IViewAdListener {
    ViewAdListener(AdEventRouter router, boolean forcePromotion) {
        super(router, forcePromotion);
    }
}
