package com.dralatec.traceback.ads;

/** Told when the request queue can send again (the device is back online). */
public interface ReadyListener {
    void onReady();
}
