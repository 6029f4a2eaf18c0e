// Stand-in for the Mintegral SDK's MTGAuthorityActivity: only its name is used by the bridge.
package com.mintegral.msdk.mtgjscommon.authority.activity;

public class MTGAuthorityActivity {
}
