// Stand-in for the InMobi SDK's obfuscated internal commons.a.a: only the version getters the bridge calls.
package com.inmobi.commons.a;

public class a {
    public static String d() {
        return "7.1.0";
    }

    public static String e() {
        return "7.1.0";
    }
}
