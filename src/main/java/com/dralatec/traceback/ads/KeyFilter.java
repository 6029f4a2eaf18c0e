package com.dralatec.traceback.ads;

/** Builds the key query of the key-value store ({@link KeevaStore#getQuery(String)}) that matches every key with a prefix. */
final class KeyFilter {
    private KeyFilter() {
    }

    static String create(String prefix) {
        return prefix.replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_") + "%";
    }
}
