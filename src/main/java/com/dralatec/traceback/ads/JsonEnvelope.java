/*
 * Holds a JSON payload with an identifier string and serializes both into one new JSON object
 * under two key names produced at runtime by unscramble. The one-argument constructor gives each
 * envelope a fresh random UUID and a false flag. The static guard counters are rewritten by the
 * accessors and the key helper, and all instances share them.
 */
package com.dralatec.traceback.ads;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wraps a JSON payload together with an identifier.
 */
public final class JsonEnvelope {
    // Counters driving the opaque branches in this class
    private static int guardA = 1;
    private static int guardB = 0;
    private boolean flagged;
    /**
     * This seed is passed to StringCipher.transform and is also mixed into each decoded character.
     */
    private static long cipherSeed = 291730013437247412L;
    private JSONObject payload;
    private String uuid;

    JsonEnvelope(JSONObject payload) {
        this(payload, false, UUID.randomUUID().toString());
    }

    JsonEnvelope(JSONObject payload, boolean flagged, String uuid) {
        this.payload = payload;
        this.flagged = flagged;
        this.uuid = uuid;
    }

    public final JSONObject toJson() throws JSONException {
        JSONObject jo = new JSONObject();
        // Both key names are derived at runtime by unscramble rather than written as literals.
        jo.put(unscramble("").intern(), payload);
        jo.put(unscramble("").intern(), uuid);
        int i = guardA + 83;
        guardB = i % 128;
        int i1 = i % 2;
        return jo;
    }

    public final JSONObject getPayload() {
        int i = guardA + 15;
        guardB = i % 128;
        JSONObject r;
        if (i % 2 != 0) {
            r = payload;
            ((Object) null).hashCode();
        } else {
            r = payload;
        }
        int i1 = guardB + 9;
        guardA = i1 % 128;
        if (i1 % 2 != 0) {
            return r;
        }
        ((Object) null).hashCode();
        return r;
    }

    public final String getUuid() {
        int i = guardB + 55;
        guardA = i % 128;
        int i1 = i % 2;
        String r = uuid;
        int i2 = guardB + 29;
        guardA = i2 % 128;
        int i3 = i2 % 2;
        return r;

    }

    /**
     * Decodes an obfuscated string constant.
     */
    private static String unscramble(String str) {
        // src stays null for null input and is passed to the transform in that state.
        char[] src = null;
        if (str != null) {
            int i = guardB + 43;
            guardA = i % 128;
            if (i % 2 == 0) {
                src = str.toCharArray();
                int i1 = 88 / 0;
            } else {
                src = str.toCharArray();
            }
        }
        char[] dst = StringCipher.transform(cipherSeed, src);

        // The first four transformed characters are not part of the output. On the xor branch they
        // act as the mixing key for the rest: each character at index i is xored with dst[i % 4]
        // and with (i - 4) times the seed.
        int i = 4;
        while (i < dst.length) {
            int i1 = guardB + 55;
            guardA = i1 % 128;
            if (i1 % 2 == 0) {
                dst[i] = (char) (dst[i] | dst[i >>> 5] | (i >>> 2) % cipherSeed);
                i += 50;
            } else {
                dst[i] = (char) (dst[i] ^ dst[i % 4] ^ (i - 4) * cipherSeed);
                i++;
            }
            int i2 = guardB + 43;
            guardA = i2 % 128;
            int i3 = i2 % 2;
        }
        // The result is everything after the first four characters, so dst must hold at least four
        // or this constructor throws.
        String key = new String(dst, 4, dst.length - 4);
        int i1 = guardA + 89;
        guardB = i1 % 128;
        int i2 = i1 % 2;
        return key;
    }

}
