package com.dralatec.traceback.ads;

/** A provider's descriptor: the key of its connector settings and their version (both parts of the fetched key). */
public final class KeyPair {
    private final String key;
    private final String value;

    public KeyPair(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public final String getKey() {
        return key;
    }

    public final String getValue() {
        return value;
    }
}
