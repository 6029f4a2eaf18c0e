package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

/** A network provider: its name, the network SDK's marker class, the descriptor of its settings and its bridge. */
public interface ConnectorConfig2 {
    /** The version of the connector settings that a provider asks for: the second part of its descriptor. */
    String SETTINGS_VERSION = "1.0";

    String getName();

    Class getSdkClass();

    KeyPair getDescriptor();

    AdapterBase createAdapter(IAgent agent);
}
