/*
 * Exposes an error-reporting function that unpacks a positional argument list and forwards it to
 * the router's agent as an integration error. The identifier sent with it joins the connector
 * description, a decoded constant and the hex hash of the event name.
 */
package com.dralatec.traceback.ads;

import java.util.List;

import org.json.JSONObject;

public final class ErrorReporter extends FunctionBase {

    /**
     * Reports an error for integration.
     * <p>
     * The error is reported with the event name (index 0), throwable (index 1) and optional
     * additional data (index 2).
     * </p>
     *
     * @param helper the agent helper
     * @param args   the arguments
     * @return {@code null}
     */
    public static Object reportErrorForIntegration(AdEventRouter helper, List<Object> args) {
        String eventName = castArgument(args, 0, String.class);
        // The same event name always yields the same id suffix. For example, a name whose hashCode
        // is 255 contributes ff.
        String errorId = helper.describeConnector() + decodeString("").intern() + Integer.toHexString(eventName.hashCode());
        Throwable error = castArgument(args, 1, Throwable.class);
        JSONObject payload = null;
        // The payload is optional: with only two arguments it stays null.
        if (args.size() > 2) {
            payload = castArgument(args, 2, JSONObject.class);
        }
        helper.getAgent().sendErrorForIntegration(
                helper.describeConnector(),
                eventName,
                errorId,
                error,
                payload);
        return null;
    }

    private static String decodeString(String useless) {
        char[] cipherText;
        if (useless == null) {
            cipherText = null;
        } else {
            cipherText = useless.toCharArray();
        }
        // Decodes in char pairs, so the input length must be even. The first decoded char gives
        // the length of the string that follows it.
        char[] plainText = new char[cipherText.length];
        char[] cache = new char[2];
        for (int i = 0; i < cipherText.length; i = i + 2) {
            cache[0] = cipherText[i];
            cache[1] = cipherText[i + 1];
            // Each pair is changed in place, with the four static keys passed in the order 3, 2,
            // 4, 1.
            BlockDecipher.decrypt(
                    cache,
                    cipherKey3,
                    cipherKey2,
                    cipherKey4,
                    cipherKey1
            );
            plainText[i] = cache[0];
            plainText[i + 1] = cache[1];
        }
        int length = plainText[0];
        return new String(plainText, 1, length);
    }

    private static char cipherKey1 = 62987;
    private static char cipherKey2 = 29630;
    private static char cipherKey3 = 25621;
    private static char cipherKey4 = 835;
}
