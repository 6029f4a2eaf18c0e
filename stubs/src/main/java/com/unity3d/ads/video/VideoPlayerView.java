// Stand-in for the Unity Ads SDK's (2.x) VideoPlayerView: the bridge only names the type.
package com.unity3d.ads.video;

public class VideoPlayerView {
}
