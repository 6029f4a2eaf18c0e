// Stand-in for the Millennial Media SDK's InterstitialAd: only the members the bridge calls or overrides.
package com.millennialmedia;

public class InterstitialAd {
    private InterstitialListener listener;

    public void setListener(InterstitialListener listener) {
        this.listener = listener;
    }

    public static class InterstitialErrorStatus {
    }

    public interface InterstitialListener {
        void onLoaded(InterstitialAd ad);

        void onLoadFailed(InterstitialAd ad, InterstitialErrorStatus status);

        void onShown(InterstitialAd ad);

        void onShowFailed(InterstitialAd ad, InterstitialErrorStatus status);

        void onClosed(InterstitialAd ad);

        void onClicked(InterstitialAd ad);

        void onAdLeftApplication(InterstitialAd ad);

        void onExpired(InterstitialAd ad);
    }
}
