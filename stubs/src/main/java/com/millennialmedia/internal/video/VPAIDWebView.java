// Stand-in for the Millennial Media SDK's VPAIDWebView: only the members the bridge calls or overrides.
package com.millennialmedia.internal.video;

public class VPAIDWebView {
    public interface VPAIDVideoViewListener {
    }
}
