// Stand-in for the ironSource SDK's IronSourceUtils: only the members the bridge calls.
package com.ironsource.mediationsdk.utils;

public class IronSourceUtils {
    public static String getSDKVersion() {
        return "6.7.0";
    }
}
