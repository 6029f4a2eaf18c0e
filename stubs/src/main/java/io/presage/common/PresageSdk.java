// Stand-in for the Presage SDK's PresageSdk: only the members the bridge calls.
package io.presage.common;

public class PresageSdk {
    public static String getAdsSdkVersion() {
        return "3.0.0";
    }
}
