/*
 * Wraps a MediaPlayer info listener: each info event first goes to the side callback, whose
 * boolean is ignored, and any throwable from it is logged through ErrorLogger.log with two strings
 * built by decodeString. The event then goes to the wrapped listener, whose result is returned, or
 * false when there is none.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

public final class InfoWrapper extends ListenerHolder<MediaPlayer.OnInfoListener> implements MediaPlayer.OnInfoListener {

    private InfoCallback callback;
    private static int opCounter;
    private static int seedOffset = 1;
    private static byte[] byteTable = {};
    private static short[] shortTable;
    /**
     * xorSeed, keyShift and keyOffset are added to decodeString's arguments to get the first char,
     * the length and the table position.
     */
    private static int xorSeed = -1025619739;
    private static int keyShift = 18;
    private static int keyOffset = -1009443984;


    public interface InfoCallback {
        boolean onInfoEvent(InfoWrapper wrapper, MediaPlayer mp, int what, int extra);
    }

    public InfoWrapper(MediaPlayer.OnInfoListener listener, InfoCallback cb) {
        super(listener);
        callback = cb;
    }

    @Override
    public final boolean onInfo(MediaPlayer mp, int what, int extra) {
        try {
            callback.onInfoEvent(this, mp, what, extra);
            int counter = seedOffset + 115;
            opCounter = counter % 128;
        } catch (Throwable t) {
            // Both calls pass asciiOffset -19, so with keyShift 18 the length is -1 and is read
            // from byteTable at keyOffset plus cipherBase: position 0 for the first string, 30 for
            // the second.
            ErrorLogger.log(decodeString(1009443984, (short) 0, (byte) -72, -19, 1025619822).intern(), decodeString(1009444014, (short) 0, (byte) 21, -19, 1025619808).intern(), t, false);
        }
        boolean hasListener = !(getListener() == null);
        if (!hasListener) {
            return false;
        }
        int listenerCounter = seedOffset + 19;
        opCounter = listenerCounter % 128;
        boolean result = getListener().onInfo(mp, what, extra);
        int i4 = opCounter + 113;
        seedOffset = i4 % 128;
        return result;
    }

    // Decodes an obfuscated string constant stored in the byte or short table.
    private static String decodeString(int cipherBase, short varLength, byte funcCipherInput, int asciiOffset, int asciiIndex) {
        StringBuilder builder = new StringBuilder();
        int length = asciiOffset + keyShift;
        boolean lengthFromTable = length == -1;
        if (lengthFromTable) {
            int counter = seedOffset + 77;
            opCounter = counter % 128;
            // The real length is stored in the table itself.
            if (byteTable == null) {
                length = (short) (shortTable[keyOffset + cipherBase] + keyShift);
            } else {
                length = (byte) (byteTable[keyOffset + cipherBase] + keyShift);
            }
        }
        // A length of zero or less yields an empty string.
        if (length > 0) {
            int counter = seedOffset + 87;
            opCounter = counter % 128;
            int index;
            if (counter % 2 != 0) {
                index = cipherBase + length - 2 >>> keyOffset;
            } else {
                index = cipherBase + length - 2 + keyOffset;
            }
            if (lengthFromTable) {
                // Moves past the table entry that held the length.
                index++;
            }
            char cur = (char) (asciiIndex + xorSeed);
            builder.append(cur);
            int appendCounter = seedOffset + 45;
            opCounter = appendCounter % 128;
            // Each later char is the previous one plus a table entry adjusted by varLength and
            // XORed with funcCipherInput, while index walks the table backwards.
            for (int i = 1; i < length; i++) {
                if (byteTable != null) {
                    cur += (byte) (byteTable[index] + varLength) ^ funcCipherInput;
                } else {
                    cur += (short) (shortTable[index] + varLength) ^ funcCipherInput;
                }
                index--;
                builder.append(cur);
            }
        }
        return builder.toString();
    }
}
