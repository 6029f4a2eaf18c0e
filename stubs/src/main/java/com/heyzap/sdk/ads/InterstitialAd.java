// Stand-in for the Heyzap SDK's InterstitialAd: only the members the bridges call.
package com.heyzap.sdk.ads;

public class InterstitialAd {
}
