/*
 * Relays web-view ad callbacks to an AdEventRouter. Each callback casts the web view to WebView,
 * obtains an event name from decode and calls sendEvent. sendEvent prefixes another decoded string
 * and calls dispatchAd with forcePromotion, false, and the list of message, view, extra and
 * target. Callbacks without an extra argument pass null in that slot. Several callbacks choose
 * between two decode argument sets by the parity of a static counter, and decode itself reads
 * byteTable, or shortTable when byteTable is null, while also stepping the counters shared by all
 * instances.
 */
package com.dralatec.traceback.ads;

import android.webkit.WebView;

import com.dralatec.traceback.IWindowViewAdListener;

import java.util.Arrays;

import org.json.JSONObject;

/**
 * Forwards ad events of a window view to the {@link AdEventRouter}.
 */
class WebViewAdListener implements IWindowViewAdListener {
    // state counters, stepped on every call
    private static int prevState;
    /**
     * shortTable is read by decode only when byteTable is null, and it has no value assigned here.
     */
    private static short[] shortTable;
    private static int nextState = 1;
    private static byte[] byteTable = {};
    /**
     * decode adds seedKey to firstChar to produce the first character.
     */
    private static int seedKey = 1397221290;
    /**
     * decode adds seedStep to lengthBase to get the length. For example, lengthBase -30 plus 39
     * gives 9 characters, and a sum of exactly -1 means the length is read from the table instead.
     */
    private static int seedStep = 39;
    /**
     * decode adds decodeBase to every offset to index the tables, so onAdDisplayed's offset
     * 1518105034 lands on index 0.
     */
    private static int decodeBase = -1518105034;

    private AdEventRouter tracker;
    private boolean forcePromotion;

    /**
     * forcePromotion is fixed per instance and is sent as dispatchAd's second argument with every
     * event.
     */
    WebViewAdListener(AdEventRouter tracker, boolean forcePromotion) {
        this.tracker = tracker;
        this.forcePromotion = forcePromotion;
    }

