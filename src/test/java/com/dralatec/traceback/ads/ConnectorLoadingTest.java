package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.dralatec.traceback.IAgent;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * Connector loading as far as it runs without a hidden string: a provider whose network SDK is missing is skipped, and
 * every other provider's settings are requested under its name and a settings version.
 */
public class ConnectorLoadingTest {

    /** A provider whose network SDK is not in the app: its marker class fails to load, as the JVM's would. */
    public static final class MissingSdkProvider implements ConnectorConfig2 {
        public String getName() { return "Missing"; }
        public Class getSdkClass() { throw new NoClassDefFoundError("com/example/ads/Sdk"); }
        public KeyPair getDescriptor() { return new KeyPair("Missing", SETTINGS_VERSION); }
        public AdapterBase createAdapter(IAgent agent) { return null; }
    }

    @Test
    public void providerWithoutItsSdkIsSkippedAndTheRestAreRequested() {
        String[] providers = ConnectorRegistry.PROVIDERS.clone();
        ConnectorRegistry.PROVIDERS[0] = MissingSdkProvider.class.getName();
        try {
            List<ConnectorEntry> entries = ConnectorRegistry.getAllEntries();
            assertEquals(providers.length - 1, entries.size());
            // the first-commit providers hide their names and descriptors
            List<Class<?>> hidden = Arrays.asList(AerServProvider.class, MobileAdsProvider.class, NetworkConfig.class);
            for (ConnectorEntry entry : entries) {
                ConnectorConfig2 provider = entry.getProvider();
                assertFalse(provider instanceof MissingSdkProvider);
                if (!hidden.contains(provider.getClass())) {
                    Protocol.Request request = entry.getRequest();
                    assertEquals(provider.getName(), request.getKey());
                    assertFalse(request.getFallback() == null || request.getFallback().isEmpty());
                }
            }
        } finally {
            System.arraycopy(providers, 0, ConnectorRegistry.PROVIDERS, 0, providers.length);
        }
    }
}
