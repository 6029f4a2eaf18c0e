/*
 * Prefixes log tags with short decoded strings. Info messages go to LogUtils, and errors go to
 * ErrorLogger with the message's hex hash code as an identifier.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;

public final class TraceLogger {

    private static char[] encodedChars = {};
    private static long xorKey = -7561372105532265553L;

    public static void logInfo(String tag, String message) {
        LogUtils.LogInfo(decode(0, 4, '\u1e8e').intern() + tag, message);
    }

    public static void logError(String tag, String message, Throwable e) {
        ErrorLogger.log(decode(4, 4, '\ud8cb').intern() + tag, message,
                             Integer.toHexString(message.hashCode()), e, null);
    }

    // Decodes a string from the XOR-masked character table.
    private static String decode(int offset, int length, char mask) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // XORs the table char with i times xorKey and with the mask. The long result keeps
            // only its low 16 bits.
            chars[i] = (char) (int) (encodedChars[offset + i] ^ i * xorKey ^ mask);
        }
        return new String(chars);
    }
}