    /**
     * Reports a click on the ad.
     */
    @Override
    public final void onAdClicked(JSONObject requestMessage, Object webView, Object extra, Object targetView) {
        int state = prevState + 23;
        nextState = state % 128;
        // Both branches send the same arguments and differ only in decode's key, mask and
        // lengthBase. For example, prevState 0 gives state 23, which is odd and takes the first
        // branch.
        if (state % 2 != 0) {
            WebView view = (WebView) webView;
            Object target = targetView;
            this.sendEvent(decode(1518105059, (short) 53, (byte) 0, -30, -1397221193).intern(), requestMessage, view,
                    extra, target);
        } else {
            WebView view = (WebView) webView;
            Object target = targetView;
            this.sendEvent(decode(1518105059, (short) 62, (byte) 1, 103, -1397221193).intern(), requestMessage, view,
                    extra, target);
        }
        int next = prevState + 31;
        nextState = next % 128;
        if (next % 2 == 0) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Reports a click on the ad that came from JavaScript.
     */
    @Override
    public final void onAdClickedFromJs(JSONObject requestMessage, Object webView, Object extra, Object targetView) {
        int state = prevState + 77;
        nextState = state % 128;
        // A webView that is not a WebView throws ClassCastException before anything is sent,
        // whereas null passes the cast unchanged.
        WebView view = (WebView) webView;
        Object target = targetView;
        this.sendEvent(decode(1518105067, (short) -109, (byte) 0, -24, -1397221193).intern(), requestMessage, view,
                extra, target);
        int next = prevState + 81;
        nextState = next % 128;
    }

    /**
     * Reports that the ad was closed.
     */
    @Override
    public final void onAdClosed(JSONObject requestMessage, Object webView, Object targetView) {
        int state = nextState + 99;
        prevState = state % 128;
        if (state % 2 != 0) {
            WebView view = (WebView) webView;
            Object target = targetView;
            // Close events carry no extra argument, so null fills that slot of the list the router
            // receives.
            this.sendEvent(decode(1518105081, (short) 13, (byte) 0, 101, -1397221193).intern(), requestMessage, view,
                    null, target);
        } else {
            WebView view = (WebView) webView;
            Object target = targetView;
            this.sendEvent(decode(1518105081, (short) -8, (byte) 0, -31, -1397221193).intern(), requestMessage, view,
                    null, target);
        }
        int next = nextState + 15;
        prevState = next % 128;
        if (next % 2 == 0) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Reports that the ad was displayed.
     */
    @Override
    public final void onAdDisplayed(JSONObject requestMessage, Object webView, Object targetView) {
        int state = prevState + 125;
        nextState = state % 128;
        if (state % 2 != 0) {
            WebView view = (WebView) webView;
            Object target = targetView;
            this.sendEvent(decode(1518105034, (short) 40, (byte) 0, -28, -1397221193).intern(), requestMessage, view,
                    null, target);
        } else {
            WebView view = (WebView) webView;
            Object target = targetView;
            this.sendEvent(decode(1518105034, (short) 19, (byte) 1, 60, -1397221193).intern(), requestMessage, view,
                    null, target);
        }
        int next = nextState + 5;
        prevState = next % 128;
    }

    /**
     * Reports the extra display event of the ad.
     */
    @Override
    public final void onAdDisplayedExtra(JSONObject requestMessage, Object webView, Object targetView) {
        int state = nextState + 25;
        prevState = state % 128;
        if (state % 2 != 0) {
            WebView view = (WebView) webView;
            Object target = targetView;
            this.sendEvent(decode(1518105044, (short) 47, (byte) 0, 38, -1397221193).intern(), requestMessage, view,
                    null, target);
        } else {
            WebView view = (WebView) webView;
            Object target = targetView;
            this.sendEvent(decode(1518105044, (short) 50, (byte) 0, -23, -1397221193).intern(), requestMessage, view,
                    null, target);
        }
        int next = nextState + 115;
        prevState = next % 128;
    }

    @Override
    public final void onCustomEvent(JSONObject requestMessage, Object webView, Object targetView) {
        int state = prevState + 105;
        nextState = state % 128;
        WebView view = (WebView) webView;
        Object target = targetView;
        // This callback has no parity branch, so each call uses the single decode argument set
        // here.
        this.sendEvent(decode(1518105118, (short) -31, (byte) 0, -28, -1397221191).intern(), requestMessage, view,
                null, target);
        int next = prevState + 39;
        nextState = next % 128;
        if (next % 2 != 0) {
            return;
        }
        try {
            int result = 63 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final void onViewAttached(JSONObject requestMessage, Object webView, Object targetView) {
        int state = prevState + 105;
        nextState = state % 128;
        WebView view = (WebView) webView;
        Object target = targetView;
        // The view-attached event also has one fixed decode argument set and passes null as extra.
        this.sendEvent(decode(1518105088, (short) 61, (byte) 0, -27, -1397221172).intern(), requestMessage, view,
                null, target);
        int next = nextState + 3;
        prevState = next % 128;
        if (next % 2 == 0) {
            return;
        }
        try {
            int result = 58 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final void onWebChromeClientEvent(JSONObject requestMessage, Object webView, Object extra,
                                             Object targetView) {
        int state = nextState + 123;
        prevState = state % 128;
        WebView view = (WebView) webView;
        Object target = targetView;
        // This callback is one of the two that forward the caller's extra argument, as onAdClicked
        // also does.
        this.sendEvent(decode(1518105099, (short) -75, (byte) 0, -19, -1397221171).intern(), requestMessage, view,
                extra, target);
        int next = prevState + 103;
        nextState = next % 128;
        if (next % 2 != 0) {
            return;
        }
        try {
            ((WebViewAdListener) null).baseHashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Passes the event to the router.
     * @param name - the event name
     * @param message - the request message of the event
     * @param webView - the web view of the ad
     * @param extra - an optional extra argument
     * @param targetView - the view of the ad
     */
    private void sendEvent(String name, JSONObject message, WebView webView, Object extra, Object targetView) {
        // The list always has four elements in the fixed order message, webView, extra,
        // targetView, and null values stay in place as null elements. The router therefore can
        // rely on positions, not size.
        this.tracker.dispatchAd(decode(1518105128, (short) -10, (byte) 0, -22, -1397221203).intern() + name,
                forcePromotion, false, Arrays.asList(message, webView, extra, targetView));
        int state = nextState + 25;
        prevState = state % 128;
        if (state % 2 != 0) {
            try {
                int result = 81 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Rebuilds an encoded string from the lookup tables.
     */
    private static String decode(int offset, short key, byte mask, int lengthBase, int firstChar) {
        // decode derives the length, emits firstChar + seedKey as the first char, and then builds
        // each further char from the previous one and a table entry. It walks backward from offset
        // + length - 2 + decodeBase, starting one index later when the length came from the table.
        // A length of zero or less yields an empty string.
        StringBuilder builder = new StringBuilder();
        int length = lengthBase + seedStep;
        boolean fromTable = length == -1;
        // the length itself is stored in the table
        if (fromTable) {
            if (byteTable != null) {
                // The byte cast wraps the sum. For example, an entry of 100 plus 39 becomes -117,
                // which fails the length check and returns an empty string.
                length = (byte) (byteTable[decodeBase + offset] + seedStep);
            } else {
                length = (short) (shortTable[decodeBase + offset] + seedStep);
            }
        }
        if (length > 0) {
            // This is the table index of the first entry read for the second character, with
            // decodeBase turning the large offset into a real index.
            int start = offset + length - 2 + decodeBase;
            int shift;
            if (fromTable) {
                int first = nextState + 61;
                prevState = first % 128;
                int second = prevState + 25;
                nextState = second % 128;
                shift = 1;
            } else {
                shift = 0;
            }
            int position = start + shift;
            // The int sum is narrowed to 16 bits, so only its low bits decide the first character.
            char c = (char) (firstChar + seedKey);
            builder.append(c);
            for (int index = 1; index < length; index++) {
                int step = prevState + 37;
                nextState = step % 128;
                int next;
                if (byteTable == null) {
                    short[] table = shortTable;
                    next = position - 1;
                    // Char arithmetic wraps modulo 65536. Each step adds (entry + key) narrowed to
                    // short and XORed with mask, then moves one index lower.
                    c += (short) (table[position] + key) ^ mask;
                } else {
                    int branch = prevState + 101;
                    nextState = branch % 128;
                    if (branch % 2 == 0) {
                        byte[] table = byteTable;
                        next = position + 33;
                        // c is promoted to int, so the shift uses only the low 5 bits of the
                        // count. Any count from 16 to 31 clears a 16-bit char to zero. This branch
                        // also jumps the position 33 forward instead of one back.
                        c >>= (byte) (table[position] * key) ^ mask;
                    } else {
                        byte[] table = byteTable;
                        next = position - 1;
                        c += (byte) (table[position] + key) ^ mask;
                    }
                }
                // position always advances after the append, so the loop reads length - 1 table
                // entries in all.
                position = next;
                builder.append(c);
            }
        }
        String result = builder.toString();
        int state = prevState + 111;
        nextState = state % 128;
        return result;
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
