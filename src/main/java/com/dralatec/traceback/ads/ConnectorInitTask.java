/*
 * Performs the connectors' first start: for each provider ConnectorRegistry could load, it asks
 * the ConnectorManager for that provider's entries by name, then queues a ConnectorsReadyTask
 * carrying the continuation.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.List;

/** The first start of the connectors: requests the providers' settings, then runs the start's continuation. */
final class ConnectorInitTask extends SafeRunnable {
    private final ConnectorManager manager;
    private final Context context;
    private final Runnable runOnStarted;

    ConnectorInitTask(ConnectorManager manager, Context context, Runnable runOnStarted) {
        this.manager = manager;
        this.context = context;
        this.runOnStarted = runOnStarted;
    }

    @Override
    public void safeRun() {
        // One untyped list is shared by every requestEntries call in the loop.
        List list = new ArrayList();
        for (ConnectorEntry entry : ConnectorRegistry.getAllEntries()) {
            String name = entry.getProvider().getName();
            ConnectorManager.requestEntries(manager, context, list, name, null);
        }
        // Queued only after a request was made for each loaded provider.
        TaskRunner.enqueue(new ConnectorsReadyTask(manager, runOnStarted));
    }
}
