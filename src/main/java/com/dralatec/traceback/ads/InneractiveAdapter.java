package com.dralatec.traceback.ads;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;

public abstract class InneractiveAdapter extends AdapterBase {

    InneractiveAdapter(String visibleName, IAgent agent) {
        super(visibleName, agent);
    }

    public static final class InneractiveBridge extends InneractiveAdapter {
        private static int invocationCount = 1;
        private static int invocationParity;
        private static char[] encodedChars;
        private static long decodeKey;

        // Loads the encoded character table and its key used to decode strings.
        static {
            try {
                char[] cs = new char[1565];
                ByteBuffer.wrap(""
                        .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 1565);
                encodedChars = cs;
                decodeKey = -4064765680550120614L;
            } catch (Throwable thrown) {
                throw rethrow$(thrown);
            }
        }
    }
}
