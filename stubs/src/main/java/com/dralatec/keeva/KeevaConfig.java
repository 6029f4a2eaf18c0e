// Stand-in for the maker's Keeva library's KeevaConfig: only the debug switch KeevaStore sets.
package com.dralatec.keeva;

public final class KeevaConfig {
    public static boolean logDebug;

    private KeevaConfig() {
    }
}
