// Stand-in for the InMobi SDK's NativeVideoView: the bridge only names the type.
package com.inmobi.ads;

public class NativeVideoView {
}
