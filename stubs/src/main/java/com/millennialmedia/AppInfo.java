// Stand-in for the Millennial Media SDK's AppInfo: only the members the bridge calls or overrides.
package com.millennialmedia;

public class AppInfo {
    private String siteId;

    public String getSiteId() {
        return siteId;
    }
}
