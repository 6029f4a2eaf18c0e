// Stand-in for the Mintegral SDK's MTGInterstitialActivity: only its name is used by the bridge.
package com.mintegral.msdk.interstitial.view;

public class MTGInterstitialActivity {
}
