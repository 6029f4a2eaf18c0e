package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.unity3d.ads.UnityAds;

/**
 * The provider of the Unity Ads network: joins UnityAdsBridge to connector loading, as its ServicesBridge where the
 * app has Unity Ads 3.x (com.unity3d.services) and as its LegacyBridge for 2.x.
 */
public final class UnityAdsProvider implements ConnectorConfig2 {
    private static final String NAME = "UnityAds";

    @Override
    public final String getName() {
        return NAME;
    }

    @Override
    public final Class getSdkClass() {
        return UnityAds.class;
    }

    // The connector's settings are fetched under the provider's name and the settings version.
    @Override
    public final KeyPair getDescriptor() {
        return new KeyPair(NAME, SETTINGS_VERSION);
    }

    @Override
    public final AdapterBase createAdapter(IAgent agent) {
        try {
            Class.forName("com.unity3d.services.core.webview.WebViewApp");
            return new UnityAdsBridge.ServicesBridge(NAME, agent);
        } catch (ClassNotFoundException e) {
            return new UnityAdsBridge.LegacyBridge(NAME, agent);
        }
    }
}
