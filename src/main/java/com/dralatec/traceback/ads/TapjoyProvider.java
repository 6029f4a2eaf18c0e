package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.tapjoy.Tapjoy;

/** The provider of the Tapjoy network: joins TapjoyBridge to connector loading. */
public final class TapjoyProvider implements ConnectorConfig2 {
    private static final String NAME = "Tapjoy";

    @Override
    public final String getName() {
        return NAME;
    }

    @Override
    public final Class getSdkClass() {
        return Tapjoy.class;
    }

    // The connector's settings are fetched under the provider's name and the settings version.
    @Override
    public final KeyPair getDescriptor() {
        return new KeyPair(NAME, SETTINGS_VERSION);
    }

    @Override
    public final AdapterBase createAdapter(IAgent agent) {
        return new TapjoyBridge(NAME, agent);
    }
}
