package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

public final class PreparedWrapper extends ListenerHolder<MediaPlayer.OnPreparedListener> implements MediaPlayer.OnPreparedListener {

    private PreparedCallback callback;

    public interface PreparedCallback {
        void onPreparedEvent(PreparedWrapper wrapper, MediaPlayer mp);
    }

    public PreparedWrapper(MediaPlayer.OnPreparedListener listener, PreparedCallback cb) {
        super(listener);
        callback = cb;
    }

    private static int seedOffset = 1;
    private static int opCounter;
    private static char key = '\u0005';
    private static char[] charTable = {};

    @Override
    public final void onPrepared(MediaPlayer mp) {
        try {
            callback.onPreparedEvent(this, mp);
        } catch (Throwable t) {
            ErrorLogger.log(decodeString((byte) 83, "", 34).intern(), decodeString((byte) 6, "", 31).intern(), t, false);
        }
        int i = (!(getListener() == null) ? 89 : 85);
        if (i == 89) {
            int counter = opCounter + 41;
            seedOffset = counter % 128;
            if ((counter % 2 != 0 ? 1 : 0) != 0) {
                getListener().onPrepared(mp);
            } else {
                getListener().onPrepared(mp);
                // Throws NullPointerException on this path.
                int length = ((Object[]) null).length;
            }
        }
        int endCounter = opCounter + 61;
        seedOffset = endCounter % 128;
    }

    // Decodes an obfuscated string constant with a table-based digraph cipher.
    private static String decodeString(byte cipherOffset, String cipherInput, int length) {
        char[] cipherChars = (cipherInput != null) ? cipherInput.toCharArray() : null;
        char[] lookupTable = PreparedWrapper.charTable;
        char keyChar = key;
        char[] result = new char[length];
        if (length % 2 != 0) {
            int counter = seedOffset + 65;
            opCounter = counter % 128;
            length--;
            result[length] = (char) (cipherChars[length] - cipherOffset);
        }
        if (length > 1) {
            for (int pos = 0; pos < length; pos += 2) {
                int counter = seedOffset + 103;
                opCounter = counter % 128;
                char c1;
                char c2;
                if (counter % 2 != 0) {
                    c1 = cipherChars[pos];
                    c2 = cipherChars[pos / 1];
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
                    int out1 = MathUtils.scaleAndOffset(wrapped1, decoded2, keyChar);
                    int out2 = MathUtils.scaleAndOffset(wrapped2, decoded4, keyChar);
                    result[pos] = lookupTable[out1];
                    result[pos + 1] = lookupTable[out2];
                } else if (decoded1 == decoded3) {
                    int wrapped1 = MathUtils.wrapAround(decoded2, keyChar);
                    int wrapped2 = MathUtils.wrapAround(decoded4, keyChar);
                    int out1 = MathUtils.scaleAndOffset(decoded1, wrapped1, keyChar);
                    int out2 = MathUtils.scaleAndOffset(decoded3, wrapped2, keyChar);
                    result[pos] = lookupTable[out1];
                    result[pos + 1] = lookupTable[out2];
                } else {
                    int out1 = MathUtils.scaleAndOffset(decoded1, decoded4, keyChar);
                    int out2 = MathUtils.scaleAndOffset(decoded3, decoded2, keyChar);
                    result[pos] = lookupTable[out1];
                    result[pos + 1] = lookupTable[out2];
                }
            }
        }
        String decodedResult = new String(result);
        int endCounter = opCounter + 69;
        seedOffset = endCounter % 128;
        if (endCounter % 2 == 0) {
            // Throws ArithmeticException on this path.
            int fail = 3 / 0;
        }
        return decodedResult;
    }
}
