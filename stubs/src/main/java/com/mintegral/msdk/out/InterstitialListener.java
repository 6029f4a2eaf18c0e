// Stand-in for the Mintegral SDK's InterstitialListener: only the callbacks the bridge forwards.
package com.mintegral.msdk.out;

public interface InterstitialListener {
    void onInterstitialLoadSuccess();

    void onInterstitialLoadFail(String error);

    void onInterstitialShowSuccess();

    void onInterstitialShowFail(String error);

    void onInterstitialClosed();

    void onInterstitialAdClick();
}
