// Stand-in for the Flurry SDK's FlurryAdNativeAssetType: only the constants the bridge names.
package com.flurry.android.ads;

public enum FlurryAdNativeAssetType {
    IMAGE,
    TEXT
}
