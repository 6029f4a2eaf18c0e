// Stand-in for the AerServ SDK's PlayPauseListener: the listener the bridge wraps.
package com.aerserv.sdk.controller.listener;

public interface PlayPauseListener {
    void onPause();

    void onPlay();
}
