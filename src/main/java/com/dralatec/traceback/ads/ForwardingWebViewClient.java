package com.dralatec.traceback.ads;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Message;
import android.view.KeyEvent;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.RequiresApi;

import com.dralatec.traceback.WebViewClientWrapper;

import java.nio.ByteBuffer;
import java.util.List;

// WebView design pattern - forwarding pattern.
public final class ForwardingWebViewClient extends WebViewClient implements WebViewClientWrapper, JsBridge {
    // Table of XOR-encoded characters that decodeString reads from.
    private static char[] encodedChars;
    private static long decodeKey;
    private WebViewClient wrappedClient;
    private WebViewClient baseClient;

    static {
        try {
            char[] chars = new char[812];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 812);
            encodedChars = chars;
            decodeKey = 3557343896956990177L;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    public ForwardingWebViewClient(WebViewClient client, WebViewClient customClient) {
        wrappedClient = client;
        baseClient = customClient;
    }

    @Override
    public final WebViewClient getWrappedWebViewClient() {
        return wrappedClient;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        return handleUrlOverride(view, url, false);
    }

    private boolean handleUrlOverride(WebView view, String url, boolean notify) {
        try {
            if (baseClient.shouldOverrideUrlLoading(view, url) || notify) {
                if (wrappedClient instanceof ForwardingWebViewClient) {
                    ((ForwardingWebViewClient)wrappedClient).handleUrlOverride(view, url, true);
                }
                return true; // Internal dispatch occurred so don't execute external dispatch
            }
        } catch (Throwable rawError) {
            ErrorLogger.log(decodeString(0, 29, '\u0000').intern(), decodeString(29, 50, '\u0000').intern(), rawError, false);
        }
        return wrappedClient != null && !wrappedClient.getClass().equals(WebViewClient.class) ?
                wrappedClient.shouldOverrideUrlLoading(view, url) :
                super.shouldOverrideUrlLoading(view, url);
    }

    @RequiresApi(api = 24)
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return handleRequestOverride(view, request, false);
    }

    @RequiresApi(api = 24)
    private boolean handleRequestOverride(WebView view, WebResourceRequest request, boolean notify) {
        try {
            if (baseClient.shouldOverrideUrlLoading(view, request) || notify) {
                if (wrappedClient instanceof ForwardingWebViewClient) {
                    ((ForwardingWebViewClient)wrappedClient).handleRequestOverride(view, request, true);
                }
                return true; // Internal dispatch occurred so don't execute external dispatch
            }
        } catch (Throwable rawError) {
            ErrorLogger.log(decodeString(0, 29, '\u0000').intern(), decodeString(79, 54, '\u0000').intern(), rawError, false);
        }
        return wrappedClient != null ?
                wrappedClient.shouldOverrideUrlLoading(view, request) :
                super.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        try {
            baseClient.onPageStarted(view, url, favicon);
        } catch (Throwable rawError) {
            ErrorLogger.log(decodeString(0, 29, '\u0000').intern(), decodeString(133, 34, '\u0000').intern(), rawError, false);
        }
        if (wrappedClient != null) {
            wrappedClient.onPageStarted(view, url, favicon);
        } else {
            super.onPageStarted(view, url, favicon);
        }
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        try {
            baseClient.onPageFinished(view, url);
        } catch (Throwable rawError) {
            ErrorLogger.log(decodeString(0, 29, '\u0000').intern(), decodeString(167, 35, '\u0000').intern(), rawError, false);
        }
        if (wrappedClient != null) {
            wrappedClient.onPageFinished(view, url);
        } else {
            super.onPageFinished(view, url);
        }
    }

    @Override
    public final void onLoadResource(WebView view, String url) {
        try {
            baseClient.onLoadResource(view, url);
        } catch (Throwable rawError) {
            ErrorLogger.log(decodeString(0, 29, '\u0000').intern(), decodeString(202, 35, '\u1d3b').intern(), rawError, false);
        }
        if (wrappedClient != null) {
            wrappedClient.onLoadResource(view, url);
        } else {
            super.onLoadResource(view, url);
        }
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        try {
            baseClient.shouldInterceptRequest(view, url);
        } catch (Throwable rawError) {
            ErrorLogger.log(decodeString(0, 29, '\u0000').intern(), decodeString(237, 43, '\uf5c6').intern(), rawError, false);
        }
        return wrappedClient != null ?
                wrappedClient.shouldInterceptRequest(view, url) :
                super.shouldInterceptRequest(view, url);
    }

