// Stand-in for the Presage SDK's InterstitialActivity (ui package): only its name is used by the bridge.
package io.presage.interstitial.ui;

public class InterstitialActivity {
}
