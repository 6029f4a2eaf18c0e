// Stand-in for the Tapjoy SDK's Tapjoy entry class: only the members the bridge calls.
package com.tapjoy;

public class Tapjoy {
    public static String getVersion() {
        return "12.0.0";
    }
}
