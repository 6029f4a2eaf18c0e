package com.dralatec.traceback.ads;

import com.dralatec.traceback.IConnector;
import com.dralatec.traceback.SafeRunnable;

/**
 * This class represents a shutdown operation of a connector.
 *
 */
final class ConnectorShutdownTask extends SafeRunnable {

    /**
     * Shuts down the connector.
     */
    @Override
    public final void safeRun() {
        connector.shutdown();
    }

    ConnectorShutdownTask(ConnectorManager connectorManager, IConnector iConnector) {
        super();
        manager = connectorManager;
        connector = iConnector;
    }

    private ConnectorManager manager;
    private IConnector connector;
}
