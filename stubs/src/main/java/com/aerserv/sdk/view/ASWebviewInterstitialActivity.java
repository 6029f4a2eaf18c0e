// Stand-in for the AerServ SDK's ASWebviewInterstitialActivity: only its class literal is used.
package com.aerserv.sdk.view;

public class ASWebviewInterstitialActivity extends android.app.Activity {
}
