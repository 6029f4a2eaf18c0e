package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.flurry.android.FlurryAgent;

/** The provider of the Flurry network: joins FlurryAdapter to connector loading. */
public final class FlurryProvider implements ConnectorConfig2 {
    private static final String NAME = "Flurry";

    @Override
    public final String getName() {
        return NAME;
    }

    @Override
    public final Class getSdkClass() {
        return FlurryAgent.class;
    }

    // The connector's settings are fetched under the provider's name and the settings version.
    @Override
    public final KeyPair getDescriptor() {
        return new KeyPair(NAME, SETTINGS_VERSION);
    }

    @Override
    public final AdapterBase createAdapter(IAgent agent) {
        return new FlurryAdapter(NAME, agent);
    }
}
