// Stand-in for the InMobi SDK's InMobiSdk: only the version getter the bridge calls.
package com.inmobi.sdk;

public class InMobiSdk {
    public static String getVersion() {
        return "7.1.0";
    }
}
