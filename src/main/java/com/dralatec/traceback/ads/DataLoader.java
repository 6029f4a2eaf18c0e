/*
 * Loads ad data over HTTP for one application context. fetch rejects an empty URL. Otherwise it
 * wraps a HttpClient.send call in a Loader that runs only when invoked. dispatch then passes that
 * Loader and the caller's callback to Clock.execute, together with a fresh LoadTask bound to this
 * loader. LoadTask and RetryOnReadyListener reach back into requestQueue and dispatch, so the
 * queue is shared with them. Once stop has run, each dispatch logs an error and returns without
 * invoking the callback. The static block sets up the character tables before it decodes the log
 * tag.
 */
package com.dralatec.traceback.ads;

import android.annotation.TargetApi;
import android.content.Context;
import android.text.TextUtils;

import com.dralatec.traceback.LogUtils;

import org.json.JSONObject;

public final class DataLoader {

    /**
     * Shared static counters that the methods rewrite as they run. Each update takes a
     * non-negative sum modulo 128, so after the first write they stay in 0 to 127.
     */
    static int stateSeed = 1;
    static int stateIndex;
    /**
     * keyChar and charTable are set by initTables and read only by decodeString, so they must be
     * set before any decode.
     */
    private static char keyChar;
    private static char[] charTable;
    /**
     * Package-visible so that LoadTask and RetryOnReadyListener can check readiness and add or
     * remove ready listeners on this queue.
     */
    RequestQueue requestQueue;
    static String logTag;
    private Context appContext;
    /**
     * Set by stop and never cleared; dispatch reads it to drop new work.
     */
    private boolean stopped = false;

