package com.dralatec.traceback.ads;

/**
 * Something that is started and stopped as the app's activities come and go.
 */
public interface ForegroundNotifier {
    void start();

    void stop();
}
