package com.dralatec.traceback.ads;

/** Told when the remote settings have been loaded (at once if they already are). */
public interface ConnectorCallback {
    void onReady();
}
