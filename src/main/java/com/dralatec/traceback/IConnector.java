package com.dralatec.traceback;

/** A connector for one ad network, as the connector manager loads, checks and starts it. */
public interface IConnector {

    String getConnectorName();

    String getConnectorDisplayName();

    String getConnectorVersion();

    String getSdkVersion();

    String getMinSdkVersion();

    String getMaxSdkVersion();

    String getMinAgentVersion();

    void initialize();

    void shutdown();
}
