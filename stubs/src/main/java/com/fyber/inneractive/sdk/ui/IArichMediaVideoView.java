// Stand-in for the Fyber Marketplace (Inneractive) SDK's IArichMediaVideoView and its BaseVideoViewListener: only the members the bridges call.
package com.fyber.inneractive.sdk.ui;

public class IArichMediaVideoView {
    public interface BaseVideoViewListener {
        void onVideoError(boolean fatal);

        void onVideoCompleted(boolean completed);
    }
}
