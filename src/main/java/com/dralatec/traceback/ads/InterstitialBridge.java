package com.dralatec.traceback.ads;

import java.nio.ByteBuffer;

public final class InterstitialBridge extends AdapterBase {
    private String label;
    private static int indexA = 1;
    private static int indexB = 0;

    private static char[] alphabet;

    private static long keyMask = 0L;
    
    // Unpacks the character table and key used by this class.
    static {
        try {
            String str = "";
            char[] chars = new char[2074];
            ByteBuffer.wrap(str.getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, chars.length);
            alphabet = chars;
            keyMask = -2820923768200323193L;
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }
}
