package com.inneractive.api.ads.sdk;

/**
 * Sits in the Inneractive SDK package to reach what the SDK keeps package-private, for
 * InneractiveAdapter.EventDispatcher's handlers.
 */
public final class DralatecBridge {

    private DralatecBridge() {
    }

    // The app id the interstitial view was created with (the view has no public getter for it); the field name is a
    // guess.
    public static String ﻐ(InneractiveInterstitialView view) {
        return view.appId;
    }

    // The type of the listener InneractiveInterstitialAdActivity.getActiveAdListener() hands out.
    public static Class ﻐ() {
        return com.inneractive.api.ads.sdk.k.a.class;
    }
}
