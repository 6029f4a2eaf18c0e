/*
 * Asks the core's key-value store for one stored string and hands the answer to a ResponseHandler,
 * which builds and sends the request. The user-id choice and the launch-events flag travel as
 * final fields for that handler to read. decodeString rebuilds the lookup key by shifting,
 * rotating and optionally reversing characters.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class FetchTask extends SafeRunnable {
    // Counters that drive the opaque branch conditions.
    private static int controlState = 1;
    private static int controlCounter;
    private static int charShift = 122;
    final TracebackCore core;
    /**
     * Read by ResponseHandler: when true the request carries userId, or a decoded fallback when
     * userId is null; when false it carries a null user id.
     */
    final boolean clearUserId;
    final String userId;
    /**
     * When true, ResponseHandler asks the event dispatcher to send its launch events after the
     * request.
     */
    final boolean sendEventsOnLaunch;

    FetchTask(
            TracebackCore core,
            boolean clearUserId,
            String userId,
            boolean sendEventsOnLaunch) {
        this.core = core;
        this.clearUserId = clearUserId;
        this.userId = userId;
        this.sendEventsOnLaunch = sendEventsOnLaunch;
    }

    @Override
    public final void safeRun() {
        // The result arrives on the callback, so the request is built in ResponseHandler rather
        // than here.
        core.keevaStore.getValueAsync(decodeString(14, 222, 11, false, "").intern(), new ResponseHandler(this));
        int i = controlState + 95;
        controlCounter = i % 128;
    }

    // Shifts each char, then optionally rotates and reverses the result.
    private static String decodeString(int length, int add, int rotation, boolean reverse, String encoded) {
        char[] source = encoded != null ? encoded.toCharArray() : null;
        char[] shifted = new char[length];
        int index = 0;
        for (int i = 0; i < length; i++) {
            // Each char becomes the source char plus add minus charShift; with add 222 and
            // charShift 122, every char moves up by 100, wrapping within 16 bits.
            shifted[i] = (char) (source[i] + add);
            shifted[i] -= charShift;
        }
        if (rotation > 0) {
            int step = controlState + 15;
            controlCounter = step % 128;
            char[] copy = new char[length];
            System.arraycopy(shifted, 0, copy, 0, length);
            // Left rotation by rotation places: with length 5 and rotation 2, split is 3 and abcde
            // becomes cdeab.
            int split = length - rotation;
            System.arraycopy(copy, 0, shifted, split, rotation);
            System.arraycopy(copy, rotation, shifted, 0, split);
        }
        char[] result;
        if (!reverse) {
            result = shifted;
        } else {
            int step = controlState + 121;
            controlCounter = step % 128;
            result = new char[length];
            for (; index < length; index++) {
                int loopStep = controlState + 89;
                controlCounter = loopStep % 128;
                // Output index i takes input index length-1-i, so a length of 3 maps 0 to 2, 1 to
                // 1 and 2 to 0.
                result[index] = shifted[length - index - 1];
            }
        }
        return new String(result);
    }
}
