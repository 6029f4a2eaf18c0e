/*
 * Polls the Adjust SDK on the main thread for its attribution and, once there is one, hands the
 * attribution's fields and the Adjust device id to an AttributionCallback. start posts a grabber
 * to the main looper. While attribution is still null, the grabber reposts the stored
 * pendingRunnable every five seconds, as long as retryEnabled holds. When attribution appears, a
 * Dispatcher goes to TaskRunner, which reports a provider label, the attribution's non-null fields
 * read by reflection and the id from fetchAdid. The fetcher then drops its handler and pending
 * runnable.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public final class AttributionFetcher implements AttributionStarter {

    /**
     * Read under the class lock before each repost; while it is true, a null attribution leads to
     * another poll.
     */
    boolean retryEnabled = true;
    /**
     * Main-looper handler used for the five-second reposts; it is set to null once attribution has
     * been dispatched.
     */
    Handler mainHandler;
    /**
     * Grabber that is reposted on each retry; the first run uses a separate instance that start
     * posts directly.
     */
    Runnable pendingRunnable;
    private static long xorKey = -6658889178871238215L;
    static int cycleMod = 0;
    static int cycleIndex = 1;
    private static int dispatchIndex = 1;
    private static int dispatchMod;

    public AttributionFetcher() {
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Copies every declared field of obj's own class whose value is non-null into a name-to-value
     * map, casting each value to String. Inherited fields are not included, and a field that
     * cannot be read or cast is skipped by the empty catch, so the map can be empty.
     */
    static Map<String, String> collectFields(Object obj) {
        Map<String, String> fields = new HashMap<>();
        for (Field field : obj.getClass().getDeclaredFields()) {
            int swapReg2 = cycleIndex + 33;
            cycleMod = swapReg2 % 128;
            int swapReg3 = swapReg2 % 2;
            try {
                if (field.get(obj) != null) {
                    cycleIndex = (cycleMod + 29) % 128;
                    int swapReg = cycleIndex % 2;
                    fields.put(field.getName(), (String) field.get(obj));
                }
            } catch (Exception ignored) {
            }
        }
        return fields;
    }

    /**
     * Returns Adjust's device id, or logs and returns null if the SDK call throws, so callers must
     * accept null.
     */
    static String fetchAdid() {
        cycleIndex = (cycleMod + 21) % 128;
        int swapReg3 = cycleIndex % 2;
        String adid;
        try {
            adid = Adjust.getAdid();
        } catch (Throwable error) {
            LogUtils.LogError(decryptString("").intern(), decryptString("").intern(), error);
            return null;
        }
        int swapReg = cycleMod + 105;
        cycleIndex = swapReg % 128;
        int swapReg2 = swapReg % 2;
        return adid;
    }

    /**
     * Each char after the seed becomes chars[i] ^ (i * seed) ^ xorKey, narrowed to char. For a
     * three-char input the output has two chars: chars[1]^(1*seed)^key and chars[2]^(2*seed)^key.
     */
    private static String decryptString(String str) {
        Object value = str;
        cycleIndex = (cycleMod + 95) % 128;
        int swapReg2 = cycleIndex % 2;
        if (str != null) {
            value = str.toCharArray();
            cycleMod = (cycleIndex + 83) % 128;
            int swapReg = cycleMod % 2;
        }
        char[] chars = (char[]) value;
        // the first char is the seed for the remaining ones
        char seed = chars[0];
        char[] charArr = new char[chars.length - 1];
        swapReg2 = 1;
        while (swapReg2 < chars.length) {
            // The long result is narrowed to char, so only the low 16 bits of the product and of
            // xorKey affect the output.
            charArr[swapReg2 - 1] = (char) (chars[swapReg2] ^ (swapReg2 * seed) ^ xorKey);
            swapReg2++;
        }
        String result = new String(charArr);
        cycleIndex = (cycleMod + 81) % 128;
        int swapReg23 = cycleIndex % 2;
        return result;
    }

    @Override
    public final void start(Context context, final AttributionCallback callback) {
        class AttrGrabber extends SafeRunnable {
            @Override
            public final void safeRun() {
                try {
                    // Adjust yields null until it has attribution, and that null is what triggers
                    // the retry below.
                    AdjustAttribution attr = Adjust.getDefaultInstance().getAttribution();
                    final Object data = attr;
                    if (data != null) {
                        class Dispatcher extends SafeRunnable {
                            private static final long LABEL_KEY = -1020545667524009915L;

                            @Override
                            public final void safeRun() throws Exception {
                                dispatchMod = (dispatchIndex + 3) % 128;
                                int swapReg = dispatchMod % 2;
                                // The fields are collected and the adid fetched when the
                                // dispatcher runs, not when attribution was first seen.
                                callback.report(decodeLabel("").intern(), collectFields(data), fetchAdid());
                                dispatchMod = (dispatchIndex + 111) % 128;
                                int swapReg2 = dispatchMod % 2;
                            }

                            /**
                             * Passes the chars through StringCipher.transform with LABEL_KEY. From
                             * index 4 on, each char is then xored with char (i % 4) and with (i -
                             * 4) * LABEL_KEY narrowed to char; index 5, for example, uses
                             * result[1] and 1 * LABEL_KEY.
                             */
                            private String decodeLabel(String label) {
                                char[] chars = null;
                                if (label != null) {
                                    dispatchMod = (dispatchIndex + 27) % 128;
                                    int swapReg3 = dispatchMod % 2;
                                    chars = label.toCharArray();
                                }
                                char[] result = StringCipher.transform(LABEL_KEY, chars);
                                dispatchMod = (dispatchIndex + 27) % 128;
                                int swapReg2 = dispatchMod % 2;
                                // the first four chars only serve as key material
                                swapReg2 = 4;
                                while (swapReg2 < result.length) {
                                    int i = swapReg2;
                                    result[i] = (char) (result[swapReg2] ^ (result[swapReg2 % 4] ^ ((i - 4) * LABEL_KEY)));
                                    swapReg2++;
                                }
                                // Drops the four key chars; a transform result shorter than four
                                // chars would give a negative count and throw.
                                label = new String(result, 4, result.length - 4);
                                dispatchIndex = (dispatchMod + 107) % 128;
                                int swapReg = dispatchIndex % 2;
                                return label;
                            }
                        }

                        TaskRunner.execute(new Dispatcher());
                        // Both fields are cleared after the hand-off, so this fetcher holds no
                        // handler or runnable afterwards.
                        pendingRunnable = null;
                        mainHandler = null;
                        return;
                    }
                    // attribution not available yet: poll again later
                    synchronized (AttributionFetcher.class) {
                        if (retryEnabled) {
                            // Reposts pendingRunnable, not this instance, five seconds later;
                            // polling continues until attribution arrives or retryEnabled is
                            // false.
                            mainHandler.postDelayed(pendingRunnable, 5000);

                        }
                    }
                } catch (Throwable th) {
                }
            }
        }

        // Set before the first post, so that a retry from that first run finds a runnable to
        // repost.
        pendingRunnable = new AttrGrabber();
        new Handler(Looper.getMainLooper()).post(new AttrGrabber());
        cycleMod = (cycleIndex + 99) % 128;
        int swapReg = cycleMod % 2;
    }
}
