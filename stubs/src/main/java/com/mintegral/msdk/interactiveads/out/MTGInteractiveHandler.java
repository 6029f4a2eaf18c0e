// Stand-in for the Mintegral SDK's MTGInteractiveHandler: only its name is used by the bridge.
package com.mintegral.msdk.interactiveads.out;

public class MTGInteractiveHandler {
}
