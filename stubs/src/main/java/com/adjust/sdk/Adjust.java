// Stand-in for the Adjust Android SDK's (v4) Adjust entry point: only the members AttributionFetcher calls.
package com.adjust.sdk;

public class Adjust {

    private static AdjustInstance defaultInstance;

    public static synchronized AdjustInstance getDefaultInstance() {
        if (defaultInstance == null) {
            defaultInstance = new AdjustInstance();
        }
        return defaultInstance;
    }

    public static String getAdid() {
        return null;
    }
}
