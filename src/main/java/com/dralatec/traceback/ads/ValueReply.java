/*
 * Hands a value looked up on the handler thread to the callback of the ValueTask that produced it.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class ValueReply extends SafeRunnable {
    private ValueTask task;
    private String value;

    ValueReply(ValueTask task, String value) {
        this.task = task;
        this.value = value;
    }

    @Override
    public final void safeRun() {
        this.task.callback.onResult(this.value);
    }
}
