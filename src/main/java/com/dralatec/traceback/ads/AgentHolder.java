package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.mopub.common.MoPub;

import java.util.HashMap;
import java.util.Map;

/**
 * The bridge of the MoPub network (created by {@link NetworkConfig}). Its provider uses nothing of the SDK but its marker
 * class, so the bridge offers the scripts no functions and no class keys; it reads only the SDK version.
 */
public final class AgentHolder extends AdapterBase {
    public AgentHolder(String name, IAgent agent) {
        super(name, agent);
    }

    @Override
    public final String getSdkVersion() {
        return MoPub.SDK_VERSION;
    }

    @Override
    final Map<String, Handler2> getFunctions() {
        return new HashMap<String, Handler2>();
    }
}
