// Stand-in for the Flurry SDK's FlurryAdNativeAsset: only what the bridge calls.
package com.flurry.android.ads;

public class FlurryAdNativeAsset {
    private String name;
    private String value;
    private FlurryAdNativeAssetType type;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public FlurryAdNativeAssetType getType() {
        return type;
    }
}
