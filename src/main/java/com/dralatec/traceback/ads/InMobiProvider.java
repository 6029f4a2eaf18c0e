package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.inmobi.sdk.InMobiSdk;

/** The provider of the InMobi network: joins InMobiAgentAdapter to connector loading. */
public final class InMobiProvider implements ConnectorConfig2 {
    private static final String NAME = "InMobi";

    @Override
    public final String getName() {
        return NAME;
    }

    @Override
    public final Class getSdkClass() {
        return InMobiSdk.class;
    }

    // The connector's settings are fetched under the provider's name and the settings version.
    @Override
    public final KeyPair getDescriptor() {
        return new KeyPair(NAME, SETTINGS_VERSION);
    }

    @Override
    public final AdapterBase createAdapter(IAgent agent) {
        return new InMobiAgentAdapter(NAME, agent);
    }
}
