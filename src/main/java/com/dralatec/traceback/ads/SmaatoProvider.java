package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.smaato.soma.BaseView;

/** The provider of the Smaato network: joins AdBridge2 to connector loading. */
public final class SmaatoProvider implements ConnectorConfig2 {
    private static final String NAME = "Smaato";

    @Override
    public final String getName() {
        return NAME;
    }

    @Override
    public final Class getSdkClass() {
        return BaseView.class;
    }

    // The connector's settings are fetched under the provider's name and the settings version.
    @Override
    public final KeyPair getDescriptor() {
        return new KeyPair(NAME, SETTINGS_VERSION);
    }

    @Override
    public final AdapterBase createAdapter(IAgent agent) {
        return new AdBridge2(NAME, agent);
    }
}
