package com.dralatec.traceback;

import android.webkit.WebChromeClient;

/** A WebChromeClient put in front of the app's own client. */
public interface WebChromeClientWrapper {

    WebChromeClient getWrappedWebChromeClient();
}
