// Stand-in for the Flurry SDK's FlurryAgent: only the method the bridge calls.
package com.flurry.android;

public class FlurryAgent {
    public static String getReleaseVersion() {
        return "Flurry_Android_11.4.0";
    }
}
