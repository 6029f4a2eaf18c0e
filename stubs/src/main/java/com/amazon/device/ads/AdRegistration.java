// Stand-in for the Amazon Mobile Ads SDK's AdRegistration: only the members the bridge and DralatecBridge use, and the
// app key setter that fills the key DralatecBridge reads.
package com.amazon.device.ads;

public class AdRegistration {
    // The app key the SDK was registered with (package-private: read by DralatecBridge).
    static String appKey;

    public static void setAppKey(String key) {
        appKey = key;
    }

    public static String getVersion() {
        return "5.9.0";
    }
}
