// Stand-in for the HyprMX SDK's OfferViewerHandler and its listener: only what the bridge names or overrides.
package com.hyprmx.android.sdk.activity;

public class OfferViewerHandler {
    public interface OfferViewerHandlerListener {
        void onHandleMessageTimeOut();
    }
}
