/*
 * Forwards activity pause and resume callbacks to an AdEventRouter, but only for activities that
 * AdEventRouter.isTrackedActivity accepts against the stored name list. Each accepted callback
 * builds an event name and dispatches it twice, with the activity as the only list element. The
 * first dispatch runs at once on the calling thread with the second argument true. The second is
 * handed to runOnConnectorThread with that argument false.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;

import com.dralatec.traceback.SafeRunnable;

import java.util.Collections;
import java.util.List;

final class ActivityEventDispatcher implements ActivityListener {

    private static char[] encodedChars = {};

    /**
     * Package-visible, and read by the anonymous task in dispatchEvent through a captured
     * reference to this dispatcher.
     */
    final AdEventRouter router;
    private List eventNames;

    ActivityEventDispatcher(final AdEventRouter router, List events) {
        this.router = router;
        this.eventNames = events;
    }

    @Override
    public final void onActivityPaused(final Activity activity) {
        dispatchEvent(decode(true, new int[]{}, "").intern(), activity, eventNames);
    }

    @Override
    public final void onActivityResumed(final Activity activity) {
        dispatchEvent(decode(true, new int[]{}, null).intern(), activity, eventNames);
    }

    private void dispatchEvent(String event, final Activity activity, List<String> names) {
        if (AdEventRouter.isTrackedActivity(activity, names)) {
            // The dispatched name is a decoded prefix followed by the callback-specific event
            // string. Both dispatches use this same final value.
            final String eventName = decode(true, new int[]{}, "").intern() + event;
            router.dispatchAd(eventName, true, false, Collections.singletonList(activity));

            // Inside the anonymous SafeRunnable, this means the runnable, so the dispatcher is
            // captured here to reach its router.
            final ActivityEventDispatcher dispatcher = this;
            router.runOnConnectorThread(new SafeRunnable() {
                @Override
                public final void safeRun() throws Exception {
                    dispatcher.router.dispatchAd(eventName, false, false, Collections.singletonList(activity));
                }
            });
        }
    }

    // Decodes a string from the packed character table: params holds start, length, shift and rotation.
    private static String decode(boolean reverse, int[] params, String bitSeed) {
        try {
            byte[] bits = bitSeed != null ? bitSeed.getBytes("") : null;
            int start = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] chars = new char[length];
            System.arraycopy(encodedChars, start, chars, 0, length);
            // With a seed, each output char is twice the table char, plus one where the seed byte
            // is 1, minus the previous output char, so each char depends on all before it.
            if (bits != null) {
                char[] decoded = new char[length];
                char previous = '\0';
                for (int i = 0; i < length; i++) {
                    if (bits[i] != 1) {
                        decoded[i] = (char) ((chars[i] << 1) - previous);
                    } else {
                        decoded[i] = (char) ((chars[i] << 1) + 1 - previous);
                    }
                    previous = decoded[i];
                }
                chars = decoded;
            }
            // Rotates left by rotation places: with length 5 and rotation 2, abcde becomes cdeab.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int rest = length - rotation;
                System.arraycopy(copy, 0, chars, rest, rotation);
                System.arraycopy(copy, rotation, chars, 0, rest);
            }
            char[] result;
            if (reverse) {
                result = new char[length];
                for (int i = 0; i < length; i++) {
                    result[i] = chars[length - i - 1];
                }
            } else {
                result = chars;
            }
            // Subtracts params[2], the same value as shift, from every char.
            if (shift > 0) {
                for (int i = 0; i < length; i++) {
                    result[i] -= params[2];
                }
            }
            return new String(result);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The cast to T is erased, so the original throwable is thrown as is while callers need no
     * throws clause. The RuntimeException return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
