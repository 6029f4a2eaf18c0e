// Stand-in for the Fyber Marketplace (Inneractive) SDK's InneractiveAdRequest: only the members the bridges call.
package com.fyber.inneractive.sdk.external;

public class InneractiveAdRequest {
    public String getSpotId() {
        return null;
    }
}
