// Stand-in for the Smaato SDK's InterstitialBannerView: only its name is used by the bridge.
package com.smaato.soma.interstitial;

public class InterstitialBannerView {
}