    @RequiresApi(api = 21)
    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        try {
            baseClient.shouldInterceptRequest(view, request);
        } catch (Throwable rawError) {
            ErrorLogger.log(decodeString(0, 29, '\u0000').intern(), decodeString(237, 43, '\uf5c6').intern(), rawError, false);
        }
        return wrappedClient != null ?
                wrappedClient.shouldInterceptRequest(view, request) :
                super.shouldInterceptRequest(view, request);
    }

    @Override
    public final void onTooManyRedirects(WebView view, Message cancelMsg, Message continueMsg) {
        try {
            baseClient.onTooManyRedirects(view, cancelMsg, continueMsg);
        } catch (Throwable rawError) {
            ErrorLogger.log(decodeString(0, 29, '\u0000').intern(), decodeString(280, 39, '\u0000').intern(), rawError, false);
        }
        if (wrappedClient != null) {
            wrappedClient.onTooManyRedirects(view, cancelMsg, continueMsg);
        } else {
            super.onTooManyRedirects(view, cancelMsg, continueMsg);
        }
    }

    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String url) {
        try {
            baseClient.onReceivedError(view, errorCode, description, url);
        } catch (Throwable rawError) {
            ErrorLogger.log(decodeString(0, 29, '\u0000').intern(), decodeString(319, 36, '\u0000').intern(), rawError, false);
        }
        if (wrappedClient != null) {
            wrappedClient.onReceivedError(view, errorCode, description, url);
        } else {
            super.onReceivedError(view, errorCode, description, url);
        }
    }

    @Override
    public final void onFormResubmission(WebView view, Message dontResend, Message resend) {
        try {
            baseClient.onFormResubmission(view, dontResend, resend);
        } catch (Throwable rawError) {
            ErrorLogger.log(decodeString(0, 29, '\u0000').intern(), decodeString(355, 39, '\u7a5a').intern(), rawError, false);
        }
        if (wrappedClient != null) {
            wrappedClient.onFormResubmission(view, dontResend, resend);
        } else {
            super.onFormResubmission(view, dontResend, resend);
        }
    }

    @Override
    public final void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        try {
            baseClient.doUpdateVisitedHistory(view, url, isReload);
        } catch (Throwable rawError) {
            ErrorLogger.log(decodeString(0, 29, '\u0000').intern(), decodeString(394, 43, '\uf640').intern(), rawError, false);
        }
        if (wrappedClient != null) {
            wrappedClient.doUpdateVisitedHistory(view, url, isReload);
        } else {
            super.doUpdateVisitedHistory(view, url, isReload);
        }
    }

    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        try {
            baseClient.onReceivedSslError(view, handler, error);
        } catch (Throwable rawError) {
            ErrorLogger.log(decodeString(0, 29, '\u0000').intern(), decodeString(437, 39, '\u0000').intern(), rawError, false);
        }
        if (wrappedClient != null) {
            wrappedClient.onReceivedSslError(view, handler, error);
        } else {
            super.onReceivedSslError(view, handler, error);
        }
    }

    @RequiresApi(api = 21)
    @Override
    public final void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
        try {
            baseClient.onReceivedClientCertRequest(view, request);
        } catch (Throwable rawError) {
            ErrorLogger.log(decodeString(0, 29, '\u0000').intern(), decodeString(476, 48, '\u0000').intern(), rawError, false);
        }
        if (wrappedClient != null) {
            wrappedClient.onReceivedClientCertRequest(view, request);
        } else {
            super.onReceivedClientCertRequest(view, request);
        }
    }

    @Override
    public final void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        try {
            baseClient.onReceivedHttpAuthRequest(view, handler, host, realm);
        } catch (Throwable rawError) {
            ErrorLogger.log(decodeString(0, 29, '\u0000').intern(), decodeString(524, 46, '\u0000').intern(), rawError, false);
        }
        if (wrappedClient != null) {
            wrappedClient.onReceivedHttpAuthRequest(view, handler, host, realm);
        } else {
            super.onReceivedHttpAuthRequest(view, handler, host, realm);
        }
    }

    @Override
    public final boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
        try {
            baseClient.shouldOverrideKeyEvent(view, event);
        } catch (Throwable rawError) {
            ErrorLogger.log(decodeString(0, 29, '\u0000').intern(), decodeString(570, 43, '\u0000').intern(), rawError, false);
        }
        return wrappedClient != null ?
                wrappedClient.shouldOverrideKeyEvent(view, event) :
                super.shouldOverrideKeyEvent(view, event);
    }

    @Override
    public final void onUnhandledKeyEvent(WebView view, KeyEvent event) {
        try {
            baseClient.onUnhandledKeyEvent(view, event);
        } catch (Throwable rawError) {
            ErrorLogger.log(decodeString(0, 29, '\u0000').intern(), decodeString(613, 40, '\u0000').intern(), rawError, false);
        }
        if (wrappedClient != null) {
            wrappedClient.onUnhandledKeyEvent(view, event);
        } else {
            super.onUnhandledKeyEvent(view, event);
        }
    }

    @Override
    public final void onScaleChanged(WebView view, float oldScale, float newScale) {
        try {
            baseClient.onScaleChanged(view, oldScale, newScale);
        } catch (Throwable rawError) {
            ErrorLogger.log(decodeString(0, 29, '\u0000').intern(), decodeString(653, 35, '\u0000').intern(), rawError, false);
        }
        if (wrappedClient != null) {
            wrappedClient.onScaleChanged(view, oldScale, newScale);
        } else {
            super.onScaleChanged(view, oldScale, newScale);
        }
    }

    @Override
    public final void onReceivedLoginRequest(WebView view, String realm, String account, String args) {
        try {
            baseClient.onReceivedLoginRequest(view, realm, account, args);
        } catch (Throwable rawError) {
            ErrorLogger.log(decodeString(0, 29, '\u0000').intern(), decodeString(688, 43, '\u9e12').intern(), rawError, false);
        }
        if (wrappedClient != null) {
            wrappedClient.onReceivedLoginRequest(view, realm, account, args);
        } else {
            super.onReceivedLoginRequest(view, realm, account, args);
        }
    }

    @RequiresApi(api = 23)
    @Override
    public final void onPageCommitVisible(WebView view, String url) {
        try {
            baseClient.onPageCommitVisible(view, url);
        } catch (Throwable rawError) {
            ErrorLogger.log(decodeString(0, 29, '\u0000').intern(), decodeString(133, 34, '\u0000').intern(), rawError, false);
        }
        if (wrappedClient != null) {
            wrappedClient.onPageCommitVisible(view, url);
        } else {
            super.onPageCommitVisible(view, url);
        }
    }

    @RequiresApi(api = 23)
    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        try {
            baseClient.onReceivedError(view, request, error);
        } catch (Throwable rawError) {
            ErrorLogger.log(decodeString(0, 29, '\u0000').intern(), decodeString(319, 36, '\u0000').intern(), rawError, false);
        }
        if (wrappedClient != null) {
            wrappedClient.onReceivedError(view, request, error);
        } else {
            super.onReceivedError(view, request, error);
        }
    }

    @RequiresApi(api = 23)
    @Override
    public final void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        try {
            baseClient.onReceivedHttpError(view, request, errorResponse);
        } catch (Throwable rawError) {
            ErrorLogger.log(decodeString(0, 29, '\u0000').intern(), decodeString(731, 40, '\u0000').intern(), rawError, false);
        }
        if (wrappedClient != null) {
            wrappedClient.onReceivedHttpError(view, request, errorResponse);
        } else {
            super.onReceivedHttpError(view, request, errorResponse);
        }
    }

    @Override
    public final Object callMethod(String method, List<Object> args, JsCallback2 callback, Request request) {
        if (method.equals(decodeString(771, 23, '\u0000').intern())) {
            return getWrappedWebViewClient();
        }
        if (method.equals(decodeString(794, 18, '\ub391').intern())) {
            return baseClient;
        }
        return null;
    }

    private static String decodeString(int offset, int length, char key) {
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            chars[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeKey ^ key);
        }
        return new String(chars);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
