package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.mintegral.msdk.MIntegralSDK;

/** The provider of the Mintegral network: joins AdEventBridge to connector loading. */
public final class MintegralProvider implements ConnectorConfig2 {
    private static final String NAME = "Mintegral";

    @Override
    public final String getName() {
        return NAME;
    }

    @Override
    public final Class getSdkClass() {
        return MIntegralSDK.class;
    }

    // The connector's settings are fetched under the provider's name and the settings version.
    @Override
    public final KeyPair getDescriptor() {
        return new KeyPair(NAME, SETTINGS_VERSION);
    }

    @Override
    public final AdapterBase createAdapter(IAgent agent) {
        return new AdEventBridge(NAME, agent);
    }
}
