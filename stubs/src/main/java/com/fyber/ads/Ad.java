// Stand-in for the Fyber SDK's Ad: only the members the bridges call.
package com.fyber.ads;

public class Ad {
    private final String placementId;
    private final AdFormat adFormat;

    public Ad(String placementId, AdFormat adFormat) {
        this.placementId = placementId;
        this.adFormat = adFormat;
    }

    public AdFormat getAdFormat() {
        return adFormat;
    }

    public String getPlacementId() {
        return placementId;
    }

    public boolean canStart() {
        return false;
    }
}
