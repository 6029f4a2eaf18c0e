// Stand-in for the Mintegral SDK's CommonJumpLoader: only its name is used by the bridge.
package com.mintegral.msdk.click;

public class CommonJumpLoader {
}
