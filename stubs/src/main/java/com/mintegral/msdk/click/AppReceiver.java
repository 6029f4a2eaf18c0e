// Stand-in for the Mintegral SDK's AppReceiver: only its name is used by the bridge.
package com.mintegral.msdk.click;

public class AppReceiver {
}
