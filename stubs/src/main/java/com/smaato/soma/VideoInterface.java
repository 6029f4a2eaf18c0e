// Stand-in for the Smaato SDK's VideoInterface: the video player the bridge wraps.
package com.smaato.soma;

public interface VideoInterface {
    void start();

    void stop();

    void pause();

    VideoState getState();

    enum VideoState {
        EMPTY, FINISHED, PAUSED, STOPPED, RUNNING
    }
}
