// Stand-in for the AdColony SDK's AdColonyInterstitialActivity: only its class literal is used.
package com.adcolony.sdk;

public class AdColonyInterstitialActivity extends android.app.Activity {
}
