/*
 * Composite connector that runs initialize and shutdown on each added connector in insertion
 * order, while every name and version getter answers from the first connector added. At least one
 * connector must be added before any getter is called.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.IAgent;
import com.dralatec.traceback.IDralatecMultiConnector;
import com.dralatec.traceback.DralatecConnector;

import java.util.ArrayList;
import java.util.List;

public abstract class MultiConnectorBase extends DralatecConnector implements IDralatecMultiConnector {
    /**
     * Kept in insertion order, and duplicates are allowed, so a connector added twice is
     * initialized and shut down twice.
     */
    private List<DralatecConnector> connectors = new ArrayList<>();

    protected MultiConnectorBase(Context context,  IAgent agent) {
        super(context, agent);
    }

    @Override
    public void addConnector(DralatecConnector connector) {
        this.connectors.add(connector);
    }

    @Override
    public void initialize() {
        // An exception from one connector stops the loop and leaves the later connectors
        // uninitialized.
        for (DralatecConnector connector : connectors) {
            connector.initialize();
        }
    }

    @Override
    public String getConnectorName() {
        // Throws IndexOutOfBoundsException when no connector has been added; the same holds for
        // every getter below.
        return connectors.get(0).getConnectorName();
    }

    @Override
    public String getConnectorDisplayName() {
        return connectors.get(0).getConnectorDisplayName();
    }

    @Override
    public String getConnectorVersion() {
        return connectors.get(0).getConnectorVersion();
    }

    @Override
    public String getSdkVersion() {
        return connectors.get(0).getSdkVersion();
    }

    @Override
    public String getMinAgentVersion() {
        return connectors.get(0).getMinAgentVersion();
    }

    @Override
    public String getMinSdkVersion() {
        return connectors.get(0).getMinSdkVersion();
    }

    @Override
    public String getMaxSdkVersion() {
        return connectors.get(0).getMaxSdkVersion();
    }

    @Override
    public void shutdown() {
        // Shutdown runs in the same order as initialization, not reversed, and an exception stops
        // the remaining connectors.
        for (DralatecConnector connector : connectors) {
            connector.shutdown();
        }
    }
}
