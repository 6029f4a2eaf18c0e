// Stand-in for the Mintegral SDK's MintegralNativeEndCardView: only its name is used by the bridge.
package com.mintegral.msdk.video.module;

public class MintegralNativeEndCardView {
}
