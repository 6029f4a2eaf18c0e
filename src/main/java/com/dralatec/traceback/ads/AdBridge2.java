package com.dralatec.traceback.ads;

import java.nio.ByteBuffer;

public final class AdBridge2 extends BridgeBase {
    private static int stateA;
    private static int stateB = 1;
    private static char[] encodedChars;
    private static long decodeKey;

    // Loads the encoded character table and its decoding key.
    static {
        try {
            char[] cs = new char[2085];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 2085);
            encodedChars = cs;
            decodeKey = -6143739763008603798L;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
}
