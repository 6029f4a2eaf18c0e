// Stand-in for the Amazon Mobile Ads SDK's AdListener: the listener the bridge wraps.
package com.amazon.device.ads;

public interface AdListener {
    void onAdLoaded(Ad ad, AdProperties adProperties);

    void onAdFailedToLoad(Ad ad, AdError error);

    void onAdDismissed(Ad ad);

    void onAdCollapsed(Ad ad);

    void onAdExpanded(Ad ad);
}
