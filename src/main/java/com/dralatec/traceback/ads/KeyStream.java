package com.dralatec.traceback.ads;

/**
 * The key-stream step the string decoders call for each char (also named CharCipher.advance, HashString.mixBlock
 * and BlockMixer.mixBlock by callers). Part of the string hiding: it recovers nothing and throws, as the decoders
 * fail on their empty tables.
 */
final class KeyStream {

    private KeyStream() {
    }

    static void advance(char[] key, char[] state, int index) {
        throw new UnsupportedOperationException();
    }
}
