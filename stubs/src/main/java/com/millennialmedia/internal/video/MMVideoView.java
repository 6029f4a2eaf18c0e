// Stand-in for the Millennial Media SDK's MMVideoView: only the members the bridge calls or overrides.
package com.millennialmedia.internal.video;

public class MMVideoView {
}
