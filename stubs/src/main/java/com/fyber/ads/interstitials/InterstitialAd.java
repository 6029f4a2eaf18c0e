// Stand-in for the Fyber SDK's InterstitialAd: only the members the bridges call.
package com.fyber.ads.interstitials;

public class InterstitialAd {
}
