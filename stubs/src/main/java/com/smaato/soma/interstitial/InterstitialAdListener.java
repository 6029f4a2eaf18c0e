// Stand-in for the Smaato SDK's InterstitialAdListener: only the callbacks the bridge forwards.
package com.smaato.soma.interstitial;

public interface InterstitialAdListener {
    void onReadyToShow();

    void onWillShow();

    void onWillOpenLandingPage();

    void onWillClose();

    void onFailedToLoadAd();
}
