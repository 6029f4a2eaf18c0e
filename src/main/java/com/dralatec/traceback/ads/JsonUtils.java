/*
 * Copies, merges, truncates and reads org.json objects and arrays into Java lists and maps. Copies
 * go through a string round trip, so the copy shares no nested objects with the source, while
 * merging and truncation change the objects passed in. List and map conversion hands each element
 * or key to an ArrayElementReader or ValueExtractor callback. Most methods step two shared static
 * counters, and in several of them the counters' parity picks the branch, so earlier calls can
 * change the path of later ones. JSON key names and log text come from decodeString.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static helpers only, all sharing the rotation counters below, which are read and written without
 * synchronization.
 */
public final class JsonUtils {

    /**
     * Called by mapValues once per key of the object; whatever it returns, null included, becomes
     * that key's map value.
     */
    public interface ValueExtractor<T> {
        T extract(JSONObject object, String key);
    }

    /**
     * Called by mapArrayToList once per index; a null result is dropped, so the list can be
     * shorter than the array.
     */
    public interface ArrayElementReader<T> {
        T read(JSONArray array, int index);
    }

    // Counters stepped by every method; their parity picks between branches.
    private static int rotationA = 1;
    /**
     * The four key chars are passed to BlockDecipher.decrypt in the order B, C, A, D.
     */
    private static char cipherKeyA = '⑂';
    private static char cipherKeyB = '\u4be5';
    private static char cipherKeyC = '⚨';
    /**
     * Each update takes the other counter plus a constant modulo 128, so both counters stay within
     * 0 to 127.
     */
    private static int rotationB = 0;
    private static char cipherKeyD = '\ub537';

    /**
     * Both branches make the same call, so the result is always a copy without the excluded key.
     */
    public static JSONObject copyWithoutExcludedKey(JSONObject original) {
        rotationA = (rotationB + 35) % 128;
        return (rotationA % 2 == 0 ? true : false)
                ? copyJsonObject(original, true)
                : copyJsonObject(original, true);
    }

