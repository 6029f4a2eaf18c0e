// Stand-in for the Mintegral SDK's MintegralH5EndCardView: only its name is used by the bridge.
package com.mintegral.msdk.video.module;

public class MintegralH5EndCardView {
}
