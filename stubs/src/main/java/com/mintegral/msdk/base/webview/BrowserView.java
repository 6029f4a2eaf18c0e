// Stand-in for the Mintegral SDK's BrowserView: only its name is used by the bridge.
package com.mintegral.msdk.base.webview;

public class BrowserView {
}
