// Stand-in for the Mintegral SDK's MtgWallHandler: only its name is used by the bridge.
package com.mintegral.msdk.out;

public class MtgWallHandler {
}
