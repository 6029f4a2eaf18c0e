/*
 * Reports the stored attribution data through the callback under a decoded name, then marks the
 * attribution as reported via SingularAttribution.markReported. The mark is set only if report
 * returns without throwing.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.Map;

final class SingularReportTask extends SafeRunnable {
    private static char maskChar = '\ub4a3';
    private static long maskLong;
    private static int maskInt;
    private SingularAttribution attribution;
    private AttributionCallback callback;
    private Map attributionData;

    SingularReportTask(SingularAttribution attribution, AttributionCallback callback, Map attributionData) {
        this.attribution = attribution;
        this.callback = callback;
        this.attributionData = attributionData;
    }

    @Override
    public final void safeRun() throws Exception {
        this.callback.report(decode("", '\u1d1e', 0, "", "\0\0\0\0").intern(), this.attributionData, null);
        SingularAttribution.markReported(this.attribution);
    }

    // Decodes an obfuscated string constant.
    private static String decode(String data, char seed, int shift, String key, String counter) {
        // The key's first char is XORed with seed and the counter's third char is raised by shift.
        // Then, for each position, KeyStream.advance updates both arrays, and the output char is
        // the data char XORed with keyState[(i + 3) % 4] and the three static masks.
        char[] counterChars = counter != null ? counter.toCharArray() : null;
        char[] keyChars = key != null ? key.toCharArray() : null;
        char[] dataChars = data != null ? data.toCharArray() : null;
        char[] keyState = keyChars.clone();
        char[] counterState = counterChars.clone();
        keyState[0] = (char) (seed ^ keyState[0]);
        counterState[2] += (char) shift;
        int length = dataChars.length;
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            KeyStream.advance(keyState, counterState, i);
            result[i] = (char) (int) (dataChars[i] ^ keyState[(i + 3) % 4] ^ maskLong ^ maskInt ^ maskChar);
        }
        return new String(result);
    }
}
