// Stand-in for the ironSource SDK's Placement: only the members the bridge calls.
package com.ironsource.mediationsdk.model;

public class Placement {
    private String placementName;

    public String getPlacementName() {
        return placementName;
    }
}
