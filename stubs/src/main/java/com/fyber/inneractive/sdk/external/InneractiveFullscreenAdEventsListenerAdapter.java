// Stand-in for the Fyber Marketplace (Inneractive) SDK's InneractiveFullscreenAdEventsListenerAdapter: only the members the bridges call.
package com.fyber.inneractive.sdk.external;

public class InneractiveFullscreenAdEventsListenerAdapter implements InneractiveFullscreenAdEventsListener {
    @Override
    public void onAdImpression(InneractiveAdSpot adSpot) {
    }

    @Override
    public void onAdClicked(InneractiveAdSpot adSpot) {
    }

    @Override
    public void onAdWillCloseInternalBrowser(InneractiveAdSpot adSpot) {
    }

    @Override
    public void onAdWillOpenExternalApp(InneractiveAdSpot adSpot) {
    }

    @Override
    public void onAdDismissed(InneractiveAdSpot adSpot) {
    }
}
