package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.hyprmx.android.sdk.HyprMXHelper;

/** The provider of the HyprMX network's older offer API: joins HyprMXBridge.OfferBridge to connector loading. */
public final class HyprMXOfferProvider implements ConnectorConfig2 {
    private static final String NAME = "HyprMXOffer";

    @Override
    public final String getName() {
        return NAME;
    }

    @Override
    public final Class getSdkClass() {
        return HyprMXHelper.class;
    }

    // The connector's settings are fetched under the provider's name and the settings version.
    @Override
    public final KeyPair getDescriptor() {
        return new KeyPair(NAME, SETTINGS_VERSION);
    }

    @Override
    public final AdapterBase createAdapter(IAgent agent) {
        return new HyprMXBridge.OfferBridge(NAME, agent);
    }
}
