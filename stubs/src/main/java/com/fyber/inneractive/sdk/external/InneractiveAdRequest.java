// Stand-in for the Fyber Marketplace (Inneractive) SDK's InneractiveAdRequest: only the members the bridges call.
package com.fyber.inneractive.sdk.external;

public class InneractiveAdRequest {
    private final String spotId;

    public InneractiveAdRequest(String spotId) {
        this.spotId = spotId;
    }

    public String getSpotId() {
        return spotId;
    }
}
