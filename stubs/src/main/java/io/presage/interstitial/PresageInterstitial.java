// Stand-in for the Presage SDK's PresageInterstitial: only the members the bridge calls.
package io.presage.interstitial;

public class PresageInterstitial {
    private PresageInterstitialCallback interstitialCallback;

    public void setInterstitialCallback(PresageInterstitialCallback callback) {
        interstitialCallback = callback;
    }
}
