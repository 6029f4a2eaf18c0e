// Stand-in for the legacy Inneractive SDK's InneractiveInterstitialView and its listener: only the members the bridges call.
package com.inneractive.api.ads.sdk;

import android.content.Context;

public class InneractiveInterstitialView {
    // Package-private, as DralatecBridge reads it from inside the SDK package.
    String appId;
    private InneractiveInterstitialAdListener interstitialAdListener;

    public InneractiveInterstitialView(Context context, String appId) {
        this.appId = appId;
    }

    public InneractiveInterstitialAdListener getInterstitialAdListener() {
        return interstitialAdListener;
    }

    public void setInterstitialAdListener(InneractiveInterstitialAdListener interstitialAdListener) {
        this.interstitialAdListener = interstitialAdListener;
    }

    public interface InneractiveInterstitialAdListener {
        void inneractiveInterstitialLoaded(InneractiveInterstitialView view);

        void inneractiveInterstitialFailed(InneractiveInterstitialView view, InneractiveErrorCode errorCode);

        void inneractiveInterstitialShown(InneractiveInterstitialView view);

        void inneractiveInterstitialClicked(InneractiveInterstitialView view);

        void inneractiveInterstitialDismissed(InneractiveInterstitialView view);

        void inneractiveAdWillOpenExternalApp(InneractiveAdView view);

        void inneractiveInternalBrowserDismissed(InneractiveAdView view);

        void inneractiveInterstitialVideoCompleted(InneractiveInterstitialView view);
    }
}
