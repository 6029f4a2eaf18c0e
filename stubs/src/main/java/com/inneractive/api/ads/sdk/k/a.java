// Stand-in for the legacy Inneractive SDK's (obfuscated) active ad listener type k.a that InneractiveInterstitialAdActivity.getActiveAdListener() returns: only the members the bridges call.
package com.inneractive.api.ads.sdk.k;

public interface a {
}
