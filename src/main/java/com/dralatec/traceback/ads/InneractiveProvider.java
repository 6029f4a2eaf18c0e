package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.inneractive.api.ads.sdk.InneractiveAdManager;

/** The provider of the legacy Inneractive network (com.inneractive.api.ads.sdk): joins InneractiveAdapter.EventDispatcher to connector loading. */
public final class InneractiveProvider implements ConnectorConfig2 {
    private static final String NAME = "Inneractive";

    @Override
    public final String getName() {
        return NAME;
    }

    @Override
    public final Class getSdkClass() {
        return InneractiveAdManager.class;
    }

    // The connector's settings are fetched under the provider's name and the settings version.
    @Override
    public final KeyPair getDescriptor() {
        return new KeyPair(NAME, SETTINGS_VERSION);
    }

    @Override
    public final AdapterBase createAdapter(IAgent agent) {
        return new InneractiveAdapter.EventDispatcher(NAME, agent);
    }
}
