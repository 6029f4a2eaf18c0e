/*
 * Returns the first-seen String equal to each argument, so equal strings share one instance across
 * calls.
 */
package com.dralatec.traceback.ads;

import java.util.HashMap;
import java.util.Map;

public final class InternPool {
    private static Map<String, String> pool = new HashMap();

    public static String intern(String str) {
        String s = pool.get(str);
        if (s == null) {
            pool.put(str, str);
            return str;
        }
        return s;
    }
}
