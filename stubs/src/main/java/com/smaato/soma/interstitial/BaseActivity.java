// Stand-in for the Smaato SDK's BaseActivity: only its name is used by the bridge.
package com.smaato.soma.interstitial;

public class BaseActivity {
}
