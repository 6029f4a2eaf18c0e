// Stand-in for the Flurry SDK's FlurryAdBanner: only what the bridge calls.
package com.flurry.android.ads;

public class FlurryAdBanner {
    private String adSpace;
    private FlurryAdBannerListener listener;

    public String getAdSpace() {
        return adSpace;
    }

    public void setListener(FlurryAdBannerListener listener) {
        this.listener = listener;
    }
}
