// Stand-in for the Heyzap SDK's HeyzapInterstitialActivity: only the members the bridges call.
package com.heyzap.sdk.ads;

public class HeyzapInterstitialActivity {
}
