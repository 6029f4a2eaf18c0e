// Stand-in for the Mintegral SDK's MintegralPlayableView: only its name is used by the bridge.
package com.mintegral.msdk.video.module;

public class MintegralPlayableView {
}
