package com.dralatec.traceback;

/** Receives the user id (advertising id or fallback) once it is known. */
public interface UidReadyCallback {

    void onUidReady(String uid);
}
