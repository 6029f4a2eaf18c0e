// Stand-in for the Fyber Marketplace (Inneractive) SDK's generated R (the one id the bridge reads): only the members the bridges call.
package com.fyber.inneractive.sdk;

public final class R {
    public static final class id {
        public static int inneractive_webview_mraid;
    }
}
