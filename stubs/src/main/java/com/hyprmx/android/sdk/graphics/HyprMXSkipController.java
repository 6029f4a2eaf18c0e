// Stand-in for the HyprMX SDK's HyprMXSkipController and its listener: only what the bridge names or overrides.
package com.hyprmx.android.sdk.graphics;

public class HyprMXSkipController {
    public interface Listener {
        void onSkipOffsetReached();
    }
}
