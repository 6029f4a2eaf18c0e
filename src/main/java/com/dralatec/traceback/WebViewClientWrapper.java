package com.dralatec.traceback;

import android.webkit.WebViewClient;

/** A WebViewClient put in front of the app's own client. */
public interface WebViewClientWrapper {

    WebViewClient getWrappedWebViewClient();
}
