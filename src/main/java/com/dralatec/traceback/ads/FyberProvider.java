package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.fyber.Fyber;

/** The provider of the Fyber offer-wall and rewarded-video network: joins FyberBridge to connector loading. */
public final class FyberProvider implements ConnectorConfig2 {
    private static final String NAME = "Fyber";

    @Override
    public final String getName() {
        return NAME;
    }

    @Override
    public final Class getSdkClass() {
        return Fyber.class;
    }

    // The connector's settings are fetched under the provider's name and the settings version.
    @Override
    public final KeyPair getDescriptor() {
        return new KeyPair(NAME, SETTINGS_VERSION);
    }

    @Override
    public final AdapterBase createAdapter(IAgent agent) {
        return new FyberBridge(NAME, agent);
    }
}
