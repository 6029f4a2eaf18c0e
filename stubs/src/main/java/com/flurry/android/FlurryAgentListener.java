// Stand-in for the Flurry SDK's FlurryAgentListener: only the method the bridge's proxy overrides.
package com.flurry.android;

public interface FlurryAgentListener {
    void onSessionStarted();
}
