// Stand-in for the legacy Inneractive SDK's InneractiveInterstitialAdActivity: only the members the bridges call.
package com.inneractive.api.ads.sdk;

import com.inneractive.api.ads.sdk.k.a;

public class InneractiveInterstitialAdActivity {
    public static a getActiveAdListener() {
        return null;
    }
}
