package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.fyber.inneractive.sdk.external.InneractiveAdManager;

/** The provider of the Fyber Inneractive network (com.fyber.inneractive.sdk): joins InneractiveAdapter.InneractiveBridge to connector loading. */
public final class FyberInneractiveProvider implements ConnectorConfig2 {
    private static final String NAME = "FyberInneractive";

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
        return new InneractiveAdapter.InneractiveBridge(NAME, agent);
    }
}
