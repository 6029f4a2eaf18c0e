// Stand-in for the Fyber SDK's InterstitialActivity: only the members the bridges call.
package com.fyber.ads.interstitials;

public class InterstitialActivity {
}