    /**
     * Returns an empty object, not null, when the original is null or cannot be parsed back.
     */
    public static JSONObject copyJsonObject(JSONObject original, boolean excludeKey) {
        rotationA = (rotationB + 1) % 128;
        if (rotationA % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        if (original != null) {
            try {
                // Serializing and reparsing gives an independent copy, so removing a key below
                // leaves the original untouched.
                JSONObject copy = new JSONObject(new String(original.toString()));
                if ((excludeKey ? 1 : 0) == 1) {
                    rotationB = (rotationA + 111) % 128;
                    copy.remove(JsonKeys.EXCLUDED_KEY);
                }
                return copy;
            } catch (JSONException e) {
            }
        }
        return new JSONObject();
    }

    public static JSONObject mergeJson(JSONObject target, JSONObject src) {
        rotationB = (rotationA + 35) % 128;
        // Removal of the excluded key depends on counter parity: with rotationA at 1, rotationB
        // becomes 36, which is even, so the key is kept.
        return mergeJsonWithExclusion(target, src, (rotationB % 2 != 0 ? '>' : 15) == '>');
    }

    /**
     * Mutates and returns target itself; a null src leaves it unchanged.
     */
    public static JSONObject mergeJsonWithExclusion(JSONObject target, JSONObject src, boolean excludeKey) {
        rotationB = (rotationA + 55) % 128;
        if (rotationB % 2 != 0) {
            int hashCode = ((JsonUtils) null).hashCode();
        }
        if (src == null) {
            return target;
        }
        Iterator<String> it = src.keys();
        while (it.hasNext()) {
            rotationA = (rotationB + 75) % 128;
            if (rotationA % 2 == 0) {
                String next = it.next();
                try {
                    // put replaces an existing value, so on a clash the value from src wins.
                    target.put(next, src.get(next));
                    int quotient = 21 / 0;
                } catch (JSONException e) {
                    LogUtils.LogError(decodeString("").intern(), decodeString("").intern(), e);
                }
            } else {
                try {
                    String next2 = it.next();
                    target.put(next2, src.get(next2));
                } catch (JSONException e2) {
                    LogUtils.LogError(decodeString("").intern(), decodeString("").intern(), e2);
                }
            }
        }
        // The removal runs after copying, so the key goes even when it came from src.
        if (excludeKey) {
            target.remove(JsonKeys.EXCLUDED_KEY);
        }
        return target;
    }

    /**
     * Elements are returned as stored and cast unchecked to T, so a wrong T fails only where an
     * element is used.
     */
    public static <T> List<T> arrayToList(JSONArray array) {
        List<T> list = mapArrayToList(array, new RawArrayReader());
        rotationB = (rotationA + 115) % 128;
        return list;
    }

    public static <T> List<T> mapArrayToList(JSONArray array, ArrayElementReader<T> reader) {
        rotationA = (rotationB + 27) % 128;
        // A null array yields null rather than an empty list.
        if (array != null) {
            List<T> result = new ArrayList<T>();
            for (int i = 0; i < array.length(); i++) {
                T element = reader.read(array, i);
                if (element != null) {
                    rotationB = (rotationA + 11) % 128;
                    result.add(element);
                }
            }
            rotationA = (rotationB + 9) % 128;
            return result;
        }
        return null;
    }

    /**
     * Falls back when the key is missing or its value is not an array; the elements are not
     * converted, so non-string items end up in the returned list.
     */
    public static List<String> optStringList(JSONObject json, String arrayKey, List<String> fallback) {
        rotationB = (rotationA + 73) % 128;
        JSONArray array;
        if (rotationB % 2 != 0) {
            array = json.optJSONArray(arrayKey);
            try {
                int hashCode = ((JsonUtils) null).hashCode();
            } catch (Throwable th) {
                throw th;
            }
            if (array == null) {
                return fallback;
            }
        } else {
            array = json.optJSONArray(arrayKey);
            if (array == null) {
                return fallback;
            }
        }
        return mapArrayToList(array, new RawArrayReader());
    }

    /**
     * Walks the top-level keys and rewrites only string values; nested objects and arrays are
     * truncated in place by truncateString.
     */
    public static void truncateStrings(JSONObject json, int maxLength) {
        try {
            JSONArray names = json.names();
            if (names != null) {
                rotationA = (rotationB + 69) % 128;
                int i = rotationA % 2 == 0 ? 1 : 0;
                // Whether the first key is included depends on the counter's parity.
                for (; i < names.length(); i++) {
                    String key = names.optString(i);
                    String newValue = truncateString(json.opt(key), maxLength);
                    if (newValue != null) {
                        rotationB = (rotationA + 59) % 128;
                        if (rotationB % 2 != 0) {
                            int hashCode = ((JsonUtils) null).hashCode();
                        }
                        // An empty value is stored as null, which drops the key.
                        if (newValue.equals("")) {
                            newValue = null;
                        }
                        json.put(key, newValue);
                    }
                }
            }
        } catch (JSONException e) {
            LogUtils.LogError(decodeString("").intern(), decodeString("").intern(), e);
        }
    }

    /**
     * The array counterpart of truncateStrings: string elements are written back at the same
     * index, and nested containers recurse.
     */
    private static void truncateArrayStrings(JSONArray array, int maxLength) throws JSONException {
        rotationA = (rotationB + 85) % 128;
        for (int i = rotationA % 2 == 0 ? 1 : 0; i < array.length(); i = i + 1) {
            String truncatedString = truncateString(array.opt(i), maxLength);
            if (truncatedString != null) {
                rotationA = (rotationB + 117) % 128;
                if (rotationA % 2 == 0) {
                    array.put(i, truncatedString);
                    int quotient = 50 / 0;
                } else {
                    array.put(i, truncatedString);
                }
            }
        }
    }

    /**
     * Returns null for containers, which it truncates in place, and for non-string values, so
     * callers write back only strings.
     */
    private static String truncateString(Object value, int maxLength) throws JSONException {
        rotationA = (rotationB + 109) % 128;
        if (!(value instanceof JSONObject)) {
            if (value instanceof JSONArray) {
                truncateArrayStrings((JSONArray) value, maxLength);
                return null;
            }
            if ((value instanceof String ? 91 : 76) == 91) {
                rotationB = (rotationA + 117) % 128;
                String raw = (String) value;
                if (rotationB % 2 != 0) {
                    int hashCode = ((JsonUtils) null).hashCode();
                }
                // Strings at or under the limit come back unchanged and are simply put back.
                if (raw.length() <= maxLength) {
                    return raw;
                }
                // With maxLength 4, "abcdef" becomes "abcd" followed by the decoded suffix; a
                // negative maxLength makes substring throw.
                String truncated = raw.substring(0, maxLength) + decodeString("").intern();
                rotationA = (rotationB + 85) % 128;
                if (rotationA % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                return truncated;
            }
            return null;
        }
        truncateStrings((JSONObject) value, maxLength);
        return null;
    }

    public static Map<String, String> toStringMap(JSONObject json) {
        // optString with a null fallback makes a missing key map to null.
        Map<String, String> result = mapValues(json, new ValueExtractor<String>() {
            @Override
            public String extract(JSONObject json, String key) {
                return json.optString(key, null);
            }
        });
        rotationA = (rotationB + 113) % 128;
        if (rotationA % 2 != 0) {
            return result;
        }
        int length = ((Object[]) null).length;
        return result;
    }

    /**
     * A null object yields null; a HashMap is used, so key order is not kept.
     */
    public static <T> Map<String, T> mapValues(JSONObject json, ValueExtractor<T> extractor) {
        rotationA = (rotationB + 97) % 128;
        if (rotationA % 2 == 0) {
            int quotient = 94 / 0;
        }
        if (json != null) {
            Map<String, T> result = new HashMap();
            Iterator<String> it = json.keys();
            while (it.hasNext()) {
                String key = it.next();
                result.put(key, extractor.extract(json, key));
                rotationA = (rotationB + 93) % 128;
            }
            return result;
        }
        return null;
    }

    /**
     * A foregroundTime of -1 or below writes -1 for all four fields, ignoring the other arguments;
     * otherwise the arguments are stored as given.
     */
    public static JSONObject createRecord(int foregroundPid, int backgroundPid, long foregroundTime, long backgroundTime) {
        JSONObject record = new JSONObject();
        if ((foregroundTime > -1 ? '\n' : 'W') != '\n') {
            try {
                record.put(decodeString("").intern(), -1);
                record.put(decodeString("").intern(), -1);
                record.put(decodeString("").intern(), -1);
                record.put(decodeString("").intern(), -1);
                rotationB = (rotationA + 125) % 128;
            } catch (JSONException e) {
                LogUtils.LogError(decodeString("").intern(), decodeString("").intern(), e);
            }
        } else {
            try {
                rotationA = (rotationB + 63) % 128;
                record.put(decodeString("").intern(), foregroundPid);
                record.put(decodeString("").intern(), backgroundPid);
                record.put(decodeString("").intern(), foregroundTime);
                record.put(decodeString("").intern(), backgroundTime);
            } catch (JSONException e2) {
                LogUtils.LogError(decodeString("").intern(), decodeString("").intern(), e2);
            }
        }
        rotationA = (rotationB + 119) % 128;
        if (rotationA % 2 == 0) {
            try {
                int i = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        return record;
    }

    /**
     * String.matches needs the whole value to match: "abc" matches "a.*" but not "b"; an invalid
     * pattern throws PatternSyntaxException.
     */
    public static boolean matchesAnyPattern(String value, JSONArray patterns) {
        if (value != null && patterns != null) {
            for (int i = 0; i < patterns.length(); i++) {
                rotationA = (rotationB + 119) % 128;
                if (value.matches(patterns.optString(i))) {
                    rotationB = (rotationA + 51) % 128;
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the first candidate, in array order, that the object contains; null inputs give
     * null.
     */
    public static String firstPresentKey(JSONObject json, JSONArray keyCandidates) {
        if (json != null) {
            rotationB = (rotationA + 47) % 128;
            if (rotationB % 2 != 0) {
                int hashCode = ((JsonUtils) null).hashCode();
            }
            if (keyCandidates == null) {
                return null;
            }
            rotationB = (rotationA + 89) % 128;
            for (int i = 0; i < keyCandidates.length(); i++) {
                String key = keyCandidates.optString(i);
                if (json.has(key)) {
                    rotationB = (rotationA + 49) % 128;
                    return key;
                }
            }
        }
        return null;
    }

    /**
     * Deciphers two chars per step, so the input length must be even or the second read overruns
     * the array.
     */
    private static String decodeString(String encryptedString) {
        rotationB = (rotationA + 105) % 128;
        char[] encryptedChars = encryptedString != null
                ? encryptedString.toCharArray()
                : null;
        char[] decryptedChars = new char[encryptedChars.length];
        char[] blockBuffer = new char[2];
        for (int i = 0; (i < encryptedChars.length ? 41 : ')') != ')'; i += 2) {
            rotationB = (rotationA + 57) % 128;
            blockBuffer[0] = encryptedChars[i];
            blockBuffer[1] = encryptedChars[i + 1];
            BlockDecipher.decrypt(blockBuffer, cipherKeyB, cipherKeyC, cipherKeyA, cipherKeyD);
            decryptedChars[i] = blockBuffer[0];
            decryptedChars[i + 1] = blockBuffer[1];
        }
        // The first decrypted char holds the text length.
        String decrypted = new String(decryptedChars, 1, decryptedChars[0]);
        rotationA = (rotationB + 83) % 128;
        if (rotationA % 2 == 0) {
            int hashCode = ((JsonUtils) null).hashCode();
        }
        return decrypted;
    }
}
