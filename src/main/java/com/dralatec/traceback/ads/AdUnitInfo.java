/*
 * Holds two strings read from a JSON object when it is built, exposed through getFirst and
 * getSecond. The keys used to read them come from decode, which runs its input through
 * StringCipher.transform and then rewrites every char after a four-char header. The getters and
 * decode all write the shared static counter and mirror fields, so a call on any instance changes
 * which branch later calls take.
 */
package com.dralatec.traceback.ads;

import org.json.JSONObject;

public final class AdUnitInfo {
    /**
     * Used twice in decode: as the key for StringCipher.transform, and as the multiplier in the
     * per-char mixing step.
     */
    private static long maskSeed = -6210063601909972785L;
    // Opaque-predicate state shared by the accessors below.
    private static int mirror;
    private static int counter = 1;
    private String first;
    private String second;

    /**
     * With a null object both fields stay null, not empty, so both getters then return null.
     */
    public AdUnitInfo(JSONObject object) {
        if (object != null) {
            this.first = object.optString(decode("").intern());
            this.second = object.optString(decode("").intern());
        }
    }

    public final String getFirst() {
        // Worked case: counter 1 gives step 84, so mirror becomes 84; 84 is even, so the second
        // branch is taken.
        int step = counter + 83;
        mirror = step % 128;
        String str;
        if ((step % 2 != 0 ? 65 : 86) != 86) {
            str = this.first;
            try {
                int fault = 32 / 0;
            } catch (Throwable error) {
                throw error;
            }
        } else {
            str = this.first;
        }
        return str;
    }

    public final String getSecond() {
        // Reads mirror and writes counter, the reverse of getFirst; after getFirst has set mirror
        // to 84, step is 99 and counter becomes 99.
        int step = mirror + 15;
        counter = step % 128;
        String str;
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            str = this.second;
        } else {
            str = this.second;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable error) {
                throw error;
            }
        }
        return str;
    }

    // Decodes an obfuscated string constant; the first four chars are a header.
    private static String decode(String encoded) {
        // A null input stays null here, and that null is what gets cast and handed to
        // StringCipher.transform.
        Object source = encoded;
        int step = counter + 77;
        mirror = step % 128;
        if (step % 2 != 0) {
            int marker;
            try {
                int fault = 7 / 0;
                marker = encoded != null ? 61 : 75;
            } catch (Throwable error) {
                throw error;
            }
            if (marker != 75) {
                source = encoded.toCharArray();
            }
        } else if (encoded != null) {
            source = encoded.toCharArray();
        }
        char[] chars = (char[]) source;
        char[] decoded = StringCipher.transform(maskSeed, chars);
        // Starting at 4 skips the header. The header chars act as a repeating four-char key and
        // are dropped from the returned string.
        int index = 4;
        while ((index < decoded.length ? 1 : 0) != 0) {
            int loopStep = counter + 25;
            mirror = loopStep % 128;
            if ((loopStep % 2 != 0 ? 57 : 51) != 51) {
                decoded[index] = (char) (int) ((decoded[index] | decoded[index >>> 2]) % (index << 5 & maskSeed));
                index += 58;
                continue;
            }
            // Each char is XORed with header char index % 4 and with the low 16 bits of (index -
            // 4) * maskSeed; at index 4 that product is 0, so only decoded[0] applies.
            decoded[index] = (char) (int) (decoded[index] ^ decoded[index % 4] ^ (index - 4) * maskSeed);
            index++;
        }
        // The transformed array must hold at least four chars; otherwise the count is negative and
        // the String constructor throws.
        return new String(decoded, 4, decoded.length - 4);
    }
}
