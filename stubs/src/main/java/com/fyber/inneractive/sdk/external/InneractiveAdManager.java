// Stand-in for the Fyber Marketplace (Inneractive) SDK's InneractiveAdManager: only the members the bridges call.
package com.fyber.inneractive.sdk.external;

public class InneractiveAdManager {
    public static String getVersion() {
        return "7.0.0";
    }
}
