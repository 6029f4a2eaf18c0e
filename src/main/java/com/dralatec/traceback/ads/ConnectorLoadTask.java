/*
 * Turns a provider's fetched settings into a running connector: parses them into a
 * ConnectorConfig, creates the provider's adapter with the manager's agent, wraps both in an
 * AdConnector with a new AdStore and the manager's custom data, and hands it to the manager to
 * start under the given name and version.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

/** Builds a provider's connector from its fetched settings, once per request, and starts it. */
final class ConnectorLoadTask extends SafeRunnable {
    private final ConnectorManager manager;
    private final String requestId;
    private final ConnectorEntry entry;
    private final String name;
    private final String result;
    private final Context context;
    private final List list;
    private final String version;

    ConnectorLoadTask(ConnectorManager manager, String requestId, ConnectorEntry entry, String name, String result,
                      Context context, List list, String version) {
        this.manager = manager;
        this.requestId = requestId;
        this.entry = entry;
        this.name = name;
        this.result = result;
        this.context = context;
        this.list = list;
        this.version = version;
    }

    @Override
    public void safeRun() {
        // A null result means there are no settings; a request id that loadedRequests.add does not
        // accept is skipped, so a repeated request builds no second connector.
        if (result == null || !manager.loadedRequests.add(requestId)) {
            return;
        }
        ConnectorConfig config = new ConnectorConfig(result, null);
        AdapterBase bridge = entry.getProvider().createAdapter(manager.agent);
        AdConnector connector = new AdConnector(context, config, manager.agent, new AdStore(), bridge);
        // Set before the manager starts the connector.
        connector.setAdsCustomData(manager.customData);
        ConnectorManager.startConnector(manager, connector, name, list, context, version);
    }
}