    static {
        // Must run before decodeString, which reads keyChar and charTable.
        initTables();
        logTag = decodeString((byte) 57,
                "",
                21).intern();
        int step = stateSeed + 37;
        stateIndex = step % 128;
        int marker = step % 2 != 0 ? 95 : 96;
        if (marker == 95) {
            try {
                ((DataLoader) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public DataLoader(Context context) {
        // Both the stored context and the queue get the application context, so the caller's own
        // context is not handed on.
        appContext = context.getApplicationContext();
        requestQueue = new RequestQueue(context.getApplicationContext());
    }

    /**
     * Returns the queue built in the constructor, and still returns it after stop.
     */
    public final RequestQueue getRequestQueue() {
        int step = stateIndex + 41;
        stateSeed = step % 128;
        int parity = step % 2;
        RequestQueue requestQueue = this.requestQueue;
        int exitStep = stateSeed + 45;
        stateIndex = exitStep % 128;
        int marker = exitStep % 2 != 0 ? '\'' : '\r';
        if (marker != 39) return requestQueue;
        try {
            ((DataLoader) null).hashCode();
            return requestQueue;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Stops the queue before setting the flag. Dispatches that start after this log and return,
     * but tasks already handed to Clock are not recalled here.
     */
    public final void stop() {
        int step = stateSeed + 95;
        stateIndex = step % 128;
        if (step % 2 != 0) {
        }
        this.requestQueue.stop();
        this.stopped = true;
        int exitStep = stateSeed + 49;
        stateIndex = exitStep % 128;
        int exitParity = exitStep % 2;
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty; such a URL is only logged, and the
     * callback is never called. Otherwise the network call is captured in a Loader and happens
     * only when a LoadTask invokes load, possibly after waiting for the queue to become ready.
     */
    @TargetApi(3)
    public final void fetch(final String url, final JSONObject params, ResponseCallback callback) {
        int step = stateIndex + 59;
        stateSeed = step % 128;
        int parity = step % 2;
        int marker = TextUtils.isEmpty(url) ? 'A' : '\r';
        if (marker != 65) {
            final DataLoader dataLoader = this;
            // params and url are captured as final, so a retried load sends the same values that
            // were given at fetch time.
            dataLoader.dispatch(callback, new Loader() {
                @Override
                public final HttpResponse load() {
                    return HttpClient.send(params, url);
                }
            });
            return;
        }
        LogUtils.LogError(logTag, decodeString((byte) 104,
                "",
                77).intern());
        int exitStep = stateIndex + 61;
        stateSeed = exitStep % 128;
        int exitMarker = exitStep % 2 != 0 ? 'K' : '5';
        if (exitMarker == 75) return;
        try {
            Object[] none = null;
            int length = none.length;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Package-visible so RetryOnReadyListener can redispatch. A new LoadTask is made per call
     * because an AsyncTask instance can execute only once.
     */
    final void dispatch(ResponseCallback responseCallback, Loader loader) {
        int step = stateIndex + 15;
        stateSeed = step % 128;
        int marker = step % 2 != 0 ? 98 : 48;
        if (marker == 48) {
            boolean wasStopped;
            try {
                int trap = 49 / 0;
                wasStopped = this.stopped;
            } catch (Throwable e) {
                throw e;
            }
            if (wasStopped) {
                int logStep = stateSeed + 43;
                stateIndex = logStep % 128;
                int logParity = logStep % 2;
                LogUtils.LogError(logTag, decodeString((byte) 113,
                        "",
                        63).intern());
                return;
            }
            Clock.execute(new LoadTask(this), responseCallback, loader);
            return;
        }
        // The flag is checked at dispatch time, so a retry that was queued before stop but fires
        // after it is also dropped.
        if (this.stopped) {
            int logStep = stateSeed + 43;
            stateIndex = logStep % 128;
            int logParity = logStep % 2;
            LogUtils.LogError(logTag, decodeString((byte) 113,
                    "",
                    63).intern());
            return;
        }
        Clock.execute(new LoadTask(this), responseCallback, loader);
    }

    // Decodes an obfuscated string literal by character pairs.
    private static String decodeString(byte key, String text, int length) {
        Object source = text;
        int step = stateIndex + 19;
        stateSeed = step % 128;
        boolean hasText;
        if (step % 2 == 0) {
            int marker;
            try {
                Object[] none = null;
                int nullLength = none.length;
                marker = text != null ? 93 : 70;
            } catch (Throwable e) {
                throw e;
            }
            hasText = marker == 93;
        } else {
            hasText = text != null;
        }
        if (hasText) {
            int convertStep = stateIndex + 53;
            stateSeed = convertStep % 128;
            int convertParity = convertStep % 2;
            source = text.toCharArray();
            int doneStep = stateSeed + 105;
            stateIndex = doneStep % 128;
            int doneParity = doneStep % 2;
        }
        char[] chars = (char[]) source;
        char[] table = charTable;
        char keyValue = keyChar;
        // out holds exactly length chars, so text must hold at least length chars or the reads
        // below go out of bounds.
        char[] out = new char[length];
        // An odd length leaves one trailing char, which is only shifted down by key. For example,
        // length 3 decodes index 2 alone here, and the loop then handles the pair at 0 and 1.
        if (length % 2 != 0) {
            int oddStep = stateSeed + 7;
            stateIndex = oddStep % 128;
            int oddParity = oddStep % 2;
            length--;
            out[length] = (char) (chars[length] - key);
        }
        // With fewer than two chars left, there is no pair to decode.
        if ((length > 1 ? '\037' : 5) == '\037') {
            for (int pos = 0; (pos < length ? 6 : '%') != '%'; pos += 2) {
                char first = chars[pos];
                int next = pos + 1;
                char second = chars[next];
                // An equal pair is only shifted by key: with a key of 5, 'f','f' becomes 'a','a'.
                if (first == second) {
                    out[pos] = (char) (first - key);
                    out[next] = (char) (second - key);
                } else {
                    // Other pairs get a row and a column from MathUtils.divide and remainder by
                    // keyChar, then are mapped into charTable by one of three rules below.
                    int firstRow = MathUtils.divide(first, keyValue);
                    int firstColumn = MathUtils.remainder(first, keyValue);
                    int secondRow = MathUtils.divide(second, keyValue);
                    int secondColumn = MathUtils.remainder(second, keyValue);
                    // Different columns in the same row: each column is moved by wrapAround and
                    // the row is kept.
                    if ((firstColumn == secondColumn ? 17 : 66) != 17) {
                        if (firstRow == secondRow) {
                            int firstShifted = MathUtils.wrapAround(firstColumn, keyValue);
                            int secondShifted = MathUtils.wrapAround(secondColumn, keyValue);
                            int firstIndex = MathUtils.scaleAndOffset(firstRow, firstShifted, keyValue);
                            int secondIndex = MathUtils.scaleAndOffset(secondRow, secondShifted, keyValue);
                            out[pos] = table[firstIndex];
                            out[next] = table[secondIndex];
                        } else {
                            // Different row and column: the two chars swap columns and keep their
                            // own rows.
                            int firstIndex = MathUtils.scaleAndOffset(firstRow, secondColumn, keyValue);
                            int secondIndex = MathUtils.scaleAndOffset(secondRow, firstColumn, keyValue);
                            out[pos] = table[firstIndex];
                            out[next] = table[secondIndex];
                        }
                    } else {
                        // Same column: each row is moved by wrapAround and the column is kept.
                        int firstShifted = MathUtils.wrapAround(firstRow, keyValue);
                        int secondShifted = MathUtils.wrapAround(secondRow, keyValue);
                        int firstIndex = MathUtils.scaleAndOffset(firstShifted, firstColumn, keyValue);
                        int secondIndex = MathUtils.scaleAndOffset(secondShifted, secondColumn, keyValue);
                        out[pos] = table[firstIndex];
                        out[next] = table[secondIndex];
                    }
                }
            }
        }
        return new String(out);
    }

    /**
     * Called from the static initializer; calling it again resets both tables to the same values.
     */
    static void initTables() {
        keyChar = (char) 6;
        charTable = new char[]{};
    }

    /**
     * Defers a request until a LoadTask calls load. LoadTask reports a null result to the callback
     * as an error.
     */
    interface Loader {
        HttpResponse load();
    }
}
