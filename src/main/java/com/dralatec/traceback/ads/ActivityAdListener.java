package com.dralatec.traceback.ads;

import com.dralatec.traceback.IActivityAdListener;

/** The router's listener for activity ads: the same reports as its web view ads, shown in the activity. */
final class ActivityAdListener extends WebViewAdListener implements IActivityAdListener {
    ActivityAdListener(AdEventRouter router, boolean forcePromotion) {
        super(router, forcePromotion);
    }
}
