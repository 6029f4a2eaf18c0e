// Stand-in for the Presage SDK's InterstitialActivity: only its name is used by the bridge.
package io.presage.interstitial;

public class InterstitialActivity {
}
