// Stand-in for the HyprMX SDK's PlacementType: the constants the bridge names.
package com.hyprmx.android.sdk.placement;

public enum PlacementType {
    REWARDED, INTERSTITIAL, INVALID, NOT_INITIALIZED
}
