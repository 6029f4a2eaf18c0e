// Stand-in for the Flurry SDK's FlurryAdInterstitial: only what the bridge calls.
package com.flurry.android.ads;

public class FlurryAdInterstitial {
    private String adSpace;
    private FlurryAdInterstitialListener listener;

    public String getAdSpace() {
        return adSpace;
    }

    public void setListener(FlurryAdInterstitialListener listener) {
        this.listener = listener;
    }
}
