/*
 * Wraps a Runnable so TouchTracker can post it to the main looper as a SafeRunnable, whose safeRun
 * hook just runs the task.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

/**
 * Runs the wrapped runnable as a SafeRunnable.
 */
final class SafeTask extends SafeRunnable {

    private TouchTracker tracker;
    private Runnable task;

    SafeTask(TouchTracker tracker, Runnable onUiThread) {
        this.tracker = tracker;
        task = onUiThread;
    }

    @Override
    public final void safeRun() {
        task.run();
    }
}
