// Stand-in for the Flurry SDK's FlurryAdNative: only what the bridge calls.
package com.flurry.android.ads;

import java.util.List;

/**
 * Nothing ever sets these fields, so every getter returns null or false, unlike Flurry's class,
 * which reports its ad space and fetched assets.
 */
public class FlurryAdNative {
    private String adSpace;
    private boolean videoAd;
    private FlurryAdNativeListener listener;
    private List<FlurryAdNativeAsset> assetList;

    public String getAdSpace() {
        return adSpace;
    }

    public boolean isVideoAd() {
        return videoAd;
    }

    public void setListener(FlurryAdNativeListener listener) {
        this.listener = listener;
    }

    public List<FlurryAdNativeAsset> getAssetList() {
        return assetList;
    }
}
