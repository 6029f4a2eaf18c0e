/*
 * Fetches Singular attribution data for an AttributionCallback: start posts a SingularStartTask to
 * the main thread, and the static package-level helpers read and update the reported, checked and
 * retry state. requestAttributionData reads a boolean field of the Singular class by reflection
 * and asks Singular for data only when that field is true. report hands the resulting map to
 * TaskRunner.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.util.Map;

import net.singular.sdk.Singular;

public final class SingularAttribution implements AttributionStarter {
    private static char maskChar;
    private static int maskInt;
    private static long maskLong = -1198040209943697534L;

    boolean reported = false;
    boolean singularChecked = false;
    int retryCount = 0;
    FinderHolder reflection = new FinderHolder();

    static boolean isReported(SingularAttribution attribution) {
        return attribution.reported;
    }

    static int getRetryCount(SingularAttribution attribution) {
        return attribution.retryCount;
    }

    static boolean isSingularChecked(SingularAttribution attribution) {
        return attribution.singularChecked;
    }

    static boolean markReported(SingularAttribution attribution) {
        attribution.reported = true;
        return true;
    }

    static int countRetry(SingularAttribution attribution) {
        // This is a post-increment, so it returns the count from before this retry: the first call
        // returns 0 and leaves retryCount at 1.
        return attribution.retryCount++;
    }

    @Override
    public final void start(Context ctx, AttributionCallback callback) {
        // The Handler is bound to the main looper, so the start task runs on the main thread
        // whatever thread calls start; ctx is not used.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new SingularStartTask(this, callback));
    }

    // Requests the attribution data once Singular reports itself as initialized.
    static void requestAttributionData(SingularAttribution attribution, AttributionCallback callback) {
        try {
            Class<?> klass = Singular.class;
            Field field = attribution.reflection.getStore().findFieldOfType(klass, boolean.class, 0, true, 0, 0, false, 0);
            field.setAccessible(true);
            boolean singularInitialize = (boolean) field.get(field.getName());
            // This is set before the value is tested, so the checked flag becomes true even when
            // Singular is not yet initialized and no data is requested.
            attribution.singularChecked = true;
            if (!singularInitialize) {
                return;
            }
            Singular.getAttributionData(new SingularDataHandler(attribution, callback));
        } catch (Throwable e) {
            ErrorLogger.log(decode("", '\0', 0, "", "").intern(),
                    decode("", '\u0e36', 703170059, "", "").intern(),
                    decode("", '\0', 0, "", "").intern(), e, null);
        }
    }

    static void report(SingularAttribution attribution, Map map, AttributionCallback callback) {
        TaskRunner.execute(new SingularReportTask(attribution, callback, map));
    }

    // Decodes an obfuscated string constant.
    static String decode(String data, char seed, int shift, String key, String counter) {
        char[] counterChars = counter != null ? counter.toCharArray() : null;
        char[] keyChars = key != null ? key.toCharArray() : null;
        char[] dataChars = data != null ? data.toCharArray() : null;
        char[] keyState = keyChars.clone();
        char[] counterState = counterChars.clone();
        // The seed is folded into the first key character and shift is added to the third counter
        // character, both on clones, so the arrays built from the arguments are not changed.
        keyState[0] = (char) (seed ^ keyState[0]);
        counterState[2] += (char) shift;
        int length = dataChars.length;
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            KeyStream.advance(keyState, counterState, i);
            // Each output character is the input character XOR the key-stream character at (i + 3)
            // % 4 after KeyStream.advance, XOR the three static masks, truncated to a char.
            result[i] = (char) (int) (dataChars[i] ^ keyState[(i + 3) % 4] ^ maskLong ^ maskInt ^ maskChar);
        }
        return new String(result);
    }
}
