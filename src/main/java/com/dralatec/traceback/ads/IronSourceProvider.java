package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import com.ironsource.mediationsdk.IronSourceObject;

/** The provider of the ironSource network: joins IronSourceBridge to connector loading. */
public final class IronSourceProvider implements ConnectorConfig2 {
    private static final String NAME = "ironSource";

    @Override
    public final String getName() {
        return NAME;
    }

    @Override
    public final Class getSdkClass() {
        return IronSourceObject.class;
    }

    // The connector's settings are fetched under the provider's name and the settings version.
    @Override
    public final KeyPair getDescriptor() {
        return new KeyPair(NAME, SETTINGS_VERSION);
    }

    @Override
    public final AdapterBase createAdapter(IAgent agent) {
        return new IronSourceBridge(NAME, agent);
    }
}
