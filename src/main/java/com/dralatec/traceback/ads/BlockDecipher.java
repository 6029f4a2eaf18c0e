package com.dralatec.traceback.ads;

public final class BlockDecipher
{
    // Runs 16 rounds of a TEA-style decryption over the two chars of the block.
    public static void decrypt(final char[] array, char c, final char c2, final char c3, final char c4) {
        char c5 = '\ue370';
        int n = 0;
        while (true) {
            if (n >= 16) {
                break;
            }
            array[1] -= (array[0] << 4) + c3 ^ array[0] + c5 ^ (array[0] >>> 5) + c4;
            array[0] -= (array[1] << 4) + c ^ array[1] + c5 ^ (array[1] >>> 5) + c2;
            c5 -= 40503;
            ++n;
        }
    }
}
