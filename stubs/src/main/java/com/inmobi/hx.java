// Stand-in for the InMobi SDK's obfuscated internal hx: only the version getter the bridge calls.
package com.inmobi;

public class hx {
    public static String f() {
        return "7.1.0";
    }
}
