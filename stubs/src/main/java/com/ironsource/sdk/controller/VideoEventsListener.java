// Stand-in for the ironSource SDK's VideoEventsListener: only the members the bridge overrides.
package com.ironsource.sdk.controller;

public interface VideoEventsListener {
    void onVideoStarted();

    void onVideoPaused();

    void onVideoResumed();

    void onVideoEnded();

    void onVideoStopped();
}
