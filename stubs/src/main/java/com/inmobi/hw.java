// Stand-in for the InMobi SDK's obfuscated internal hw: only the version getter the bridge calls.
package com.inmobi;

public class hw {
    public static String e() {
        return "7.1.0";
    }
}
