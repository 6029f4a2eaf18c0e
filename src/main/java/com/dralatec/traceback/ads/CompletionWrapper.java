/*
 * Wraps a MediaPlayer completion listener: on each completion event a side callback runs first,
 * then the wrapped listener if there is one. A throwable from the callback is caught and logged
 * through ErrorLogger.log with two strings built by decodeString, so the wrapped listener still
 * gets the event; a throw from the wrapped listener is not caught. The static counters are
 * rewritten by both methods, and their parity picks branches in each.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

public final class CompletionWrapper extends ListenerHolder<MediaPlayer.OnCompletionListener> implements MediaPlayer.OnCompletionListener {

    private CompletionCallback callback;

    public interface CompletionCallback {
        void invoke(CompletionWrapper wrapper, MediaPlayer mp);
    }

    public CompletionWrapper(MediaPlayer.OnCompletionListener listener, CompletionCallback cb) {
        super(listener);
        callback = cb;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        // With seedOffset at its initial 1, counter is 18, so opCounter becomes 18 and the even
        // counter skips the branch below.
        int counter = seedOffset + 17;
        opCounter = counter % 128;
        try {
            callback.invoke(this, mp);
            if (counter % 2 != 0) {
                // Always fails on null; the exception is reported like a callback failure.
                ((CompletionWrapper) null).superHashCode();
            }
        } catch (Throwable t) {
            // Both log strings come from decodeString; a throwable inside it is rethrown out of
            // this catch block, so the listener call below would not run.
            ErrorLogger.log(decodeString(null, 127, null, "").intern(), decodeString(null, 127, null, "").intern(), t, false);
        }
        if (!(getListener() == null)) {
            int listenerCounter = seedOffset + 107;
            opCounter = listenerCounter % 128;
            getListener().onCompletion(mp);
        }
    }
    /**
     * opCounter and seedOffset are shared by all instances; each update stores another counter
     * plus a constant mod 128, so both stay in 0..127.
     */
    private static int opCounter;
    private static int seedOffset = 1;
    private static int keyShift = 18;
    private static char[] keyTable = {};
    private static boolean cipherReady = true;
    private static boolean useDirectTable = true;

    // Decodes an obfuscated string constant from one of three encoded forms.
    private static String decodeString(String cipherInput, int seed, int[] varIndexMap, String charArrayInput) {
        // The path is picked by the static flags, not by which argument is non-null:
        // useDirectTable reads the bytes of charArrayInput, a false cipherReady reads varIndexMap,
        // otherwise cipherInput's chars are read, and the chosen input must be non-null.
        try {
            Object payloadBytes = charArrayInput;
            int counter = seedOffset + 125;
            opCounter = counter % 128;
            if (charArrayInput != null) {
                int encodeCounter = opCounter + 91;
                seedOffset = encodeCounter % 128;
                payloadBytes = charArrayInput.getBytes("");
            }
            byte[] bytes = (byte[]) payloadBytes;
            char[] cipherChars = (cipherInput == null) ? null : cipherInput.toCharArray();
            char[] lookup = CompletionWrapper.keyTable;
            int shift = CompletionWrapper.keyShift;
            if (CompletionWrapper.useDirectTable) {
                int length = bytes.length;
                char[] result = new char[length];
                int index = 0;
                while (index < length) {
                    int loopCounter = opCounter + 37;
                    seedOffset = loopCounter % 128;
                    // On an odd loopCounter the char is taken from keyTable at the input element
                    // counted from the end plus seed, minus keyShift, so the output reverses the
                    // input order.
                    if (loopCounter % 2 != 0) {
                        result[index] = (char) (lookup[bytes[(length - 1) - index] + seed] - shift);
                        index++;
                    } else {
                        result[index] = (char) (lookup[bytes[length + 0 << index] * seed] >> shift);
                        index += 34;
                    }
                    int stepCounter = seedOffset + 15;
                    opCounter = stepCounter % 128;
                }
                return new String(result);
            } else if (!CompletionWrapper.cipherReady) {
                int length = varIndexMap.length;
                char[] result = new char[length];
                int index = 0;
                while (index < length) {
                    int loopCounter = seedOffset + 33;
                    opCounter = loopCounter % 128;
                    if (loopCounter % 2 != 0) {
                        result[index] = (char) (lookup[varIndexMap[length << 0 >>> index] - seed] * shift);
                        index += 114;
                    } else {
                        result[index] = (char) (lookup[varIndexMap[(length - 1) - index] - seed] - shift);
                        index++;
                    }
                }
                String decoded = new String(result);
                int endCounter = opCounter + 11;
                seedOffset = endCounter % 128;
                return decoded;
            } else {
                int length = cipherChars.length;
                char[] result = new char[length];
                int index = 0;
                while (index < length) {
                    int loopCounter = seedOffset + 17;
                    opCounter = loopCounter % 128;
                    if (loopCounter % 2 == 0) {
                        result[index] = (char) (lookup[cipherChars[(length - 1) - index] - seed] - shift);
                        index++;
                    } else {
                        result[index] = (char) (lookup[cipherChars[length + 1 >> index] + seed] >>> shift);
                        index += 17;
                    }
                }
                return new String(result);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at runtime; the RuntimeException return
        // type only lets callers write throw sneakyThrow(...) so the compiler sees the method end
        // there.
        throw (T) thrown;
    }

    /**
     * super resolves to Object.hashCode because ListenerHolder does not override it, so this
     * returns the identity hash.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
