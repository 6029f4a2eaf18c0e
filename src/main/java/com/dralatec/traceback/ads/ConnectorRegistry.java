/*
 * Finds the ad network providers by reflection from a fixed list of class names and selects them
 * by connector name. getAllEntries creates each listed class afresh on every call and keeps those
 * whose creation and getSdkClass call succeed; getEntries and contains filter that result, so
 * every lookup repeats the reflection.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;

/**
 * The network providers, found by class name (a provider whose network SDK is not in the app does not load), and their
 * entries by connector name.
 */
final class ConnectorRegistry {
    /**
     * Entries come back in this order; a class that cannot be loaded is skipped.
     */
    static final String[] PROVIDERS = {
            "com.dralatec.traceback.ads.AdColonyProvider",
            "com.dralatec.traceback.ads.AerServProvider",
            "com.dralatec.traceback.ads.AmazonProvider",
            "com.dralatec.traceback.ads.MobileAdsProvider",
            "com.dralatec.traceback.ads.NetworkConfig",
            "com.dralatec.traceback.ads.HeyzapProvider",
            "com.dralatec.traceback.ads.FyberProvider",
            "com.dralatec.traceback.ads.FyberInneractiveProvider",
            "com.dralatec.traceback.ads.InneractiveProvider",
            "com.dralatec.traceback.ads.SmaatoProvider",
            "com.dralatec.traceback.ads.MillennialMediaProvider",
            "com.dralatec.traceback.ads.MintegralProvider",
            "com.dralatec.traceback.ads.PresageProvider",
            "com.dralatec.traceback.ads.IronSourceProvider",
            "com.dralatec.traceback.ads.TapjoyProvider",
            "com.dralatec.traceback.ads.UnityAdsProvider",
            "com.dralatec.traceback.ads.FlurryProvider",
            "com.dralatec.traceback.ads.HyprMXProvider",
            "com.dralatec.traceback.ads.HyprMXOfferProvider",
            "com.dralatec.traceback.ads.InMobiProvider",
    };

    private ConnectorRegistry() {
    }

    static List<ConnectorEntry> getAllEntries() {
        List<ConnectorEntry> entries = new ArrayList<ConnectorEntry>();
        for (String className : PROVIDERS) {
            try {
                // Needs a public no-argument constructor; any failure here, including a class
                // cast, is caught below.
                ConnectorConfig2 provider = (ConnectorConfig2) Class.forName(className).newInstance();
                // Called only so it fails when the network's SDK classes are absent; the returned
                // class is not used.
                provider.getSdkClass();
                entries.add(new ConnectorEntry(provider));
            } catch (Throwable t) {
                // the provider or its network SDK is not in the app (getSdkClass throws NoClassDefFoundError)
            }
        }
        return entries;
    }

    /**
     * Names compare exactly and case-sensitively; a null name throws as soon as any entry exists.
     */
    static List<ConnectorEntry> getEntries(String name) {
        List<ConnectorEntry> entries = new ArrayList<ConnectorEntry>();
        for (ConnectorEntry entry : getAllEntries()) {
            if (name.equals(entry.getProvider().getName())) {
                entries.add(entry);
            }
        }
        return entries;
    }

    /**
     * True when at least one loadable provider has this name.
     */
    static boolean contains(String name) {
        return !getEntries(name).isEmpty();
    }
}
