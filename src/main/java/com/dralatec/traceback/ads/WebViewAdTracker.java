/*
 * Tracks ads shown in WebViews and reports what happens to them to a forwarding ad listener.
 * attachWebView gives each WebView its own state, held in a weak map. It injects the configured
 * script when the WebView is attached, on each page start, on layout changes and when the page
 * asks for it. A per-WebView listener turns page callbacks into loaded, click, display, custom and
 * logged events, and ChromeEvents forwards chrome client callbacks. Configuration through init
 * comes before attaching, and release undoes every attachment. WindowTracker applies all of this
 * to the WebViews of every window that attaches.
 */
package com.dralatec.traceback.ads;

import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.dralatec.traceback.IAdListener;
import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.ViewFilter;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base for trackers whose ad lives in a WebView. T is what resolveAd maps a tracked WebView to,
 * and it travels with every event. The tracker also listens to each attached WebView's layout
 * changes so it can inject the script again.
 */
abstract class WebViewAdTracker<T> extends ForwardingAdListener implements View.OnLayoutChangeListener {

    /**
     * Settings read by decode. They hold the table, the shift subtracted from each table entry,
     * and the flags that choose which kind of input codes are read.
     */
    private static int decodeShift = 80;
    private static char[] decodeTable = {};
    private static boolean useCharCodes = true;
    private static boolean useByteCodes = true;

    /**
     * Holds one state per attached WebView. containsKey here both skips a repeated attach and
     * limits layout-change injection to tracked WebViews, and the weak keys let the map drop
     * entries for WebViews no longer referenced elsewhere.
     */
    private Map<WebView, WebViewState> sessions = new WeakHashMap<>();

    private boolean trackingEnabled;
    /**
     * State of the first attached WebView only. getWebView, and the client passed with click
     * reports from any tracked WebView, come from it.
     */
    WebViewState webViewState;
    /**
     * Every listener created by attachWebView, kept so that release can remove each one from each
     * state.
     */
    private List<WebViewListener> listeners = new ArrayList<>();
    private JsInjector injector;
    /**
     * Gates click reporting in onPageVisible. When it is false, visible pages report nothing.
     */
    boolean jsEnabled;
    List<String> allowedUrlPrefixes;
    private String adUnitId;
    private boolean fromCache;

    /**
     * Stores the configuration and builds a fresh JsInjector from the script. Until this runs,
     * trackingEnabled is false, so injectScript does nothing.
     */
    final void init(
        String javascript,
        List<String> urlPrefixes,
        boolean trackingEnabled,
        boolean fromCache,
        boolean jsEnabled
    ) {
        this.trackingEnabled = trackingEnabled;
        this.fromCache = fromCache;
        this.injector = new JsInjector(javascript);
        this.jsEnabled = jsEnabled;
        this.allowedUrlPrefixes = urlPrefixes;
    }

    public final void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public final String extractId(Object ad) {
        return adUnitId;
    }

    /**
     * Receives the part of a request after its first '?'. If it starts with the expected prefix,
     * the first character is dropped, the rest is URL-decoded, and the result is parsed as a JSON
     * object. A missing prefix, an empty decoded text or any failure (logged) yields an empty
     * object, so callers never get null.
     */
    private static JSONObject parseParams(String hash) {
        JSONObject result = new JSONObject();
        try {
            if (hash.startsWith(decode(127, null, null, "").intern())) {
                String encodedParams = hash.substring(1);
                String book = URLDecoder.decode(
                    encodedParams,
                    decode(127, null, null, "").intern()
                );
                if (!TextUtils.isEmpty(book)) {
                    result = new JSONObject(book);
                }
            }
        } catch (Exception e) {
            LogUtils.LogError(
                decode(127, null, null, "").intern(),
                decode(127, null, null, "").intern(),
                e
            );
        }

        return result;
    }

    @Override
    public void onLayoutChange(
        View view,
        int left,
        int top,
        int right,
        int bottom,
        int oldLeft,
        int oldTop,
        int oldRight,
        int oldBottom
    ) {
        // Views other than WebViews, and untracked WebViews, are ignored. Any Throwable is caught
        // and logged so that nothing escapes the layout pass.
        try {
            if (!(view instanceof WebView)) {
                return;
            }
            WebView webView = (WebView) view;
            if (sessions.containsKey(webView)) {
                injectScript(webView);
            }
        } catch (Throwable e) {
            ErrorLogger.log(
                decode(127, null, null, "").intern(),
                decode(127, null, null, "").intern(),
                e,
                false
            );
        }
    }

