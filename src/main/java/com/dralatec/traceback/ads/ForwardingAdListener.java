/*
 * Forwards ad lifecycle events from a view to an optional listener, first adding an id and a
 * timestamp to each event's JSON and writing a debug log entry. Each handler runs the same three
 * steps in the same order: attach info, log, then forward the same JSON object that was changed.
 * Subclasses supply the id through extractId. When no listener has been set, events go to a
 * built-in listener that does nothing.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAdListener;
import com.dralatec.traceback.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ForwardingAdListener<K,T> implements IAdListener<K,T> {

    private static char[] encodedChars = {};
    private static long decodeKey = 4967571828406915182L;

    /**
     * Fallback used whenever listener is null, so the handlers never have to skip forwarding.
     */
    private IAdListener<K,T> defaultListener;
    /**
     * Stays null until setListener is called.
     */
    private IAdListener<K,T> listener;

    public ForwardingAdListener(){

        // Every method here has an empty body, so forwarded events are simply dropped.
        defaultListener = new IAdListener<K, T>() {
            @Override
            public final void onWebChromeClientEvent(JSONObject event, K key, Object adObject, T view) {

            }

            @Override
            public final void onViewAttached(JSONObject jsonObject, K key, T t) {

            }

            @Override
            public final void onAdClicked(JSONObject jsonObject, K key, Object o, T t) {

            }

            @Override
            public final void onAdClosed(JSONObject jsonObject, K key, T t) {

            }

            @Override
            public final void onAdDisplayed(JSONObject jsonObject, K key, T t) {

            }

            @Override
            public final void onAdDisplayedExtra(JSONObject jsonObject, K key, T t) {

            }

            @Override
            public final void onCustomEvent(JSONObject jsonObject, K key, T t) {

            }

            @Override
            public final void onAdClickedFromJs(JSONObject jsonObject, K key, Object adObject, T view) {

            }
        };
    }

    /**
     * Passing null sends later events back to the empty default listener.
     */
    public final void setListener(IAdListener<K,T>listener){
        this.listener =listener;
    }

    @Override
    public void onAdDisplayed(JSONObject data, K key, T view){
        // Info is attached before logging so the logged JSON already carries the id and timestamp.
        data = attachAdInfo(data, view);
        logEvent(decode('\u396c', 0, 13).intern(), data);
        (listener != null ? listener : defaultListener).onAdDisplayed(data, key, view);
    }

    @Override
    public void onAdDisplayedExtra(JSONObject data, K key, T view){
        data = attachAdInfo(data, view);
        logEvent(decode('\0', 13, 19).intern(), data);
        (listener != null ? listener : defaultListener).onAdDisplayedExtra(data, key, view);
    }

    @Override
    public void onAdClickedFromJs(JSONObject data, K key, Object adObject, T view) {
        data = attachAdInfo(data, view);
        logEvent(decode('\u0930', 32, 11).intern(), data);
        (listener != null ? listener : defaultListener).onAdClickedFromJs(data, key, adObject, view);
    }

    @Override
    public void onAdClicked(JSONObject data, K key, Object adObject, T view){
        data = attachAdInfo(data, view);
        logEvent(decode('\ubfc7', 43, 19).intern(), data);
        (listener != null ? listener : defaultListener).onAdClicked(data, key, adObject, view);
    }

    @Override
    public void onAdClosed(JSONObject data, K key, T view){
        data = attachAdInfo(data, view);
        logEvent(decode('\u128b', 62, 9).intern(), data);
        (listener!=null?listener:defaultListener).onAdClosed(data,key,view);
    }

    @Override
    public void onViewAttached(JSONObject data, K key, T view) {
        data = attachAdInfo(data, view);
        logEvent(decode('\ue0b1', 71, 14).intern(), data);
        (listener != null ? listener : defaultListener).onViewAttached(data, key, view);

    }

    @Override
    public void onWebChromeClientEvent(JSONObject data, K key, Object adObject, T view) {
        data = attachAdInfo(data, view);
        logEvent(decode('\u2c89', 85, 10).intern(), data);
        (listener!=null?listener:defaultListener).onWebChromeClientEvent(data,key,adObject,view);
    }

    @Override
    public void onCustomEvent(JSONObject data, K key,T view){
        data = attachAdInfo(data, view);
        logEvent(decode('%', 95, 13).intern(), data);
        (listener!=null?listener:defaultListener).onCustomEvent(data,key,view);
    }

    /**
     * Builds the message from the runtime class name, so log entries name the concrete subclass
     * rather than this base class.
     */
    private void logEvent(String eventName, JSONObject data) {
        LogUtils.LogDebug(decode('\ua31f', 108, 21).intern(),
                getClass().getName() + decode('\0', 129, 3).intern() + eventName,
                data);
    }

    /**
     * Adds a key only when it is missing, so an id or timestamp already set by the caller is kept.
     * A null data throws NullPointerException at has(). On JSONException the error is logged and
     * data is returned with whatever was added before the failure.
     */
    private JSONObject attachAdInfo(JSONObject data, T view){
        try {
            if (!data.has(JsonKeys.ID)){
                // extractId is called only when the event has no id yet.
                data.put(JsonKeys.ID, extractId(view));
            }
            if (!data.has(JsonKeys.TIMESTAMP)){
                data.put(JsonKeys.TIMESTAMP, Clock.now());
            }
        } catch (JSONException e) {
            LogUtils.LogError(decode('\ua31f', 108, 21).intern(), decode('\u139b', 132, 25).intern(), e);
        }
        return data;
    }

    // Rebuilds a string from a slice of the encoded table.
    private static String decode(char seed, int offset, int length) {
        // Each call reads its own run of the table, starting at offset and covering offset+length
        // chars. For example, offset 0 with length 13 covers entries 0 to 12, and the next call
        // starts at 13.
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            // Multiplication binds tighter than XOR, and the long result keeps only its low 16
            // bits. At index 0 the key term is 0, so the result is just table[offset] XOR seed.
            chars[index] = (char) (encodedChars[offset + index] ^ index * decodeKey ^ seed);
        }
        return new String(chars);
    }

    /**
     * Returns the id stored under JsonKeys.ID for an event that lacks one.
     */
    protected abstract String extractId(T view);

}
