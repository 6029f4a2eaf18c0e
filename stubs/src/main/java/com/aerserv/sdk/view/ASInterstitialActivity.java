// Stand-in for the AerServ SDK's ASInterstitialActivity: only its class literal is used.
package com.aerserv.sdk.view;

public class ASInterstitialActivity extends android.app.Activity {
}
