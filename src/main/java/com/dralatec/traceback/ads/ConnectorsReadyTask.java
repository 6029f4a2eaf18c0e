package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

/** Runs once the connectors' settings are requested: hands on to the start's continuation on the main thread. */
final class ConnectorsReadyTask extends SafeRunnable {
    private final ConnectorManager manager;
    private final Runnable onDone;

    ConnectorsReadyTask(ConnectorManager manager, Runnable onDone) {
        this.manager = manager;
        this.onDone = onDone;
    }

    @Override
    public void safeRun() {
        if (onDone != null) {
            TaskRunner.post(onDone);
        }
    }
}
