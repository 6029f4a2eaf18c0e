package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.heyzap.sdk.ads.HeyzapAds;

/** The provider of the Heyzap network (with the Fyber/Inneractive exchange): joins AdBridge.FyberAdBridge to connector loading. */
public final class HeyzapProvider implements ConnectorConfig2 {
    private static final String NAME = "Heyzap";

    @Override
    public final String getName() {
        return NAME;
    }

    @Override
    public final Class getSdkClass() {
        return HeyzapAds.class;
    }

    // The connector's settings are fetched under the provider's name and the settings version.
    @Override
    public final KeyPair getDescriptor() {
        return new KeyPair(NAME, SETTINGS_VERSION);
    }

    @Override
    public final AdapterBase createAdapter(IAgent agent) {
        return new AdBridge.FyberAdBridge(NAME, agent);
    }
}
