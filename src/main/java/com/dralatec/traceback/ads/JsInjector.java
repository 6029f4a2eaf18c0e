package com.dralatec.traceback.ads;

import android.text.TextUtils;
import android.webkit.WebView;

/**
 * Runs a script in the page of a web view.
 */
final class JsInjector {
    private final String javascript;

    JsInjector(String javascript) {
        this.javascript = javascript;
    }

    final void inject(WebView webView) {
        if (!TextUtils.isEmpty(javascript)) {
            webView.evaluateJavascript(javascript, null);
        }
    }
}
