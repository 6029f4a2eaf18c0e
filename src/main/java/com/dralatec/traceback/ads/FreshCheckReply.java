/*
 * Runs on the UI thread to hand a freshness result, computed on the store's handler thread, to the
 * originating task's callback.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class FreshCheckReply extends SafeRunnable {
    private boolean fresh;
    private FreshCheckTask task;

    FreshCheckReply(FreshCheckTask task, boolean fresh) {
        this.task = task;
        this.fresh = fresh;
    }

    @Override
    public final void safeRun() {
        this.task.callback.onResult(this.fresh);
    }
}
