/*
 * Passes each connector status update, three strings, through to the core's connector listener
 * when one is set, and otherwise discards it.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.ConnectorStatusListener;

final class ConnectorStatusForwarder implements ConnectorStatusListener {

    private InitTask initTask;

    ConnectorStatusForwarder(InitTask initTask) {
        this.initTask = initTask;
    }

    @Override // com.dralatec.traceback.ConnectorStatusListener
    public final void onStatusReceived(String str, String str2, String str3) {
        // Looked up per call, so a listener assigned later is honoured.
        if (this.initTask.core.connectorListener != null) {
            this.initTask.core.connectorListener.onStatusReceived(str, str2, str3);
        }
    }
}