    public final void attachWebView(WebView webView) {
        // A null WebView, or one that is already tracked, makes the call a no-op, so attaching
        // twice registers no second listener.
        if (webView != null && !sessions.containsKey(webView)) {
            final WebViewState state = WebViewState.create(webView,
                decode(127, null, null, "").intern(),
                fromCache, new ChromeEvents(webView)
            );
            // Only the first attachment sets this. Later WebViews reuse the first one's client in
            // click reports until release.
            if (webViewState == null) {
                webViewState = state;
            }
            sessions.put(webView, state);
            // Turns this WebView's page callbacks into listener events. Each event resolves its ad
            // from the WebView given to the callback.
            WebViewListener listener = new WebViewListener() {
                private final char[] maskTable = {};
                private final long maskKey = 6532399945081300345L;

                @Override
                public void onPageFinished(WebView view, String url) {
                    try {

                        // Sends {TRACEBACK: {DATA: url, EVENT: LOADED}} as a chrome client event,
                        // with this listener as the client.
                        JSONObject params = new JSONObject();

                        params.put(JsonKeys.DATA, url);
                        params.put(JsonKeys.EVENT, JsonKeys.LOADED);

                        JSONObject jEvent = new JSONObject();

                        jEvent.put(JsonKeys.TRACEBACK, params);

                        onWebChromeClientEvent(
                            jEvent,
                            view,
                            this,
                            resolveAd(view)
                        );

                    } catch (Exception ex) {
                        ErrorLogger.log(
                            unmask(57, '\u1431', 23).intern(),
                            unmask(107, '\ue9a6', 29).intern(),
                            ex,
                            false
                        );
                    }
                }

                @Override
                public void onPageStarted(WebView webView) {
                    injectScript(webView);
                }

                @Override
                public void onPageVisible(
                    WebView webView,
                    String url,
                    boolean isSpecial
                ) {
                    if (!jsEnabled) {
                        return;
                    }

                    if (allowedUrlPrefixes == null
                        || allowedUrlPrefixes.isEmpty()
                    ) {
                        notifyClicked(webView, url, isSpecial);
                        return;
                    }

                    for (String allowedUrlPrefix : allowedUrlPrefixes) {
                        if (url.startsWith(allowedUrlPrefix)) {
                            notifyClicked(
                                webView,
                                url,
                                isSpecial
                            );
                            break;
                        }
                    }
                }

                // Reports a click with its URL, source and the WebView's original URL. IS_SPECIAL
                // is added only when true. If a put fails, the error is logged and the click is
                // still reported with the fields set so far.
                private void notifyClicked(WebView webView, String url, boolean isSpecial) {
                    JSONObject params = new JSONObject();

                    try {
                        params.put(JsonKeys.CLICK_URL, url);
                        params.put(JsonKeys.CLICK_SOURCE, unmask(54, '\u1ca3', 3).intern());
                        params.put(JsonKeys.ORIGINAL_URL, webView.getOriginalUrl());
                        if (isSpecial) {
                            params.put(JsonKeys.IS_SPECIAL, isSpecial);
                        }
                    } catch (JSONException ex) {
                        LogUtils.LogError(
                            unmask(57, '\u1431', 23).intern(),
                            unmask(80, '\0', 27).intern() + ex.getLocalizedMessage()
                        );
                        onAdClicked(
                            params,
                            webView,
                            webViewState != null ? webViewState.getClient()
                                : null,
                            resolveAd(
                                webView
                            )
                        );
                        return;
                    }

                    onAdClicked(
                        params,
                        webView,
                        webViewState != null ? webViewState.getClient() : null,
                        resolveAd(webView)
                    );
                }

                @Override
                public void onReceivedError(
                    WebView webView,
                    String hostname,
                    String hash
                ) {
                    // The request has the form type?params. For "x?%7B%7D", type is "x" and params
                    // is "%7B%7D", and any later '?' stays in params. The type selects one of five
                    // actions: inject again, report a display, report a click from the page,
                    // forward a custom event, or log an event. Other types are ignored.
                    int paramsIndex = hash.indexOf('?');

                    String type = hash.substring(0, paramsIndex);
                    String params = hash.substring(hash.indexOf('?') + 1);

                    if (type.equals(unmask(0, '\0', 6).intern())) {
                        injectScript(webView);
                    } else if (type.equals(
                        unmask(6, '\0', 6).intern())
                    ) {
                        JSONObject extras = parseParams(params);
                        reportAd(
                            extras,
                            webView,
                            resolveAd(webView)
                        );
                    } else if (type.equals(unmask(12, '\0', 6).intern())) {
                        JSONObject extras = parseParams(params);
                        onAdClickedFromJs(
                            extras,
                            webView,
                            webViewState != null ? webViewState.getClient()
                                : null, resolveAd(
                                webView
                            )
                        );
                    } else if (type.equals(
                        unmask(18, '\ud1fc', 6).intern()
                    )) {
                        JSONObject extras = parseParams(params);
                        // STRIPPED_KEY is removed before the custom event is forwarded, as
                        // onAdDisplayedExtra also does.
                        extras.remove(JsonKeys.STRIPPED_KEY);
                        onCustomEvent(
                            extras,
                            webView,
                            resolveAd(webView)
                        );
                    } else if (type.equals(unmask(24, '\u1d81', 6).intern())) {
                        JSONObject extras = parseParams(params);
                        // optString gives an empty string for any absent key, so missing fields
                        // are logged as empty rather than failing.
                        ErrorLogger.logEvent(
                            extras.optString(
                                unmask(30, '\u301d', 6).intern()
                            ),
                            extras.optString(unmask(36, '\u69e2', 6).intern()),
                            extras.optString(unmask(42, '\u1ac5', 6).intern()),
                            extras.optString(unmask(48, '\u51bf', 6).intern())
                        );
                    }
                }

                // Decodes an obfuscated string.
                private String unmask(int offset, char mask, int length) {
                    // Character i is maskTable[offset + i] XOR (i * maskKey) XOR mask, cut to a
                    // char. offset and length select the slice of the table to use.
                    char[] out = new char[length];
                    for (int i = 0; i < length; i++) {
                        out[i] = (char) (maskTable[offset + i] ^ i * maskKey ^ mask);
                    }
                    return new String(out);
                }
            };
            // The listener is kept in both places so that release can detach it. Injecting right
            // away means an already loaded page gets the script without waiting for the next page
            // start.
            listeners.add(listener);
            state.addListener(listener);
            injectScript(webView);
            webView.addOnLayoutChangeListener(this);
        }
    }

