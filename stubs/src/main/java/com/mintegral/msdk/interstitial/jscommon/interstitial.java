// Stand-in for the Mintegral SDK's interstitial: only its name is used by the bridge.
package com.mintegral.msdk.interstitial.jscommon;

public class interstitial {
}
