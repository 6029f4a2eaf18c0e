/*
 * Checks on the store's handler thread whether a key's stored timestamp is old enough, then posts
 * the boolean result back to the UI thread through a FreshCheckReply.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class FreshCheckTask extends SafeRunnable {
    final KeevaStore.BoolResultCallback callback;
    private KeevaStore store;
    private String key;
    private long minutes;

    FreshCheckTask(KeevaStore store, String key, long minutes, KeevaStore.BoolResultCallback callback) {
        this.store = store;
        this.key = key;
        this.minutes = minutes;
        this.callback = callback;
    }

    @Override
    public final void safeRun() {
        boolean fresh = this.store.isFresh(this.key, this.minutes);
        TaskRunner.runOnUi(new FreshCheckReply(this, fresh));
    }
}
