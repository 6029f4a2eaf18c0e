/*
 * Keeps the arguments of one provider's settings request and, when the reply arrives, passes them
 * together with the request id and result to ConnectorManager.scheduleEntryLoad.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import java.util.List;

/** Hands the reply to a provider's settings request on to the connector load. */
final class EntryRequestCallback implements Protocol.Callback {
    private final ConnectorManager manager;
    private final Context context;
    private final List list;
    private final String name;
    private final String version;
    private final ConnectorEntry entry;

    EntryRequestCallback(ConnectorManager manager, Context context, List list, String name, String version, ConnectorEntry entry) {
        this.manager = manager;
        this.context = context;
        this.list = list;
        this.name = name;
        this.version = version;
        this.entry = entry;
    }

    @Override
    public void onResponse(String requestId, String result) {
        // Only requestId and result come from the reply; every other argument is the value
        // captured when the request was made.
        ConnectorManager.scheduleEntryLoad(manager, context, list, name, version, entry, requestId, result);
    }
}
