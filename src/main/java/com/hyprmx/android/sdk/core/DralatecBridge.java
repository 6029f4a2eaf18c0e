package com.hyprmx.android.sdk.core;

/**
 * Sits in the HyprMX SDK package to reach what the SDK keeps package-private, for HyprMXBridge.AdBridge's handlers.
 */
public final class DralatecBridge {

    private DralatecBridge() {
    }

    // The SDK's controller, held by the dependency holder (whose getter is not public); the next handler asks it
    // for the placement controller. The field name is a guess.
    public static Object ﻐ() {
        return DependencyHolder.INSTANCE.controller;
    }
}
