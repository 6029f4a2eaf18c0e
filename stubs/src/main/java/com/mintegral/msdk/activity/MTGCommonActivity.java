// Stand-in for the Mintegral SDK's MTGCommonActivity: only its name is used by the bridge.
package com.mintegral.msdk.activity;

public class MTGCommonActivity {
}
