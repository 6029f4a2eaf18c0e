// Stand-in for the Mintegral SDK's MTGAlertDialog: only its name is used by the bridge.
package com.mintegral.msdk.videocommon.dialog;

public class MTGAlertDialog {
}
