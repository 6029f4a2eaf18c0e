/*
 * Receives the string FetchTask read from KeevaStore and turns it into one outgoing request. A
 * null or zero-length result causes a value to be written back, and that emptiness is also passed
 * to RequestBuilder. The user id sent is chosen from FetchTask's clearUserId and userId, and
 * launch events are optionally sent afterwards. decodeString rebuilds strings from a slice of the
 * static char table.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;

final class ResponseHandler implements KeevaStore.StringResultCallback {
    // Counters that drive the opaque branch conditions.
    private static int controlState = 1;

    private static char[] charTable = new char[0];

    private static int controlCounter = 0;

    private FetchTask fetchTask;

    ResponseHandler(FetchTask fetchTask) {
        this.fetchTask = fetchTask;
    }

    @Override
    public final void onResult(String str) {
        String requestUserId;
        // TextUtils.isEmpty treats null and zero-length input alike, so both take the write-back
        // path and set isEmpty for the request.
        boolean isEmpty = TextUtils.isEmpty(str);
        if ((isEmpty ? 1 : 0) == 1) {
            this.fetchTask.core.keevaStore.putValueAsync(decodeString(null, new int[0], true).intern(), decodeString("", new int[0], true).intern());
            controlCounter = (controlState + 111) % 128;
        }
        EventDispatcher eventDispatcher = this.fetchTask.core.eventDispatcher;
        String intern = decodeString("", new int[0], true).intern();
        // clearUserId true selects userId, falling back to a decoded string when userId is null;
        // clearUserId false sends a null user id.
        if ((this.fetchTask.clearUserId ? 0 : 1) != 1) {
            if (this.fetchTask.userId != null) {
                controlState = (controlCounter + 53) % 128;
                requestUserId = this.fetchTask.userId;
            } else {
                requestUserId = decodeString("", new int[0], true).intern();
                controlState = (controlCounter + 5) % 128;
            }
        } else {
            controlState = (controlCounter + 75) % 128;
            requestUserId = null;
        }
        // The request combines device info, connector state, package data, settings and the
        // emptiness flag, and is sent under the event name held in intern.
        eventDispatcher.sendEvent(intern, RequestBuilder.build(requestUserId, this.fetchTask.core.deviceInfo, this.fetchTask.core.connectorManager, new PackageHelper(this.fetchTask.core.context), this.fetchTask.core.context, isEmpty, this.fetchTask.core.settings));
        // '\t' differs from 1, so sendEventsOnLaunch runs only when the flag is true, after
        // sendEvent has returned.
        if ((this.fetchTask.sendEventsOnLaunch ? '\t' : 1) != 1) {
            controlCounter = (controlState + 121) % 128;
            this.fetchTask.core.eventDispatcher.sendEventsOnLaunch();
        }
        int i = controlState + 59;
        controlCounter = i % 128;
        if (i % 2 != 0) {
            // Deliberate trap on the odd branch.
            int trap = 49 / 0;
        }
    }

    // Rebuilds a string from the char table: bit flags, rotation, reversal and shift.
    private static String decodeString(String flags, int[] params, boolean reverse) {
        try {
            Object source = flags;
            int step = controlCounter + 19;
            controlState = step % 128;
            if (step % 2 == 0) {
                // Always throws; guards this branch.
                int length = ((Object[]) null).length;
                if (flags != null) {
                    source = flags.getBytes("ISO-8859-1");
                }
            } else if (flags != null) {
                source = flags.getBytes("ISO-8859-1");
            }
            // flags, when present, is read as ISO-8859-1 bytes, and a byte equal to 1 marks a
            // position whose char gets an extra +1.
            byte[] bits = (byte[]) source;
            int start = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] chunk = new char[length];
            System.arraycopy(charTable, start, chunk, 0, length);
            char[] decoded;
            if (bits != null) {
                int bitStep = controlState + 85;
                controlCounter = bitStep % 128;
                char previous;
                int index;
                if (bitStep % 2 == 0) {
                    decoded = new char[length];
                    previous = '\0';
                    index = 0;
                } else {
                    decoded = new char[length];
                    previous = '\0';
                    index = 1;
                }
                for (; index < length; index++) {
                    int loopStep = controlState + 85;
                    controlCounter = loopStep % 128;
                    if (bits[index] == 1) {
                        int setStep = controlState + 111;
                        controlCounter = setStep % 128;
                        // Each char is doubled, plus the flag bit, minus the previous decoded
                        // char; chunk char 50 with bit 1 after a previous 20 gives 100+1-20 = 81.
                        decoded[index] = (char) ((chunk[index] << 1) + 1 - previous);
                    } else {
                        decoded[index] = (char) ((chunk[index] << 1) - previous);
                    }
                    previous = decoded[index];
                }
            } else {
                decoded = chunk;
            }
            // Same left rotation as FetchTask: length 4 with rotation 1 turns abcd into bcda.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, decoded, split, rotation);
                System.arraycopy(copy, rotation, decoded, 0, split);
            }
            char[] result;
            // Reversal happens before the shift, so the shift applies to the final order.
            if (reverse) {
                result = new char[length];
                for (int i = 0; i < length; i++) {
                    result[i] = decoded[length - i - 1];
                }
            } else {
                result = decoded;
            }
            // Subtracting the shift moves each char down: 'd' (100) with shift 3 becomes 'a' (97).
            if (shift > 0) {
                int shiftStep = controlState + 55;
                controlCounter = shiftStep % 128;
                int index;
                if (shiftStep % 2 != 0) {
                    index = 1;
                } else {
                    index = 0;
                }
                while (index < length) {
                    result[index] -= params[2];
                    index++;
                    int loopStep = controlCounter + 7;
                    controlState = loopStep % 128;
                }
            }
            return new String(result);
        } catch (UnsupportedEncodingException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
