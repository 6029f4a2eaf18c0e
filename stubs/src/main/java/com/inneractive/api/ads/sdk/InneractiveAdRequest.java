// Stand-in for the legacy Inneractive SDK's InneractiveAdRequest: only the members the bridges call.
package com.inneractive.api.ads.sdk;

public class InneractiveAdRequest {
    public String getAppId() {
        return null;
    }
}
