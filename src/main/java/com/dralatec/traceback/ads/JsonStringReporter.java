package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonStringReporter {
    private static int counterA = 0; private static int counterB = 1;
    private static char keyChar = 15850; private static long keyLong = 0L; private static int keyInt = 0;
    public static void reportString(String message, EventDispatcher reporter) {

        JSONObject json = new JSONObject();
        try { json.put(decodeString("", (char)15196, 0, "", "\u0000\u0000\u0000\u0000").intern(), message);
            reporter.sendEvent(decodeString("", (char)0, -560718552, "", "\u0000\u0000\u0000\u0000").intern(), json); }
        catch (JSONException ex) { LogUtils.LogError(decodeString("", (char)41602, 2043386290, "", "\u0000\u0000\u0000\u0000").intern(), decodeString("", (char)36573, -169085252, "", "\u0000\u0000\u0000\u0000").intern(), ex); return; }
        int next = counterB + 113; counterA = next % 128;
    }

    // Decodes an obfuscated string constant.
    private static String decodeString(String preData, char keyOffset, int initialKey, String extra1, String extra2) {
        int step = counterA + 31;
        counterB = step % 128;
        if (step % 2 == 0) { int length = ((Object[]) null).length; }
        char[] key2 = null;
        if (extra2 != null) { step = counterA + 23; counterB = step % 128; key2 = extra2.toCharArray(); }
        char[] data = extra1 != null ? extra1.toCharArray() : null;
        char[] srcKey = preData != null ? preData.toCharArray() : null;
        char[] lcData = data.clone();
        char[] lcKey = key2.clone();
        lcData[0] = (char) (lcData[0] ^ keyOffset);
        lcKey[2] += initialKey;
        int i = 0; int len = srcKey.length; char[] result = new char[len];
        while (i < len) { KeyStream.advance(lcData, lcKey, i); result[i] = (char)(srcKey[i] ^ lcData[(i + 3) % 4]
            ^ keyLong ^ keyInt ^ keyChar); i++; }
        return new String(result);
    }
}
