// Stand-in for the Mintegral SDK's VideoWebViewActivity: only its name is used by the bridge.
package com.mintegral.msdk.video.js.activity;

public class VideoWebViewActivity {
}
