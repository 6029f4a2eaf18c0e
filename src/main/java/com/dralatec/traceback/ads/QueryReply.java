/*
 * Delivers a query result map to the originating task's callback. QueryTask posts it to the UI
 * thread.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.HashMap;

final class QueryReply extends SafeRunnable {
    private QueryTask task;
    private HashMap result;

    QueryReply(QueryTask task, HashMap result) {
        this.task = task;
        this.result = result;
    }

    @Override
    public final void safeRun() {
        this.task.callback.onResult(this.result);
    }
}
