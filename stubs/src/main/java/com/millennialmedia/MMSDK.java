// Stand-in for the Millennial Media SDK's MMSDK: only the members the bridge calls or overrides.
package com.millennialmedia;

public class MMSDK {
    private static AppInfo appInfo;

    public static AppInfo getAppInfo() {
        return appInfo;
    }
}