    public final void attachWebViews(List<WebView> webViews) {
        // A null list is ignored. Each element goes through attachWebView, so null and duplicate
        // entries are skipped.
        if (webViews != null) {
            for (WebView webView : webViews) {
                attachWebView(webView);
            }
        }
    }

    /**
     * Every injection path ends here. It does nothing while tracking is off and injects only when
     * the WebView's state reports ready.
     */
    private void injectScript(WebView webView) {
        WebViewState state = sessions.get(webView);
        if (!trackingEnabled) {
            return;
        }
        if (state.isReady()) {
            injector.inject(webView);
        }
    }

    /**
     * For each tracked WebView, removes the layout listener and every stored listener from its
     * state, then clears all tracking. A later attachWebView starts over, and its first WebView
     * becomes webViewState again.
     */
    public final void release() {
        for (WebView webView : sessions.keySet()) {
            webView.removeOnLayoutChangeListener(this);
            WebViewState state = sessions.get(webView);
            for (WebViewListener listener : listeners) {
                state.removeListener(listener);
            }
        }
        listeners.clear();
        webViewState = null;
        sessions.clear();
    }

    /**
     * Returns the first attached WebView, or null before any attachment or after release.
     */
    public final WebView getWebView() {
        if (webViewState != null) {
            return webViewState.getWebView();
        }
        return null;
    }

    /**
     * Maps a tracked WebView to the ad object reported with each of its events.
     */
    abstract T resolveAd(WebView webView);

    /**
     * The SDK side of a tracked web view's chrome client: hands the page's progress, title, window requests and
     * console messages to the listener as web chrome client events ({@link JsonKeys#EVENT} the callback's name).
     */
    private final class ChromeEvents extends WebChromeClient {
        /**
         * Every report uses this bound WebView, not the view argument of the callback.
         */
        private final WebView webView;

        ChromeEvents(WebView webView) {
            this.webView = webView;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            report("onProgressChanged", newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            report("onReceivedTitle", title);
        }

        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            // Only isUserGesture is reported. Returning false tells WebView that no new window was
            // created.
            report("onCreateWindow", isUserGesture);
            return false;
        }

        @Override
        public void onCloseWindow(WebView window) {
            report("onCloseWindow", null);
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            // Returning false leaves WebView's default console handling in place.
            report("onConsoleMessage", consoleMessage.message());
            return false;
        }

        private void report(String event, Object data) {
            try {
                // Builds {TRACEBACK: {EVENT: event, DATA: data}}. putOpt skips a null value, so
                // onCloseWindow sends no DATA. A JSON failure drops the event silently.
                JSONObject params = new JSONObject().put(JsonKeys.EVENT, event).putOpt(JsonKeys.DATA, data);
                onWebChromeClientEvent(new JSONObject().put(JsonKeys.TRACEBACK, params), webView, this,
                        resolveAd(webView));
            } catch (JSONException ignore) {
            }
        }
    }

