// Stand-in for the Smaato SDK's RewardedVideoListener: only the callbacks the bridge forwards.
package com.smaato.soma.video;

public interface RewardedVideoListener {
    void onReadyToShow();

    void onWillShow();

    void onWillOpenLandingPage();

    void onWillClose();

    void onFailedToLoadAd();

    void onRewardedVideoStarted();

    void onFirstQuartileCompleted();

    void onSecondQuartileCompleted();

    void onThirdQuartileCompleted();

    void onRewardedVideoCompleted();
}
