// Stand-in for the Mintegral SDK's Interactive: only its name is used by the bridge.
package com.mintegral.msdk.interactiveads.jscommon;

public class Interactive {
}
