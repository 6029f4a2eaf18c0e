package com.hyprmx.android.sdk.api.data;

/**
 * Sits in the HyprMX SDK package to reach what the SDK keeps package-private, for HyprMXBridge.AdBridge's handlers.
 */
public final class DralatecBridge {

    private DralatecBridge() {
    }

    // The ad's id (Ad has no public getter for it); the field name is a guess.
    public static Object ｋ(Ad ad) {
        return ad.id;
    }

    // The ad's name (Ad has no public getter for it); the field name is a guess.
    public static Object ﻐ(Ad ad) {
        return ad.name;
    }
}
