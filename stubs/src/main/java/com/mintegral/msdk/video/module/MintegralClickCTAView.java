// Stand-in for the Mintegral SDK's MintegralClickCTAView: only its name is used by the bridge.
package com.mintegral.msdk.video.module;

public class MintegralClickCTAView {
}
