package com.dralatec.traceback.ads;

import android.graphics.Bitmap;
import android.os.Build;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Puts a {@link ForwardingWebViewClient} and a {@link WebChromeClientDelegate} in front of a web view's own clients
 * and tells its {@link WebViewListener}s what the page does: a page started or finished, a navigation the page asked
 * for (onPageVisible), and the messages the injected script sends as failing loads of URLs that start with the
 * marker (onReceivedError, with the rest of the URL).
 */
final class WebViewState extends WebViewClient {
    private final WebView webView;
    private final String marker;
    private final List<WebViewListener> listeners = new CopyOnWriteArrayList<WebViewListener>();
    private ForwardingWebViewClient client;
    private boolean ready;

    private WebViewState(WebView webView, String marker, boolean ready) {
        this.webView = webView;
        this.marker = marker;
        this.ready = ready;
    }

    /**
     * @param ready whether the page is already loaded (scripts can be injected at once)
     * @param chromeClient the SDK side of the web view's chrome client (told every chrome event first)
     */
    static WebViewState create(WebView webView, String marker, boolean ready, WebChromeClient chromeClient) {
        WebViewState state = new WebViewState(webView, marker, ready);
        if (Build.VERSION.SDK_INT >= 26) {
            state.client = new ForwardingWebViewClient(webView.getWebViewClient(), state);
            webView.setWebViewClient(state.client);
            webView.setWebChromeClient(new WebChromeClientDelegate(webView.getWebChromeClient(), chromeClient));
        }
        return state;
    }

    final void addListener(WebViewListener listener) {
        listeners.add(listener);
    }

    final void removeListener(WebViewListener listener) {
        listeners.remove(listener);
    }

    final boolean isReady() {
        return ready;
    }

    final ForwardingWebViewClient getClient() {
        return client;
    }

    final WebView getWebView() {
        return webView;
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        ready = true;
        for (WebViewListener listener : listeners) {
            listener.onPageStarted(view);
        }
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        for (WebViewListener listener : listeners) {
            listener.onPageFinished(view, url);
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        for (WebViewListener listener : listeners) {
            listener.onPageVisible(view, url, true);
        }
        return false;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        for (WebViewListener listener : listeners) {
            listener.onPageVisible(view, request.getUrl().toString(), request.isForMainFrame());
        }
        return false;
    }

    @Override
    @SuppressWarnings("deprecation")
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        if (failingUrl != null && failingUrl.startsWith(marker)) {
            for (WebViewListener listener : listeners) {
                listener.onReceivedError(view, description, failingUrl.substring(marker.length()));
            }
        }
    }
}
