// Stand-in for the Mintegral SDK's MintegralContainerView: only its name is used by the bridge.
package com.mintegral.msdk.video.module;

public class MintegralContainerView {
}
