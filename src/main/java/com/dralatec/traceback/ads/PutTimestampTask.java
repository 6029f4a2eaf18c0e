/*
 * Runnable posted by putWithTimestampAsync that performs the timestamped write on the store's
 * handler thread. It holds a DoneCallback field that its constructor sets to null and safeRun
 * never calls.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class PutTimestampTask extends SafeRunnable {
    private KeevaStore.DoneCallback callback;
    private String key;
    private KeevaStore store;
    private String value;

    PutTimestampTask(KeevaStore store, String key, String value) {
        this.store = store;
        this.key = key;
        this.value = value;
        this.callback = null;
    }

    @Override
    public final void safeRun() {
        this.store.putWithTimestamp(this.key, this.value);

        int i = KeevaStore.guardD + 95;
        KeevaStore.guardC = i % 128;
        if (i % 2 != 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }
}
