/*
 * Evaluates an indexing expression: the right node supplies a key or position and the left node
 * supplies the container, and the element found there becomes the result. JSON objects and maps
 * are looked up by key, while JSON arrays, lists and object arrays are looked up by the index's
 * integer value. Any other container type, or any exception during lookup, is logged with the
 * router's connector description and yields a value holding null, so evaluation does not fail.
 */
package com.dralatec.traceback.ads;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonIndexExpression extends BinaryExpression {

    public JsonIndexExpression(Node left, Node right, Options options) {
        super(left, right, options);
    }

    @Override
    public final Value evaluate(Request req, AdEventRouter router) {
        // The index is resolved first and outside the try, so an exception while resolving it is
        // not caught by the handler below.
        Value index = getRight().resolve(req, router);

        try {
            Object leftVal = getLeft().resolve(req, router).getValue();

            if (leftVal instanceof JSONObject) {
                // opt gives null for a missing key instead of throwing; a non-String index fails
                // the cast, and the catch turns that into a null result.
                return new Value(((JSONObject) leftVal).opt((String) index.getValue()));

            } else if (leftVal instanceof JSONArray) {
                // intValue truncates a fractional index, for example 2.7 reads element 2; opt
                // returns null when the position is out of range.
                return new Value(((JSONArray) leftVal).opt(index.asNumber().intValue()));

            } else if (leftVal instanceof Map) {
                // The raw index value is used as the key with no conversion; a missing key gives
                // null.
                return new Value(((Map) leftVal).get(index.getValue()));

            } else if (leftVal instanceof List) {
                // Unlike JSONArray.opt, List.get throws on an out-of-range index, which lands in
                // the catch and ends in a null result.
                return new Value(((List) leftVal).get(index.asNumber().intValue()));

            } else if (leftVal.getClass().isArray()) {
                // The cast fails for primitive arrays such as int[], and that failure also falls
                // to the catch.
                Object[] lst = (Object[])leftVal;
                return new Value(lst[index.asNumber().intValue()]);

            } else {
                // A null container never reaches this branch, because leftVal.getClass() throws
                // first and the catch handles it; here the unsupported type is only logged.
                TraceLogger.logError(router.describeConnector(), decode("", '\u7b31', 0, "", "\0\0\0\0")
                        .intern() + this + getLocation() + decode("", '\u0ab6', 1420398617, "", "\0\0\0\0")
                        .intern() + leftVal, null);
            }

        } catch (Exception ex) {
            TraceLogger.logError(router.describeConnector(), decode("", '\u7b31', 0, "", "\0\0\0\0")
                    .intern() + this + getLocation(), ex);
        }

        // Shared fallback for the unsupported-type case and the exception case.
        return new Value((Object) null);
    }

    private static char xorKey = '\u8977';

    private static long seed;

    private static int stateSalt;

    /** Decodes an obfuscated string constant. */
    private static String decode(String ciphertext, char keyChar, int shift, String alphabet, String meta) {
        char[] metaChars = meta != null ? meta.toCharArray() : null;
        char[] alphabetChars = alphabet != null ? alphabet.toCharArray() : null;
        char[] cipherChars = ciphertext != null ? ciphertext.toCharArray() : null;
        char[] initialState = alphabetChars.clone(),
                stateMod = metaChars.clone();
        initialState[0] = (char) (keyChar ^ initialState[0]);
        stateMod[2] += shift;
        int length = cipherChars.length;
        char[] result = new char[length];
        for (int i = 0; i < length; ++i) {
            KeyStream.advance(initialState, stateMod, i);
            result[i] = (char) (cipherChars[i] ^ initialState[(i + 3) % 4] ^ seed ^ stateSalt ^ xorKey);
        }
        return new String(result);
    }
}
