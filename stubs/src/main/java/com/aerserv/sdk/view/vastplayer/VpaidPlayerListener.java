// Stand-in for the AerServ SDK's VpaidPlayerListener: the listener the bridge wraps.
package com.aerserv.sdk.view.vastplayer;

import com.aerserv.sdk.AerServEvent;
import com.aerserv.sdk.controller.listener.PlayPauseListener;

public interface VpaidPlayerListener {
    void onStop();

    void onComplete();

    void onFailure();

    void onAerServEvent(AerServEvent event);

    void onTime(int elapsed, int duration, Integer value);

    void onPlayPauseListenerCreated(PlayPauseListener listener);
}
