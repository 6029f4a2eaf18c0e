/*
 * Turns an ad network name, an ad type and a caller's JSON payload into one event object and hands
 * it to an AdTracker. Which tracker callback receives it depends on the public method called:
 * processAd, onAdRequest, onAdRendered or onAdClosed. Each public method builds the event through
 * buildEventJson. That method fills a placement id, the network, a source value, the type's value
 * and a flag, then merges them into a copy of the payload. The static counters and flags are
 * shared by every instance and rewritten on each call, so calls from several threads touch the
 * same fields.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import com.dralatec.traceback.Advertising;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;

public final class AdEventSender {

    /**
     * Receiver of every built event; it is final, so it is set once in the constructor and never
     * replaced.
     */
    private final AdTracker adService;
    private static int sCounterA = 0;
    private static int sCounterB = 1;
    /**
     * sSeed is subtracted from each char that decodeString looks up in sKeyChars; both are static
     * and shared by all instances.
     */
    private static int sSeed = 171;
    private static char[] sKeyChars = {};
    /**
     * These two flags pick decodeString's source: sFlagB is checked first (encodedString bytes),
     * then a cleared sFlagA selects intKey, and otherwise key is used.
     */
    private static boolean sFlagA = true;
    private static boolean sFlagB = true;

    public AdEventSender(AdTracker adService) {
        this.adService = adService;
    }

    public final void sendAdEvent(String adNetwork, Advertising.AdType adType, JSONObject data) {
        sCounterB = (sCounterA + 49) % 128;
        if ((sCounterB % 2 == 0 ? '5' : 'T') != 'T') {
            this.adService.processAd(buildEventJson(adNetwork, adType, data));
            try {
                int i = 92 / 0;
                return;
            } catch (Throwable th) {
                throw th;
            }
        }
        // Usual path: the built event is handed to processAd.
        this.adService.processAd(buildEventJson(adNetwork, adType, data));
    }

    public final void sendAdEventDeferred(String adNetwork, Advertising.AdType adType, JSONObject data) {
        sCounterB = (sCounterA + 85) % 128;
        int parity = sCounterB % 2;
        // Builds the same event shape as sendAdEvent but delivers it to onAdRequest, with no
        // branch on counter parity.
        this.adService.onAdRequest(buildEventJson(adNetwork, adType, data));
        sCounterB = (sCounterA + 119) % 128;
        int parityAfter = sCounterB % 2;
    }

    public final void sendAdEventLater(String adNetwork, Advertising.AdType adType, JSONObject data) {
        sCounterB = (sCounterA + 53) % 128;
        if ((sCounterB % 2 != 0 ? 'E' : '6') != 'E') {
            this.adService.onAdRendered(buildEventJson(adNetwork, adType, data));
            try {
                int i = 14 / 0;
                return;
            } catch (Throwable th) {
                throw th;
            }
        }
        // Same event shape, delivered to onAdRendered.
        this.adService.onAdRendered(buildEventJson(adNetwork, adType, data));
    }

    public final void sendAdEventChecked(String adNetwork, Advertising.AdType adType, JSONObject data) {
        sCounterB = (sCounterA + 113) % 128;
        if ((sCounterB % 2 == 0 ? (char) 24 : 'R') != 'R') {
            this.adService.onAdClosed(buildEventJson(adNetwork, adType, data));
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable th) {
                throw th;
            }
        }
        // Same event shape, delivered to onAdClosed.
        this.adService.onAdClosed(buildEventJson(adNetwork, adType, data));
    }

    /**
     * Puts the event fields into a fresh object, then merges them through JsonUtils.mergeJson into
     * a copy of extra without the excluded key and returns that copy. extra must be non-null,
     * since optString is called on it directly.
     */
    private static JSONObject buildEventJson(String adNetwork, Advertising.AdType adType, JSONObject extra) {
        JSONObject result = new JSONObject();
        try {
            String placementId = extra.optString(AdEventKeys.KEY_PLACEMENT_ID);
            // Fallback when the payload has no placement id or an empty one: the hex form of the
            // hash of the network name joined with the type's string form. For example, a hash of
            // 255 gives "ff", and a negative hash gives eight hex digits because toHexString
            // treats it as unsigned.
            if (TextUtils.isEmpty(placementId)) {
                placementId = Integer.toHexString((adNetwork + adType).hashCode());
            }
            result.put(AdEventKeys.KEY_PLACEMENT_ID, placementId);
            result.put(AdEventKeys.KEY_AD_NETWORK, adNetwork);
            result.put(AdEventKeys.KEY_SOURCE, decodeString(null, 127, null, "").intern());
            result.put(AdEventKeys.KEY_AD_TYPE, adType.getValue());
            result.put(decodeString(null, 127, null, "").intern(), true);
            sCounterB = (sCounterA + 69) % 128;
            int parity = sCounterB % 2;
        } catch (JSONException e) {
            // Fields put before the failure are still merged below.
        }
        JSONObject copy = JsonUtils.copyWithoutExcludedKey(extra);
        // The excluded key is also removed here explicitly, so it is absent from the returned
        // object whatever copyWithoutExcludedKey does.
        copy.remove(AdEventKeys.KEY_EXCLUDED);
        JsonUtils.mergeJson(copy, result);
        sCounterA = (sCounterB + 75) % 128;
        int parityAfter = sCounterA % 2;
        return copy;
    }

    // Decodes an obfuscated string constant.
    private static String decodeString(String key, int startIndex, int[] intKey, String encodedString) {
        // Walks the chosen source from its last element to its first. Each element, offset by
        // startIndex, indexes sKeyChars, and sSeed is subtracted from the char found there.
        try {
            byte[] encodedBytes = null;
            if (encodedString != null) {
                sCounterB = (sCounterA + 37) % 128;
                int parity = sCounterB % 2;
                encodedBytes = encodedString.getBytes("");
            }
            char[] chars = null;
            if (key != null) {
                chars = key.toCharArray();
                sCounterA = (sCounterB + 125) % 128;
            }
            char[] keychars = sKeyChars;
            int mask = sSeed;
            if (sFlagB) {
                int length = encodedBytes.length;
                char[] decrypted = new char[length];
                int i = 0;
                while (i < length) {
                    // Output position i reads input position length-1-i, so a three-element source
                    // is read at 2, 1, 0.
                    decrypted[i] = (char) (keychars[encodedBytes[(length - 1) - i] + startIndex] - mask);
                    i++;
                    sCounterB = (sCounterA + 5) % 128;
                }
                return new String(decrypted);
            }
            if (!sFlagA) {
                int length2 = intKey.length;
                char[] decrypted2 = new char[length2];
                for (int i = 0; i < length2; i++) {
                    decrypted2[i] = (char) (keychars[intKey[(length2 - 1) - i] - startIndex] - mask);
                }
                return new String(decrypted2);
            }
            int length3 = chars.length;
            char[] decrypted3 = new char[length3];
            for (int i = 0; i < length3; i++) {
                decrypted3[i] = (char) (keychars[chars[(length3 - 1) - i] - startIndex] - mask);
            }
            return new String(decrypted3);
        } catch (UnsupportedEncodingException e) {
            // UnsupportedEncodingException is checked; rethrowUnchecked passes it on unchanged, so
            // callers need no throws clause.
            throw rethrowUnchecked(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
