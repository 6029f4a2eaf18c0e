package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.millennialmedia.MMSDK;

/** The provider of the Millennial Media network: joins InterstitialBridge to connector loading. */
public final class MillennialMediaProvider implements ConnectorConfig2 {
    private static final String NAME = "MillennialMedia";

    @Override
    public final String getName() {
        return NAME;
    }

    @Override
    public final Class getSdkClass() {
        return MMSDK.class;
    }

    // The connector's settings are fetched under the provider's name and the settings version.
    @Override
    public final KeyPair getDescriptor() {
        return new KeyPair(NAME, SETTINGS_VERSION);
    }

    @Override
    public final AdapterBase createAdapter(IAgent agent) {
        return new InterstitialBridge(NAME, agent);
    }
}
