package com.dralatec.traceback;

/** Told when the frame of the current screen changes. */
public interface FrameListener {

    void onFrameChanged();
}
