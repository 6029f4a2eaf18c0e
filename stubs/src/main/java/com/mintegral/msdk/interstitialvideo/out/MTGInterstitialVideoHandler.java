// Stand-in for the Mintegral SDK's MTGInterstitialVideoHandler: only its name is used by the bridge.
package com.mintegral.msdk.interstitialvideo.out;

public class MTGInterstitialVideoHandler {
}