    /**
     * Tracks the web views of the app's windows as they attach (with a filter, only those it accepts), injecting the
     * script into them and reporting their ads, keyed by the web view and shown in its window's root view, to the
     * listener.
     */
    static WindowTracker trackWindows(String javascript, IAdListener listener, ViewFilter filter) {
        WindowTracker tracker = new WindowTracker();
        tracker.filter = filter;
        // No URL prefixes are set, so every visible page URL is reported as a click, and tracking
        // and page clicks are both on. The tracker is registered with FrameWatcher only after it
        // is configured.
        tracker.init(javascript, null, true, false, true);
        tracker.setListener(listener);
        FrameWatcher.getInstance().addListener(tracker);
        return tracker;
    }

    static final class WindowTracker extends WebViewAdTracker<View> implements ViewListener {
        private ViewFilter filter;

        @Override
        final View resolveAd(WebView webView) {
            return webView.getRootView();
        }

        @Override
        public final void onViewAttached(View root) {
            List<View> webViews = new ArrayList<>();
            // The tracker attaches each WebView found under the root that the filter accepts, or
            // every one when no filter is set. WebViews already tracked are skipped by
            // attachWebView.
            ViewCollector.collectViews(root, WebView.class, true, false, null, webViews);
            for (View webView : webViews) {
                if (filter == null || filter.accept(webView)) {
                    attachWebView((WebView) webView);
                }
            }
        }

        @Override
        public final void onViewDetached(View root) {
        }

        /**
         * Unregistering first means no window can attach more WebViews after release has cleared
         * the tracking. Window detaches do nothing, so WebViews stay tracked until this runs.
         */
        final void stop() {
            FrameWatcher.getInstance().removeListener(this);
            release();
        }
    }

    @Override
    public void onAdDisplayed(
        JSONObject extras,
        Object adObject,
        Object viewOrDrawable
    ) {
        // Passes through reportAd so the attachment flag is added. An adObject that is not a
        // WebView throws ClassCastException.
        reportAd(extras, (WebView) adObject, (T) viewOrDrawable);
    }

    @Override
    public void onAdDisplayedExtra(
        JSONObject extras,
        Object adObject,
        Object viewOrDrawable
    ) {
        extras.remove(JsonKeys.STRIPPED_KEY);
        super.onAdDisplayedExtra(
            extras,
            (WebView) adObject,
            (T) viewOrDrawable
        );
    }

    /**
     * When there is a WebView, adds ATTACHED_TO_WINDOW, which is true when the WebView has a
     * window token. A WebView not yet in a window is reported with false. A null WebView is
     * reported without the flag.
     */
    public final void reportAd(
        JSONObject extras,
        WebView webView,
        T viewOrDrawable
    ) {
        if (webView != null) {
            boolean attachedToWindow;
            attachedToWindow = (webView.getWindowToken() != null);

            try {
                extras.put(JsonKeys.ATTACHED_TO_WINDOW, attachedToWindow);
            } catch (JSONException ignore) {
            }
        }
        super.onAdDisplayed(extras, webView, viewOrDrawable);
    }

    // Decodes an obfuscated string from byte, int or char codes.
    private static String decode(int offset, int[] codes, String chars, String bytes) {
        // Reads the input codes backwards and maps each through the table minus shift. Byte codes
        // add offset, while int and char codes subtract it. For byte codes {3, 5} with offset 1,
        // out[0] is table[6] - shift and out[1] is table[4] - shift. Byte codes are tried first,
        // then int codes when useCharCodes is false. Any failure is rethrown unchanged.
        try {
            byte[] byteCodes = bytes != null ? bytes.getBytes("") : null;
            char[] charCodes = chars != null ? chars.toCharArray() : null;
            char[] table = decodeTable;
            int shift = decodeShift;
            int i = 0;
            if (useByteCodes) {
                int length = byteCodes.length;
                char[] out = new char[length];
                for (; i < length; i++) {
                    out[i] = (char) (table[byteCodes[length - 1 - i] + offset] - shift);
                }
                return new String(out);
            }
            if (!useCharCodes) {
                int length = codes.length;
                char[] out = new char[length];
                for (; i < length; i++) {
                    out[i] = (char) (table[codes[length - 1 - i] - offset] - shift);
                }
                return new String(out);
            }
            int length = charCodes.length;
            char[] out = new char[length];
            for (; i < length; i++) {
                out[i] = (char) (table[charCodes[length - 1 - i] - offset] - shift);
            }
            return new String(out);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The unchecked cast lets any Throwable, checked ones included, propagate without being
     * declared. The return type exists only so callers can write throw rethrow(t). It never
     * returns.
     */
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
