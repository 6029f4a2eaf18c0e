/*
 * Callbacks for a WebView page load: start, error with the failing URL, visibility with title and
 * main-frame flag, and finish.
 */
package com.dralatec.traceback.ads;

import android.webkit.WebView;

public interface WebViewListener {
  void onPageStarted(WebView view);
  void onReceivedError(WebView view, String description, String failingUrl);
  void onPageVisible(WebView view, String title, boolean mainFrame);
  void onPageFinished(WebView view, String url);
}
