/*
 * Runs a store query on the handler thread and posts the resulting map to the UI thread in a
 * QueryReply, which reads this task's callback field.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.HashMap;

final class QueryTask extends SafeRunnable {
    final KeevaStore.MapResultCallback callback;
    private String query;
    private KeevaStore store;

    QueryTask(KeevaStore store, String query, KeevaStore.MapResultCallback callback) {
        this.store = store;
        this.query = query;
        this.callback = callback;
    }

    @Override
    public final void safeRun() {
        HashMap<String, String> result = this.store.getQuery(this.query);
        TaskRunner.runOnUi(new QueryReply(this, result));
    }

}
