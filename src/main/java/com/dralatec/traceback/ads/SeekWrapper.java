package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

public final class SeekWrapper extends ListenerHolder<MediaPlayer.OnSeekCompleteListener> implements MediaPlayer.OnSeekCompleteListener {

    private SeekCallback callback;

    public interface SeekCallback {
        void onSeekEvent(SeekWrapper wrapper, MediaPlayer mp);
    }

    public SeekWrapper(MediaPlayer.OnSeekCompleteListener listener, SeekCallback cb) {
        super(listener);
        callback = cb;
    }

    @Override
    public final void onSeekComplete(MediaPlayer mp) {
        int counter = opCounter + 115;
        seedOffset = counter % 128;
        try {
            callback.onSeekEvent(this, mp);
            if (counter % 2 == 0) {
                // Always fails on null; the exception is reported like a callback failure.
                ((SeekWrapper) null).superHashCode();
            }
        } catch (Throwable t) {
            ErrorLogger.log(decodeString((byte) 10, "", 38).intern(), decodeString((byte) 116, "", 35).intern(), t, false);
        }
        if ((getListener() != null ? 77 : 53) != 53) {
            getListener().onSeekComplete(mp);
        }
        int endCounter = seedOffset + 29;
        opCounter = endCounter % 128;
    }
    private static int seedOffset = 1;
    private static int opCounter;
    private static char key = '\u0005';
    private static char[] charTable = {};

    // Decodes an obfuscated string constant with a table-based digraph cipher.
    private static String decodeString(byte cipherOffset, String cipherInput, int length) {
        char[] cipherChars = null;
        if (cipherInput != null) {
            int counter = seedOffset + 71;
            opCounter = counter % 128;
            cipherChars = cipherInput.toCharArray();
            if (counter % 2 != 0) {
                // Throws ArithmeticException on this path.
                int fail = 33 / 0;
            }
        }
        char[] lookupTable = SeekWrapper.charTable;
        char keyChar = key;
        char[] result = new char[length];
        if (length % 2 != 0) {
            int counter = opCounter + 37;
            seedOffset = counter % 128;
            if (counter % 2 == 0) {
                length += 6;
                result[length] = (char) (cipherChars[length] >>> cipherOffset);
            } else {
                length--;
                result[length] = (char) (cipherChars[length] - cipherOffset);
            }
            int oddCounter = seedOffset + 123;
            opCounter = oddCounter % 128;
        }
        if (length > 1) {
            for (int pos = 0; pos < length; pos += 2) {
                int counter = opCounter + 97;
                seedOffset = counter % 128;
                char c1;
                char c2;
                if (counter % 2 == 0) {
                    c1 = cipherChars[pos];
                    c2 = cipherChars[pos + 0];
                } else {
                    c1 = cipherChars[pos];
                    c2 = cipherChars[pos + 1];
                }
                if (c1 == c2) {
                    result[pos] = (char) (c1 - cipherOffset);
                    result[pos + 1] = (char) (c2 - cipherOffset);
                    continue;
                }
                int decoded1 = MathUtils.divide(c1, keyChar);
                int decoded2 = MathUtils.remainder(c1, keyChar);
                int decoded3 = MathUtils.divide(c2, keyChar);
                int decoded4 = MathUtils.remainder(c2, keyChar);
                if (decoded2 == decoded4) {
                    int wrapped1 = MathUtils.wrapAround(decoded1, keyChar);
                    int wrapped2 = MathUtils.wrapAround(decoded3, keyChar);
                    int idx1 = MathUtils.scaleAndOffset(wrapped1, decoded2, keyChar);
                    int idx2 = MathUtils.scaleAndOffset(wrapped2, decoded4, keyChar);
                    result[pos] = lookupTable[idx1];
                    result[pos + 1] = lookupTable[idx2];
                } else if (decoded1 == decoded3) {
                    int wrapped2 = MathUtils.wrapAround(decoded2, keyChar);
                    int wrapped4 = MathUtils.wrapAround(decoded4, keyChar);
                    int idx1 = MathUtils.scaleAndOffset(decoded1, wrapped2, keyChar);
                    int idx2 = MathUtils.scaleAndOffset(decoded3, wrapped4, keyChar);
                    result[pos] = lookupTable[idx1];
                    result[pos + 1] = lookupTable[idx2];
                    int sameRowCounter = opCounter + 33;
                    seedOffset = sameRowCounter % 128;
                } else {
                    int idx1 = MathUtils.scaleAndOffset(decoded1, decoded4, keyChar);
                    int idx2 = MathUtils.scaleAndOffset(decoded3, decoded2, keyChar);
                    result[pos] = lookupTable[idx1];
                    result[pos + 1] = lookupTable[idx2];
                }
            }
        }
        return new String(result);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
