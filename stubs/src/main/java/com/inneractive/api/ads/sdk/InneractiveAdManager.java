// Stand-in for the legacy Inneractive SDK's InneractiveAdManager: only the members the bridges call.
package com.inneractive.api.ads.sdk;

public class InneractiveAdManager {
    public static String getVersion() {
        return "6.0.0";
    }
}
