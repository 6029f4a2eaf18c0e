package com.dralatec.traceback.ads;

import com.amazon.device.ads.AdRegistration;
import com.dralatec.traceback.IAgent;

/** The provider of the Amazon Mobile Ads network: joins AmazonAdsBridge to connector loading. */
public final class AmazonProvider implements ConnectorConfig2 {
    private static final String NAME = "Amazon";

    @Override
    public final String getName() {
        return NAME;
    }

    @Override
    public final Class getSdkClass() {
        return AdRegistration.class;
    }

    // The connector's settings are fetched under the provider's name and the settings version.
    @Override
    public final KeyPair getDescriptor() {
        return new KeyPair(NAME, SETTINGS_VERSION);
    }

    @Override
    public final AdapterBase createAdapter(IAgent agent) {
        return new AmazonAdsBridge(NAME, agent);
    }
}
