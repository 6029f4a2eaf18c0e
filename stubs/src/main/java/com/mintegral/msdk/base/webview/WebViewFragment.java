// Stand-in for the Mintegral SDK's WebViewFragment: only its name is used by the bridge.
package com.mintegral.msdk.base.webview;

public class WebViewFragment {
}
