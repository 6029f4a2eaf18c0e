// Stand-in for the Amazon Mobile Ads SDK's ModelessInterstitialAd: only its class literal is used.
package com.amazon.device.ads;

public class ModelessInterstitialAd {
}
