// Stand-in for the MoPub SDK's MoPub class: its class literal (NetworkConfig's SDK marker class) and its SDK version
// field, which AgentHolder reads (not a compile-time constant here, so the app's own MoPub is read at run time).
package com.mopub.common;

public class MoPub {
    public static String SDK_VERSION = "5.0.0";
}
