package com.amazon.device.ads;

/**
 * Sits in the Amazon Ads SDK package to reach what the SDK keeps package-private, for AmazonAdsBridge's handlers.
 */
public final class DralatecBridge {

    private DralatecBridge() {
    }

    // The app key the SDK was registered with (AdRegistration has no public getter for it); the field name is a guess.
    public static String ﻐ() {
        return AdRegistration.appKey;
    }
}
