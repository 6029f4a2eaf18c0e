// Stand-in for the AerServ SDK's AerServSettings: only the member the bridge calls.
package com.aerserv.sdk;

public class AerServSettings {
    private static String siteId;

    public static String getSiteId() {
        return siteId;
    }
}
