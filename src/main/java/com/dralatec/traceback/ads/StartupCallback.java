/*
 * Ends start-up: when KeevaStore's DoneCallback fires, it calls onStartupDone on the core reached
 * through the InitTask that created it.
 */
package com.dralatec.traceback.ads;

final class StartupCallback implements KeevaStore.DoneCallback {

    private InitTask initTask;

    StartupCallback(InitTask initTask) {
        this.initTask = initTask;
    }

    @Override // com.dralatec.traceback.ads.KeevaStore.DoneCallback
    public final void onDone() {
        this.initTask.core.onStartupDone();
    }
}
