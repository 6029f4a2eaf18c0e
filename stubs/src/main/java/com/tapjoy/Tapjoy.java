// Stand-in for the Tapjoy SDK's Tapjoy entry class: only the members the bridge calls.
package com.tapjoy;

public class Tapjoy {
    private static String version = "";

    public static String getVersion() {
        return version;
    }
}
