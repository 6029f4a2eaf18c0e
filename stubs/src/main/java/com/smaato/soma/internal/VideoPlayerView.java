// Stand-in for the Smaato SDK's VideoPlayerView: only its name is used by the bridge.
package com.smaato.soma.internal;

public class VideoPlayerView {
}
