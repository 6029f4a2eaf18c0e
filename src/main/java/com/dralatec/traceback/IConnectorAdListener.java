/*
 * Declares the per-network listener API a connector exposes. It covers lifecycle calls; ad
 * handlers for activity, window-view and plain-view ads, each with a matching clear call; event
 * expanders and local events; callbacks and scheduling of SafeRunnable work; lookups in the remote
 * config; replacement of view and media-player listeners; and reflective object search driven by
 * FieldDefinition. Deprecated listener setups sit beside the handler setups, which take the same
 * JSONObject definition.
 */
package com.dralatec.traceback;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.VideoView;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * What a connector's per-network listener offers to scripts and bridges: ad handlers, events,
 * threads, remote config lookups and listener replacement (implemented by BaseAdConnector).
 */
public interface IConnectorAdListener {

    /**
     * DralatecConnector.shutdown calls destroy on each listener added through addAdListener and
     * then drops them all, so destroy marks the end of a listener's use by its connector.
     */
    void setupListeners();

    void register();

    void destroy();

    DralatecConnector getConnector();

    Context getContext();

    IAgent getAgent();

    /**
     * Each expander is asked through getDataToExpand with the action and its data and returns JSON
     * to add before the event is reported.
     */
    void addEventExpander(ConnectorEventExpander expander);

    @Deprecated
    void setupActivityListener(JSONObject adDef);

    @Deprecated
    void removeActivityListener(JSONObject adDef);

    @Deprecated
    void setupWindowViewListener(JSONObject adDef);

    @Deprecated
    void removeWindowViewListener(JSONObject adDef);

    @Deprecated
    void setupViewListeners(JSONObject adDef);

    @Deprecated
    void setupViewListeners(JSONObject adDef, ViewFilter viewFilter);

    @Deprecated
    void removeViewListeners(JSONObject adDef);

    void setupFrameListener(FrameListener frameListener);

    void removeFrameListener(FrameListener frameListener);

    /**
     * Each handler kind has an overload with one listener and one with a second listener of the
     * same type. The no-op ActivityAdListener or ViewAdListener can fill a slot where the caller
     * wants to hear nothing.
     */
    void setupActivityAdHandler(JSONObject def, IActivityAdListener immediateListener);

    void setupActivityAdHandler(JSONObject def, IActivityAdListener immediateListener, IActivityAdListener threadListener);

    void clearActivityAdHandlers();

    void setupWindowViewAdHandler(JSONObject def, IWindowViewAdListener immediateListener);

    void setupWindowViewAdHandler(JSONObject def, IWindowViewAdListener immediateListener, IWindowViewAdListener threadListener);

    void clearWindowViewAdHandlers();

    void setupViewAdsHandler(JSONObject def, IViewAdListener immediateListener);

    void setupViewAdsHandler(JSONObject def, IViewAdListener immediateListener, IViewAdListener threadListener);

    /**
     * The four setupViewAdsHandler forms cover each combination of adding a second listener and a
     * ViewFilter to the definition and first listener.
     */
    void setupViewAdsHandler(JSONObject def, IViewAdListener immediateListener, ViewFilter viewFilter);

    void setupViewAdsHandler(JSONObject def, IViewAdListener immediateListener, IViewAdListener threadListener, ViewFilter viewFilter);

    void clearViewAdsHandlers();

    JSONObject getCurrentJson();

    void setCurrentJson(JSONObject currentJson);

    void sendEvent(String action, JSONObject data);

    void registerForEvent(String eventName, LocalEvent event);

    void registerForEventOnMainThread(String eventName, LocalEvent localEvent);

    /**
     * Callbacks are CallbackSafeRunnable, so anything they throw goes to onThrowableCaught instead
     * of escaping run().
     */
    void onCallbackReceived(CallbackSafeRunnable runnable);

    void onCallbackReceived(CallbackSafeRunnable runnable, boolean mainThread);

    /**
     * Every scheduling method below takes a SafeRunnable, so a task that throws is handed to its
     * onThrowableCaught, which logs by default, rather than propagating out of run() on whichever
     * thread runs it.
     */
    void runOnMainThread(SafeRunnable runnable);

    void postOnMainThread(SafeRunnable runnable);

    @Deprecated
    void postDeplayedOnMainThread(SafeRunnable runnable, long delay);

    void postDelayedOnMainThread(SafeRunnable runnable, long delay);

    void runOnConnectorThread(SafeRunnable runnable);

    void postOnConnectorThread(SafeRunnable runnable);

    void postDelayedOnConnectorThread(SafeRunnable runnable, long delay);

    String getWebViewJs();

    void callUtilsJsFunction(JsCallback callback, String function, Object... params);

    JSONObject getRemoteConfig();

    /**
     * The regex, query-parameter and key sections of the config each have a getter for the whole
     * JSON and a getter for one key's JSONArray; the helpers below take such a key.
     */
    JSONObject getConfigRegexJson();

    JSONArray getConfigRegexArray(String key);

    JSONObject getConfigQueryParamsJson();

    JSONArray getConfigQueryParamArray(String key);

    JSONObject getConfigKeysJson();

    JSONArray getConfigKeyArray(String key);

    String getFirstValueForArrayKey(JSONObject json, String key);

    String getFirstMatchForRegexArrayKey(String url, String key);

    boolean matchesOneFromRegexJson(String url, String key);

    String getFirstQueryParamForArrayKey(String url, String key);

    void replaceOnClickListener(View view, View.OnClickListener listener);

    void replaceOnTouchListener(View view, View.OnTouchListener listener);

    /**
     * The View-taking media overloads are deprecated, and each has a counterpart taking the
     * MediaPlayer directly; getMediaPlayer yields one from a VideoView.
     */
    @Deprecated
    void replaceOnMediaCompletionListener(View view, MediaPlayer.OnCompletionListener listener);

    void replaceOnMediaCompletionListener(MediaPlayer view, MediaPlayer.OnCompletionListener listener);

    @Deprecated
    void replaceOnMediaPreparedListener(View view, MediaPlayer.OnPreparedListener listener);

    void replaceOnMediaPreparedListener(MediaPlayer view, MediaPlayer.OnPreparedListener listener);

    void replaceOnMediaInfoListener(MediaPlayer mediaplayer, MediaPlayer.OnInfoListener listener);

    MediaPlayer getMediaPlayer(VideoView videoView);

    <T> T getObject(Class returnType, FieldDefinition definition);

    <T> T getObject(Class returnType, FieldDefinition definition, T compare);

    <T> T getObject(Class returnType, Object val, FieldDefinition definition);

    <T> T getObject(Class returnType, Object it, FieldDefinition definition, T compare);
}
