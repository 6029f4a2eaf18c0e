// Stand-in for the Tapjoy SDK's TJAdUnit and its two listener types: only what the bridge names or overrides.
package com.tapjoy;

public class TJAdUnit {
    public interface TJAdUnitWebViewListener {
        void onContentReady();

        void onClosed();
    }

    public interface TJAdUnitVideoListener {
        void onVideoStart();

        void onVideoCompleted();

        void onVideoError(String error);
    }
}
