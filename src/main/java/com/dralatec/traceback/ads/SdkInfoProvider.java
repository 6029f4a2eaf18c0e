package com.dralatec.traceback.ads;

import android.app.Activity;

import java.util.List;

import org.json.JSONObject;

public final class SdkInfoProvider extends FunctionBase {

    /**
     * Returns the connector instance.
     *
     * @param helper the agent helper
     * @return the connector instance
     */
    public static Object getConnector(AdEventRouter helper) {
        return helper.getConnector();
    }

    /**
     * Returns the activity context.
     *
     * @param helper the agent helper
     * @return the activity context
     */
    public static Object getContext(AdEventRouter helper) {
        return helper.getContext();
    }

    /**
     * Returns the agent's current time in milliseconds.
     *
     * @param helper the agent helper
     * @return the time in milliseconds
     */
    public static long getCurrentTimeMillis(AdEventRouter helper) {
        return helper.getAgent().currentTimeInMilis();
    }

    /**
     * Returns the last touch data.
     * <p>
     * This is a proxy method to the underlying agent.
     * </p>
     *
     * @param helper the agent helper
     * @return the last touch data
     */
    public static JSONObject getLastTouch2(AdEventRouter helper) {
        return helper.getAgent().getLastTouch();
    }

    /**
     * Returns the current activity.
     * <p>
     * This is a proxy method to the underlying agent.
     * </p>
     *
     * @param helper the agent helper
     * @return the current activity
     */
    public static Activity getCurrentActivity2(AdEventRouter helper) {
        return helper.getAgent().getCurrentActivity();
    }

    /**
     * Creates a creative info instance.
     *
     * @return the creative info
     */
    public static CreativeInfoData createCreativeInfo() {
        return new CreativeInfoData();
    }

    /**
     * Returns the SDK version.
     *
     * @param helper the agent helper
     * @return the SDK version
     */
    public static String getSdkVersion2(AdEventRouter helper) {
        return helper.getConnector().getSdkVersion();
    }

    /**
     * Returns the full SDK version.
     *
     * @param helper the agent helper
     * @return the full SDK version
     */
    public static String getFullSdkVersion2(AdEventRouter helper) {
        return helper.getConnector().getFullSdkVersion();
    }

    /**
     * Returns the decoded label.
     *
     * @return the decoded label
     */
    public static String getDecodedLabel() {
        return decodeString(null, 127, null, "").intern();
    }

    /**
     * Adds the script function at 0 to the connector's event expanders: its result is added to each reported event.
     *
     * @param helper the agent helper
     * @return null
     */
    public final Object addEventExpander(AdEventRouter helper, List<Object> args, Request request) {
        helper.addEventExpander(new SdkEventExpander(this, resolveMethod(helper, args, 0), request, helper));
        return null;
    }

    /**
     * Returns the settings JSON object.
     *
     * @return the settings
     */
    public static JSONObject getSettings() {
        return TrackingConfig.getInstance().getSettings();
    }

    private static String decodeString(
            String text, int max, int[] useless, String byteSequence) {
        try {
            byte[] bytes;
            if (byteSequence != null) {
                bytes = byteSequence.getBytes(
                        new String("ISO-8859-1"));
            } else {
                bytes = null;
            }
            char[] useless2;
            if (text == null) {
                useless2 = null;
            } else {
                useless2 = text.toCharArray();
            }
            char[] cipher = keyChars;
            int key = offset;
            if (!usesShift) {
                char[] result;
                if (isReversed) {
                    result = decrypt(useless2, max, cipher, key);
                } else {
                    result = new char[useless.length];
                    for (int i = 0; i < result.length; i++) {
                        result[i] = (char) ((
                                cipher[useless[useless.length - 1 - i] - max]) - key);
                    }
                }
                return new String(result);
            }
            return new String(shiftDecrypt(bytes, max, cipher, key));
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    private static char[] shiftDecrypt(byte[] input, int shift, char[] cipher, int key) {
        char[] output = new char[input.length];
        for (int i = 0; i < output.length; i++) {
            output[i] = (char) ((
                    cipher[input[input.length - 1 - i] + shift]) - key);
        }
        return output;
    }

    private static char[] decrypt(char[] input, int shift, char[] cipher, int key) {
        char[] output = new char[input.length];
        for (int i = 0; i < output.length; i++) {
            output[i] = (char) ((
                    cipher[input[input.length - 1 - i] - shift]) - key);
        }
        return output;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static char[] keyChars = new char[]{263, 256, 258};

    private static boolean isReversed = true;

    private static boolean usesShift = true;

    private static int offset = 210;
}
