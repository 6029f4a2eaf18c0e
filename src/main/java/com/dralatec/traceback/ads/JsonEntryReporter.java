/*
 * Sends one event made of a tag, a numeric value and exception data packed into a JSONObject,
 * using keys and an event name that decodeChars builds at run time from its arguments and the
 * static tables. If any put fails, the JSONException is logged and nothing is sent. Both methods
 * read and update the shared static counters, and each decodeChars call changes stateA as a side
 * effect.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonEntryReporter {
    /**
     * keyA, keyB and stateC feed into every decoded character and table index, so changing any of
     * them changes every key and message produced.
     */
    private static int keyB = 1859747493; private static int stateC = 1; private static byte[] byteTable = {};
    private static int keyA = 2059688291; private static int stateA = 1; private static int stateB = 0;
    private static short[] shortTable;
    public static void reportEntry(String tag, double value, String excData, EventDispatcher eventDispatcher) {

        JSONObject obj = new JSONObject();
        try { obj.put(decodeChars(-1859747493, (short)-57, (byte)0, 3, -2059688186).intern(), tag); obj.put(decodeChars(-1859747490, (short)-18, (byte)0, 4, -2059688179).intern(), value);
            // The event is dispatched only after all three puts succeed; the decoded strings are
            // interned, so repeated calls share one instance of each.
            obj.put(decodeChars(-1859747486, (short)-64, (byte)0, 3, -2059688192).intern(), excData); eventDispatcher.sendEvent(decodeChars(-1859747483, (short)42, (byte)0, 12, -2059688186).intern(), obj); } catch (JSONException jsonException) {
            LogUtils.LogError(decodeChars(-1859747471, (short)74, (byte)0, 21, -2059688208).intern(), decodeChars(-1859747450, (short)15, (byte)0, 22, -2059688222).intern(), jsonException); return;
        }
        int next = stateA + 93; stateB = next % 128;
        if (next % 2 == 0) return;
        else { JsonEntryReporter dummy = null; dummy.hashCode(); return; }
    }

    // Decodes an obfuscated string constant; a length of -1 means it is read from the table.
    private static String decodeChars(int offset, short shortKey, byte byteKey, int value, int shift) {
        // The length is the value argument plus stateC; only when that sum is -1 is it read from a
        // table entry instead.
        StringBuilder builder = new StringBuilder(); int numChars = value + stateC; boolean fromTable = numChars == -1;
        if (fromTable) { int next = stateB + 85; stateA = next % 128;
            if (byteTable != null) { numChars = (byte) (byteTable[keyB + offset] + stateC); } else { numChars = (short) (shortTable[keyB + offset] + stateC); } }
        if (numChars > 0) { int idx = offset + numChars - 2 + keyB + (fromTable ? 1 : 0); char currentChar = (char)(shift + keyA); builder.append(currentChar);
            // Each later character is derived from the previous one and one table entry while the
            // index moves through the table, so every character depends on those before it.
            for (int charIndex = 1; charIndex < numChars; charIndex++) { int nextIdx;
                if (byteTable != null) { int next = stateB + 109; stateA = next % 128;
                    if (next % 2 == 0) { nextIdx = idx + 53; currentChar = (char) (currentChar / ((byte) (byteTable[idx] / shortKey) & byteKey)); }
                    else { nextIdx = idx - 1; currentChar = (char) (currentChar + ((byte) (byteTable[idx] + shortKey) ^ byteKey)); } }
                else { nextIdx = idx - 1; currentChar += (short) (shortTable[idx] + shortKey) ^ byteKey; }
                idx = nextIdx; builder.append(currentChar); } }
        // stateA is updated after every decode, so the shared state advances with each call.
        String result = builder.toString(); int next = stateB + 53; stateA = next % 128; return result;
    }
}
