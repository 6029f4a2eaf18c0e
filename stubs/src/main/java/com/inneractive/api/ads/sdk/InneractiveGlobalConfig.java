// Stand-in for the legacy Inneractive SDK's InneractiveGlobalConfig: only the members the bridges call.
package com.inneractive.api.ads.sdk;

public class InneractiveGlobalConfig {
    public String getAppId() {
        return null;
    }
}
