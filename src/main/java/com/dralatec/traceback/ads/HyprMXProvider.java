package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.hyprmx.android.sdk.core.DependencyHolder;

/** The provider of the HyprMX network (the placement API): joins HyprMXBridge.AdBridge to connector loading. */
public final class HyprMXProvider implements ConnectorConfig2 {
    private static final String NAME = "HyprMX";

    @Override
    public final String getName() {
        return NAME;
    }

    @Override
    public final Class getSdkClass() {
        return DependencyHolder.class;
    }

    // The connector's settings are fetched under the provider's name and the settings version.
    @Override
    public final KeyPair getDescriptor() {
        return new KeyPair(NAME, SETTINGS_VERSION);
    }

    @Override
    public final AdapterBase createAdapter(IAgent agent) {
        return new HyprMXBridge.AdBridge(NAME, agent);
    }
}
