/*
 * Looks up one key's value on the handler thread and posts it to the UI thread in a ValueReply,
 * which then calls this task's callback.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class ValueTask extends SafeRunnable {
    final KeevaStore.StringResultCallback callback;
    private String key;
    private KeevaStore store;

    ValueTask(KeevaStore store, String key, KeevaStore.StringResultCallback callback) {
        this.store = store;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public final void safeRun() {
        String value = this.store.getValue(this.key);
        TaskRunner.runOnUi(new ValueReply(this, value));
    }

}
