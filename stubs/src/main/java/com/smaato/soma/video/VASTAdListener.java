// Stand-in for the Smaato SDK's VASTAdListener: only the callbacks the bridge forwards.
package com.smaato.soma.video;

public interface VASTAdListener {
    void onReadyToShow();

    void onWillShow();

    void onWillOpenLandingPage();

    void onWillClose();

    void onFailedToLoadAd();
}
