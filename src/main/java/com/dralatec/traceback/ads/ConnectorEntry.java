package com.dralatec.traceback.ads;

/** A registered provider of a connector, with the request for its settings. */
final class ConnectorEntry {
    private final ConnectorConfig2 provider;

    ConnectorEntry(ConnectorConfig2 provider) {
        this.provider = provider;
    }

    final ConnectorConfig2 getProvider() {
        return provider;
    }

    /** The request for the provider's settings, or null while the network's SDK is not in the app. */
    final Protocol.Request getRequest() {
        return provider.getSdkClass() != null ? new Protocol.Request(provider.getDescriptor()) : null;
    }
}
