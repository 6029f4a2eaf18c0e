/*
 * Removes one key from the store on the handler thread for removeValueAsync. Its callback is set
 * to null, so no result or completion signal is sent back.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class RemoveValueTask extends SafeRunnable {
    private KeevaStore.DoneCallback callback;
    private String key;
    private KeevaStore store;

    RemoveValueTask(KeevaStore store, String key) {
        this.store = store;
        this.key = key;
        this.callback = null;
    }

    @Override
    public final void safeRun() {
        this.store.removeValue(this.key);

        int i = KeevaStore.guardD + 95;
        KeevaStore.guardC = i % 128;
        if (i % 2 != 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }
}
