package com.dralatec.traceback.ads;

/** The ads configuration shared by the connector manager (one instance). */
public final class AdsConfig {
    private static final AdsConfig INSTANCE = new AdsConfig();

    private AdsConfig() {
    }

    public static AdsConfig getInstance() {
        return INSTANCE;
    }
}
