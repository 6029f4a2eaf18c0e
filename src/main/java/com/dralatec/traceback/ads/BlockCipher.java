/*
 * Holds a Feistel-style routine over two 32-bit halves that mixes through four S-boxes of at least
 * 256 entries, plus a char-block step that only throws.
 */
package com.dralatec.traceback.ads;

public final class BlockCipher {

    /**
     * Runs round rounds. Each round xors the left half with key[i] and mixes its four bytes as
     * ((S0+S1)^S2)+S3. That value is xored into the right half, and then the halves swap. Unless
     * isReversed is true, the key is reversed in place for the call and restored afterwards, so it
     * must not be shared during the call. key needs at least round entries.
     */
    public static void decipherBlock(int xorValue,
                                     int previousBlock,
                                     boolean isReversed,
                                     int round,
                                     int[] key,
                                     int[][] sBox,
                                     int[] buffer) {
        int previousB;
        int previousA;
        if (!isReversed) {
            reverseKey(key);
        }
        previousA = xorValue;
        previousB = previousBlock;
        for (int i = 0; i < round; i++) {
            xorValue = previousA ^ key[i];
            previousBlock = sBox[0][xorValue >>> 24] + sBox[1][(xorValue >>> 16) & 0xFF];
            previousB ^= (((previousBlock) ^ sBox[2][(xorValue >>> 8) & 0xFF]) + sBox[3][xorValue & 0xFF]);
            previousBlock = xorValue;
            previousA = previousB;
            previousB = previousBlock;
        }
        // The last two entries of the possibly reversed key whiten the halves after the rounds,
        // and the halves are then written out swapped.
        previousA ^= key[key.length - 2];
        previousB ^= key[key.length - 1];
        if (!isReversed) {
            reverseKey(key);
        }
        buffer[0] = previousB;
        buffer[1] = previousA;
    }


    /**
     * The four-char block step of the string decoders (also named CharBlockCipher/CharCipher.transform and
     * BlockCipher2 by callers). Part of the string hiding: it recovers nothing and throws.
     */
    static void process(char[] block, int[] key, boolean decrypt) {
        throw new UnsupportedOperationException();
    }

    /**
     * Swaps entries from both ends toward the middle; for odd lengths the middle entry stays put,
     * and two calls restore the original order.
     */
    private static void reverseKey(int[] key) {
        int dummy;
        for (int i = 0; i < key.length / 2; i++) {
            dummy = key[i];
            key[i] = key[key.length - i - 1];
            key[key.length - i - 1] = dummy;
        }
    }
}
