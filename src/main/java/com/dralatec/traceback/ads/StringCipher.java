package com.dralatec.traceback.ads;

/**
 * The char-array step of the string decoders keyed by a long (also named scramble, applyKey, shuffle and decode by
 * callers). Part of the string hiding: it recovers nothing and throws, as the decoders fail on their empty tables.
 */
final class StringCipher {

    private StringCipher() {
    }

    static char[] transform(long key, char[] chars) {
        throw new UnsupportedOperationException();
    }
}
