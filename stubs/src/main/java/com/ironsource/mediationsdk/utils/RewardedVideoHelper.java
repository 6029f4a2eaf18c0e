// Stand-in for the ironSource SDK's RewardedVideoHelper: only the members the bridge calls.
package com.ironsource.mediationsdk.utils;

public class RewardedVideoHelper {
    private String placementName;

    public String getPlacementName() {
        return placementName;
    }
}
