// Stand-in for the Amazon Mobile Ads SDK's InterstitialAd: only its class literal is used.
package com.amazon.device.ads;

public class InterstitialAd {
}
