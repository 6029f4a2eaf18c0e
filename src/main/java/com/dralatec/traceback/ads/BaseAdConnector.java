/*
 * Adapts one ad integration to the tracking agent. It holds the connector, receives app and
 * activity lifecycle callbacks, and turns ad callbacks into agent reports and local events. Ad
 * definitions go to an AdHandlerRegistry together with listener wrappers. Each wrapper calls one
 * listener on the calling thread and hands the same event to another listener on the connector
 * thread, which is the Looper behind the agent's connector Handler. sendEvent stamps integration
 * and SDK version fields on a report and routes a named action to one AdTracker method. Lifecycle
 * and view events are looked up by name in the shared localEvents map, which the registerForEvent
 * methods fill.
 */
package com.dralatec.traceback.ads;

import android.os.Handler;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.VideoView;

import com.dralatec.traceback.ActivityAdListener;
import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.CallbackSafeRunnable;
import com.dralatec.traceback.ConnectorEventExpander;
import com.dralatec.traceback.FieldDefinition;
import com.dralatec.traceback.FrameListener;
import com.dralatec.traceback.IActivityAdListener;
import com.dralatec.traceback.IAgent;
import com.dralatec.traceback.IConnectorAdListener;
import com.dralatec.traceback.IViewAdListener;
import com.dralatec.traceback.IWindowViewAdListener;
import com.dralatec.traceback.JsCallback;
import com.dralatec.traceback.LocalEvent;
import com.dralatec.traceback.LocalEventConsts;
import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;
import com.dralatec.traceback.DralatecConnector;
import com.dralatec.traceback.ViewAdListener;
import com.dralatec.traceback.ViewFilter;
import com.dralatec.traceback.WindowViewAdListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives foreground, background and activity lifecycle callbacks through AppLifecycleListener
 * and forwards each one to the local event registered under the matching name. The unqualified
 * constants used below (EVENT_KEY_*, EVENT_*, REMOTE_CONF_*) come from the supertypes.
 */
public abstract class BaseAdConnector extends LocalEventConsts implements IConnectorAdListener, AppLifecycleListener {

    /**
     * Connector this integration belongs to. The integration name, versions, JS string, remote
     * config, ad field list and custom data provider are all read through it.
     */
    private DralatecConnector connector;

    /**
     * Receives the ad definitions with their handlers. The setup methods pass new entries to it,
     * and the clear methods drop entries by category: activity, window or view.
     */
    private AdHandlerRegistry adHandlers;

    /**
     * Maps an event name to one local event, so a later registration under the same name replaces
     * the earlier one. Writes go through synchronized methods on this instance.
     */
    Map<String, LocalEvent> localEvents;

    /**
     * Holds the value set through setCurrentJson; in this class it is read only by getCurrentJson.
     * It stays null until the setter is first called.
     */
    private JSONObject currentJson;

    /**
     * The agent's AdTracker, cached at construction; sendEvent reports every routed action to this
     * field. addEventExpander asks the agent for the sender again instead of using it.
     */
    private AdTracker adEventSender;

    /**
     * The order matters: the fields are set first because setupListeners and register, called
     * last, may use them. Both are instance calls made from inside the constructor, so overrides
     * in a subclass run before that subclass's own field initializers and constructor body have
     * run.
     */
    protected BaseAdConnector(DralatecConnector connector) {
        this.connector = connector;
        // The connector is dereferenced here before any other use, so a null connector fails at
        // this line with a NullPointerException.
        this.adEventSender = connector.getAgent().getAdEventSender();

        // Created before the tracker registration and the setup calls below, because those calls
        // may register local events into it.
        localEvents = new HashMap<>();
        adHandlers = new AdHandlerRegistry();

        // Adds this instance as a tracker listener before setupListeners and register run. In the
        // shown code only unregisterFromAllEvents removes it again.
        ForegroundTracker.getInstance().addListener(this);
        setupListeners();
        register();
    }

    @Override
    public DralatecConnector getConnector() {
        return connector;
    }

    @Override
    public Context getContext() {
        return getConnector().getContext();
    }

    @Override
    public IAgent getAgent() {
        return getConnector().getAgent();
    }

    @Override
    public void addEventExpander(ConnectorEventExpander expander) {
        // The expander is attached to whatever sender the agent returns at this moment, not
        // through the cached adEventSender field.
        getAgent().getAdEventSender().addExpander(expander);
    }

    @Override
    @Deprecated
    public void setupActivityListener(JSONObject adDef) {
        // The placement read from the definition becomes the suffix of every local event key that
        // ActivityEventListener builds. Handlers must therefore be registered under an event-type
        // prefix, the separator and this placement. intern returns the pooled String instance for
        // the decoded text.
        String placement = adDef.optString(decodeString(0, 14, '\0').intern());
        // The legacy listener goes in as the thread listener with no immediate listener, so
        // setupActivityAdHandler replaces the immediate slot with a default ActivityAdListener.
        setupActivityAdHandler(adDef, null, new ActivityEventListener(this, placement));
    }

    @Override
    @Deprecated
    public void removeActivityListener(JSONObject adDef) {
        // The definition argument is ignored, so every activity handler is cleared, not only the
        // one that came from adDef.
        clearActivityAdHandlers();
    }

    @Override
    @Deprecated
    public void setupWindowViewListener(JSONObject adDef) {
        String placement = adDef.optString(decodeString(0, 14, '\0').intern());
        // Same legacy pattern for window views: a WindowViewEventListener built from this
        // connector and the placement is passed as the thread listener.
        setupWindowViewAdHandler(adDef, null, new WindowViewEventListener(this, placement));
    }

    @Override
    @Deprecated
    public void removeWindowViewListener(JSONObject adDef) {
        // adDef is ignored here as well; all window view handlers are cleared.
        clearWindowViewAdHandlers();
    }

    @Override
    @Deprecated
    public void setupViewListeners(JSONObject adDef) {
        setupViewListeners(adDef, null);
    }

    @Override
    @Deprecated
    public void setupViewListeners(JSONObject adDef, ViewFilter viewFilter) {
        String placement = adDef.optString(decodeString(0, 14, '\0').intern());
        // Legacy view path: the ViewEventListener is passed as the thread listener with no
        // immediate listener, and viewFilter goes on to the filtered registry call.
        setupViewAdsHandler(adDef, null, new ViewEventListener(this, placement), viewFilter);
    }

    @Override
    @Deprecated
    public void removeViewListeners(JSONObject adDef) {
        // adDef is not used; every view handler is removed.
        clearViewAdsHandlers();
    }

    @Override
    public void setupFrameListener(FrameListener frameListener) {
        getAgent().setupFrameListener(frameListener);
    }

    @Override
    public void removeFrameListener(FrameListener frameListener) {
        getAgent().removeFrameListener(frameListener);
    }

    @Override
    public void setupActivityAdHandler(JSONObject def, IActivityAdListener immediateListener) {
        // In this two-argument form no thread listener is given, so the null below is replaced by
        // a default ActivityAdListener.
        setupActivityAdHandler(def, immediateListener, null);
    }

    @Override
    public void setupActivityAdHandler(JSONObject def, IActivityAdListener immediateListener,
                                       IActivityAdListener threadListener) {
        // Null listeners are replaced by default ActivityAdListener instances before the handler
        // is built, so the handler never receives null in either slot. The handler takes the
        // thread listener before the immediate one. An ActivityCloseListener for this connector is
        // passed to the registry with it.
        adHandlers.setActivityHandler(def,
                new ActivityAdListenerHandler(
                        this,
                        threadListener == null ? new ActivityAdListener() : threadListener,
                        immediateListener == null ? new ActivityAdListener() : immediateListener),
                new ActivityCloseListener(this));
    }

    @Override
    public void clearActivityAdHandlers() {
        adHandlers.clearActivityHandlers();
    }

    @Override
    public void setupWindowViewAdHandler(JSONObject def, IWindowViewAdListener immediateListener) {
        // In this form the thread listener is null, so a default WindowViewAdListener takes its
        // place below.
        setupWindowViewAdHandler(def, immediateListener, null);
    }

    @Override
    public void setupWindowViewAdHandler(JSONObject def, IWindowViewAdListener immediateListener,
                                         IWindowViewAdListener threadListener) {
        // Nulls are replaced by default WindowViewAdListener instances. WindowViewBridge calls its
        // second argument on the calling thread and sends each event to its third argument on the
        // connector thread. The connector's JS string is passed with the handler.
        adHandlers.setWindowHandler(def, new WindowViewBridge(this,
                threadListener == null ? new WindowViewAdListener() : threadListener,
                immediateListener == null ? new WindowViewAdListener() : immediateListener), getWebViewJs());
    }

    @Override
    public void clearWindowViewAdHandlers() {
        adHandlers.clearWindowHandlers();
    }

    @Override
    public void setupViewAdsHandler(JSONObject def, IViewAdListener immediateListener) {
        // The cast selects the overload whose third parameter is a thread listener. With a bare
        // null, the overload taking a ViewFilter would also apply and the call would be ambiguous.
        setupViewAdsHandler(def, immediateListener, (IViewAdListener)null);
    }

    @Override
    public void setupViewAdsHandler(JSONObject def, IViewAdListener immediateListener,
                                    IViewAdListener threadListener) {
        // wrapViewListener fills nulls with default ViewAdListener instances and returns one
        // listener that sends each event to both.
        adHandlers.setViewHandler(def, wrapViewListener(immediateListener, threadListener)
                , getWebViewJs());
    }

    @Override
    public void setupViewAdsHandler(JSONObject def, IViewAdListener immediateListener,
                                    ViewFilter viewFilter) {
        // Passes null as the thread listener and reaches the only overload with four parameters,
        // so this call is not ambiguous.
        setupViewAdsHandler(def, immediateListener, null, viewFilter);
    }

    @Override
    public void setupViewAdsHandler(JSONObject def, IViewAdListener immediateListener,
                                    IViewAdListener threadListener, ViewFilter viewFilter) {
        // Wrapped the same way as in the unfiltered form; the filter is handed to the registry
        // together with the JS string.
        adHandlers.setViewHandlerWithFilter(def, wrapViewListener(immediateListener, threadListener
        ), viewFilter, getWebViewJs());
    }

    @Override
    public void clearViewAdsHandlers() {
        adHandlers.clearViewHandlers();
    }

    @Override
    public JSONObject getCurrentJson() {
        // Passes the stored value through the agent's copyJSONObject. Before any setCurrentJson
        // call the stored value is null.
        return getAgent().copyJSONObject(currentJson);
    }

    @Override
    public void setCurrentJson(JSONObject currentJson) {
        // Stores what copyJSONObject returns for the input with its flag set to true; the getter
        // uses the one-argument form.
        this.currentJson = getAgent().copyJSONObject(currentJson, true);
    }

    @Override
    public void sendEvent(String action, JSONObject data) {
        // Every report starts from processEventData, so each routed report carries the integration
        // name, connector version and full SDK version fields next to the caller's data. action
        // must not be null, because it is the receiver of each equals call below.
        JSONObject report = getAgent().copyJSONObject(processEventData(data));
        // Actions are compared by string equality in this order. An action that matches none of
        // the constants has its report built and then dropped without sending. RESET_START ignores
        // the report and only resets the sender's start time.
        if (action.equals(EventActions.RESET_START)) {
            adEventSender.resetStartTime();
        } else if (action.equals(EventActions.IMPRESSION)) {
            // Impression path: custom data is computed only when the connector has a custom data
            // provider and a non-empty ad field list. In every other case the report goes to
            // processAd without it.
            JSONObject customData = null;
            try {
                if(getConnector() != null && getConnector().getAdsCustomData() != null) {
                    // A report without an ad type field passes -1 to AdType.fromInt.
                    Advertising.AdType adType = Advertising.AdType.fromInt(report.optInt(EVENT_KEY_AD_TYPE,-1));
                    String integration = report.optString(EVENT_KEY_INTEGRATION);
                    JSONObject adFieldsData = null;
                    List<String> adFields = getConnector().getAdFields();
                    if(adFields != null && !adFields.isEmpty()) {
                        adFieldsData = new JSONObject();
                        // Copies only the listed fields that are present in the report, because
                        // opt returns null for absent names and those are skipped. Example: with
                        // fields [a, b] and a report that holds only a, adFieldsData becomes {a:
                        // value of a}.
                        for (String adField : adFields) {
                            Object adFieldValue = report.opt(adField);
                            if(adFieldValue != null) {
                                adFieldsData.put(adField, adFieldValue);
                            }
                        }
                        // The provider is still called when none of the listed fields were found;
                        // it then receives an empty object.
                        customData = getConnector().getAdsCustomData().getImpressionCustomData(integration, adType, adFieldsData);
                    }
                }
                // Attaches the provider result only when one was produced, so reports without
                // custom data get no such key.
                if(customData != null){
                    report.putOpt(decodeString(14, 3, '\0').intern(), customData);
                }
            } catch (JSONException e) {
                LogUtils.LogWarning(decodeString(17, 34, '\0').intern(), e.getMessage());
            }
            // IMPRESSION goes to processAd, while the separate IMPRESSION_EVENT action further
            // down goes to reportImpression.
            adEventSender.processAd(report);
        } else if (action.equals(EventActions.DISPLAY)) {
            adEventSender.reportDisplay(report);
        } else if (action.equals(EventActions.OPEN)) {
            adEventSender.reportOpen(report);
        } else if (action.equals(EventActions.DELAYED)) {
            adEventSender.sendDelayedEvent(report);
        } else if (action.equals(EventActions.CLOSED)) {
            adEventSender.reportClosed(report);
        } else if (action.equals(EventActions.VIEW)) {
            adEventSender.reportView(report);
        } else if (action.equals(EventActions.AD_REQUEST)) {
            // AD_REQUEST, AD_CLOSED, AD_COUNTED, LOADED_COUNT and RENDERED use the sender's on*
            // methods; the other actions use report* methods.
            adEventSender.onAdRequest(report);
        } else if (action.equals(EventActions.REMOVE)) {
            adEventSender.reportRemove(report);
        } else if (action.equals(EventActions.COMPLETED)) {
            adEventSender.reportCompleted(report);
        } else if (action.equals(EventActions.ACTION)) {
            adEventSender.reportAction(report);
        } else if (action.equals(EventActions.END)) {
            adEventSender.reportEnd(report);
        } else if (action.equals(EventActions.TAP)) {
            adEventSender.reportTap(report);
        } else if (action.equals(EventActions.AD_CLOSED)) {
            adEventSender.onAdClosed(report);
        } else if (action.equals(EventActions.AD_COUNTED)) {
            adEventSender.onAdCounted(report);
        } else if (action.equals(EventActions.LOADED_COUNT)) {
            adEventSender.onAdLoadedCount(report);
        } else if (action.equals(EventActions.RENDERED)) {
            adEventSender.onAdRendered(report);
        } else if (action.equals(EventActions.PLAY)) {
            adEventSender.reportPlay(report);
        } else if (action.equals(EventActions.PROGRESS)) {
            adEventSender.reportProgress(report);
        } else if (action.equals(EventActions.SEEK)) {
            adEventSender.reportSeek(report);
        } else if (action.equals(EventActions.NATIVE)) {
            adEventSender.reportNative(report);
        } else if (action.equals(EventActions.EXTERNAL)) {
            adEventSender.reportExternal(report);
        } else if (action.equals(EventActions.HTML)) {
            adEventSender.reportHtml(report);
        } else if (action.equals(EventActions.LINK)) {
            adEventSender.reportLink(report);
        } else if (action.equals(EventActions.IMPRESSION_EVENT)) {
            adEventSender.reportImpression(report);
        } else if (action.equals(EventActions.SKIP)) {
            adEventSender.reportSkip(report);
        } else if (action.equals(EventActions.FINISH)) {
            adEventSender.reportFinish(report);
        } else if (action.equals(EventActions.AUDIO)) {
            adEventSender.reportAudio(report);
        } else if (action.equals(EventActions.MUTE)) {
            adEventSender.reportMute(report);
        } else if (action.equals(EventActions.OTHER)) {
            adEventSender.reportOther(report);
        }
    }

    protected JSONObject processEventData(JSONObject report) {

        // Builds a new object rather than writing into the caller's report. The connector fields
        // are put in first, and then the caller's entries are copied into it through the agent.
        JSONObject report_complete = new JSONObject();
        try {
            report_complete.put(EVENT_KEY_INTEGRATION, getConnector().getConnectorName());
            report_complete.put(EVENT_KEY_IV, getConnector().getConnectorVersion());
            report_complete.put(EVENT_KEY_SIV, getConnector().getFullSdkVersion());
        } catch (JSONException e) {
            LogUtils.LogError(decodeString(17, 34, '\0').intern(),
                    decodeString(51, 27, '\u800c').intern() + e.getLocalizedMessage());
            getAgent().copyJSONEntries(report_complete, report);
            return report_complete;
        }

        // Which value wins when the caller's report also holds one of the three connector keys is
        // decided by copyJSONEntries.
        getAgent().copyJSONEntries(report_complete, report);
        return report_complete;
    }

    /* Local Events */

    @Override
    public void registerForEvent(String eventName, LocalEvent event) {
        // Wraps the event in a LocalEventWrapper, which posts each onEvent to the connector
        // Handler, so the handler runs on the connector thread instead of on the dispatching
        // thread.
        registerForEventOnMainThread(eventName, new LocalEventWrapper(this, event));
    }

    @Override
    public synchronized void registerForEventOnMainThread(String eventName, LocalEvent localEvent) {
        this.localEvents.put(eventName, localEvent);
    }

    /**
     * Clears every registration and stops the tracker callbacks that drive dispatchEvent. Local
     * events registered afterwards are stored again, but lifecycle callbacks no longer arrive to
     * fire them.
     */
    public synchronized void unregisterFromAllEvents() {
        this.localEvents.clear();
        ForegroundTracker.getInstance().removeListener(this);
    }

    @Override
    public void onCallbackReceived(final CallbackSafeRunnable runnable) {
        // The default goes through the main thread before reaching the connector thread.
        onCallbackReceived(runnable, true);
    }

    @Override
    public void onCallbackReceived(final CallbackSafeRunnable runnable, boolean mainThread) {
        // With mainThread true, the runnable is first queued on the main thread and from there
        // posted to the connector thread. It therefore runs on the connector thread only after the
        // main-thread work queued ahead of it. Neither branch runs it inline.
        if (mainThread) {
            postOnMainThread(new SafeRunnable() {
                @Override
                public void safeRun() {
                    postOnConnectorThread(runnable);
                }
            });
        } else {
            postOnConnectorThread(runnable);
        }
    }

    @Override
    public void runOnMainThread(SafeRunnable runnable) {
        TaskRunner.runOnUi(runnable);
    }

    @Override
    public void postOnMainThread(SafeRunnable runnable) {
        TaskRunner.post(runnable);
    }

    @Override
    @Deprecated
    public void postDeplayedOnMainThread(SafeRunnable runnable, long delay) {
        // Behaves exactly like postDelayedOnMainThread below; both pass straight to
        // TaskRunner.postDelayed.
        TaskRunner.postDelayed(runnable, delay);
    }

    @Override
    public void postDelayedOnMainThread(SafeRunnable runnable, long delay) {
        TaskRunner.postDelayed(runnable, delay);
    }

    @Override
    public void runOnConnectorThread(SafeRunnable runnable) {
        // Runs the task inline when the current Looper is the connector Handler's Looper;
        // otherwise it posts the task. An inline run finishes before this method returns, while a
        // posted one runs later. The package-private Runnable overload near the end makes the same
        // choice by comparing threads.
        if (Looper.myLooper() != getAgent().getConnectorHandler().getLooper()) {
            postOnConnectorThread(runnable);
        }
        else {
            runnable.run();
        }
    }

    @Override
    public void postOnConnectorThread(SafeRunnable runnable) {
        // Always queues the task, even when called from the connector thread, so it runs after
        // whatever is already queued there.
        getAgent().getConnectorHandler().post(runnable);
    }

    @Override
    public void postDelayedOnConnectorThread(SafeRunnable runnable, long delay) {
        // delay is in milliseconds, as for Handler.postDelayed.
        getAgent().getConnectorHandler().postDelayed(runnable, delay);
    }

    @Override
    public String getWebViewJs() {
        // The same JS string is passed to the registry with every window and view handler set up
        // above.
        return getConnector().getJs();
    }

    @Override
    public void callUtilsJsFunction(JsCallback callback, String function, Object ... params) {
        // Wraps the callback so that its result or error is delivered on the connector thread,
        // whatever thread callFunction reports from.
        getConnector().callFunction(new UtilsCallbackTask(this, callback), function, params);
    }

    @Override
    public JSONObject getRemoteConfig() {
        return getConnector().getRemoteConfig();
    }

    @Override
    public JSONObject getConfigRegexJson() {
        // An absent key yields a new empty object. A key whose value is not a JSON object yields
        // null from optJSONObject. The remote config is fetched again for the check and for the
        // read.
        if(!getRemoteConfig().has(REMOTE_CONF_REGEX_KEY)) {
            return new JSONObject();
        }
        return getRemoteConfig().optJSONObject(REMOTE_CONF_REGEX_KEY);
    }

    @Override
    public JSONArray getConfigRegexArray(String key) {
        // Same pattern one level down: getConfigRegexJson is evaluated twice, and a present value
        // that is not an array yields null.
        if(!getConfigRegexJson().has(key)) {
            return new JSONArray();
        }
        return getConfigRegexJson().optJSONArray(key);
    }

    @Override
    public JSONObject getConfigQueryParamsJson() {
        // Same absent-key rule as the regex section, applied to the query parameter section of the
        // remote config.
        if(!getRemoteConfig().has(REMOTE_CONF_QUERY_PARAMS_KEY)) {
            return new JSONObject();
        }
        return getRemoteConfig().optJSONObject(REMOTE_CONF_QUERY_PARAMS_KEY);
    }

    @Override
    public JSONArray getConfigQueryParamArray(String key) {
        // An absent key gives an empty array; a value that is not an array gives null.
        if(!getConfigQueryParamsJson().has(key)) {
            return new JSONArray();
        }
        return getConfigQueryParamsJson().optJSONArray(key);
    }

    @Override
    public JSONObject getConfigKeysJson() {
        // Same rule for the keys section: an absent section gives an empty object, and a
        // non-object value gives null.
        if(!getRemoteConfig().has(REMOTE_CONF_KEY_KEYS)) {
            return new JSONObject();
        }
        return getRemoteConfig().optJSONObject(REMOTE_CONF_KEY_KEYS);
    }

    @Override
    public JSONArray getConfigKeyArray(String key) {
        // An empty array is returned when the key list is missing, so getFirstValueForArrayKey
        // then gives the agent an empty candidate list.
        if(!getConfigKeysJson().has(key)) {
            return new JSONArray();
        }
        return getConfigKeysJson().optJSONArray(key);
    }

    @Override
    public String getFirstValueForArrayKey(JSONObject json, String key) {
        // The agent chooses which configured key of json to read, and its value is returned as a
        // string through optString.
        return json.optString(getAgent().getFirstKey(json, getConfigKeyArray(key)));
    }

    @Override
    public String getFirstMatchForRegexArrayKey(String url, String key) {
        // The regex list comes from getConfigRegexArray, so a missing key reaches the agent as an
        // empty array.
        return getAgent().getFirstRegexMatch(url, getConfigRegexArray(key));
    }

    @Override
    public boolean matchesOneFromRegexJson(String url, String key) {
        // Unlike the helpers above, this reads the array with optJSONArray directly, so an absent
        // key passes null to matchesOne.
        return getAgent().matchesOne(url, getConfigRegexJson().optJSONArray(key));
    }

    @Override
    public String getFirstQueryParamForArrayKey(String url, String key) {
        // The parameter name list comes from getConfigQueryParamArray and falls back to an empty
        // array when the key is missing.
        return getAgent().getFirstQueryParam(url, getConfigQueryParamArray(key));
    }

    @Override
    public void replaceOnClickListener(final View view, final View.OnClickListener listener) {
        // The replacement is installed through runOnMainThread. The installed listener posts each
        // click to the connector thread, where the given listener runs.
        runOnMainThread(new ClickListenerTask(this, view, listener));
    }

    @Override
    public void replaceOnTouchListener(final View view, final View.OnTouchListener listener) {
        // Same pattern for touches; the installed wrapper returns false, so the touch is never
        // consumed by it.
        runOnMainThread(new TouchListenerTask(this, view, listener));
    }

    @Override
    @Deprecated
    public void replaceOnMediaCompletionListener(final View view, final MediaPlayer.OnCompletionListener listener) {
        // View-target variant of the completion hook, handled by MediaCompletionViewTask; the
        // MediaPlayer overload below uses MediaCompletionTask.
        runOnMainThread(new MediaCompletionViewTask(this, view, listener));
    }

    @Override
    public void replaceOnMediaCompletionListener(final MediaPlayer view, final MediaPlayer.OnCompletionListener listener) {
        // The given listener later runs on the connector thread, not on the thread MediaPlayer
        // calls back on.
        runOnMainThread(new MediaCompletionTask(this, view, listener));
    }

    @Override
    @Deprecated
    public void replaceOnMediaPreparedListener(final View view, final MediaPlayer.OnPreparedListener listener) {
        // View-target variant of the prepared hook; the agent is handed the View itself.
        runOnMainThread(new MediaPreparedViewTask(this, view, listener));
    }

    @Override
    public void replaceOnMediaPreparedListener(final MediaPlayer view, final MediaPlayer.OnPreparedListener listener) {
        // The player-target variant installs a PlayerPreparedWrapper directly on the given
        // MediaPlayer through the agent.
        runOnMainThread(new MediaPreparedTask(this, view, listener));
    }

    @Override
    public void replaceOnMediaInfoListener(final MediaPlayer mediaplayer, final MediaPlayer.OnInfoListener listener) {
        // The installed wrapper reports every info event as not handled. The given listener runs
        // later on the connector thread, so its own return value is discarded.
        runOnMainThread(new MediaInfoListenerTask(this, mediaplayer, listener));
    }

    @Override
    public MediaPlayer getMediaPlayer(VideoView videoView) {
        return getAgent().getMediaPlayer(videoView);
    }

    @Override
    public <T> T getObject(Class returnType, FieldDefinition definition){
        // The cast to T selects the overload with a compare value. With a bare null, the (Class,
        // Object, FieldDefinition) overload would also apply.
        return getObject(returnType, definition, (T) null);
    }

    @Override
    public <T> T getObject(Class returnType, FieldDefinition definition, T compare){
        // No source object is given, so the agent is called with a null value.
        return getObject(returnType, null, definition, compare);
    }

    @Override
    public <T> T getObject(Class returnType, Object val, FieldDefinition definition) {
        // No compare value is given, so a failed lookup returns null.
        return getObject(returnType, val, definition, null);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getObject(Class returnType, Object it, FieldDefinition definition, T compare) {
        // All overloads end here. Any exception from the agent's lookup is reported to the agent
        // as an integration error that names the definition's type to find and the expected return
        // type, and compare is returned as the fallback; through the shorter overloads that
        // fallback is null.
        try {
            return getAgent().getObject(returnType, it, definition, compare);
        } catch (Exception e) {
            // definition must be non-null, because getTypeToFind is called on it while the error
            // message is built.
            getAgent().sendErrorForIntegration(decodeString(17, 34, '\0').intern(), decodeString(78, 14, '\0').intern()
                            + definition.getTypeToFind() + decodeString(92, 11, '\u9ec7').intern() + returnType
                            + decodeString(103, 6, '\0').intern(),
                    getConnector().getConnectorDisplayName(), e);
            return compare;
        }
    }

    private void dispatchEvent(String eventName, Activity activity, Bundle bundle) {
        // Names with no registered event are ignored. Each fired event gets a new empty JSONObject
        // together with the activity and the bundle.
        LocalEvent event = localEvents.get(eventName);
        if (event != null) {
            event.onEvent(new JSONObject(), activity, bundle);
        }
    }

    @Override
    public void onAppSentToBackground(Activity activity) {
        // App-level events pass the activity from the tracker and no bundle.
        dispatchEvent(EVENT_APP_TO_BACKGROUND, activity, null);
    }

    @Override
    public void onAppReturnedToForeground(Activity activity) {
        dispatchEvent(EVENT_APP_TO_FOREGROUND, activity, null);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Only onActivityCreated and onActivitySaveInstanceState pass a Bundle; every other
        // lifecycle callback passes null as the second argument.
        dispatchEvent(EVENT_ACTIVITY_CREATED, activity, savedInstanceState);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        dispatchEvent(EVENT_ACTIVITY_STARTED, activity, null);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        dispatchEvent(EVENT_ACTIVITY_RESUMED, activity, null);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        dispatchEvent(EVENT_ACTIVITY_PAUSED, activity, null);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        dispatchEvent(EVENT_ACTIVITY_STOPPED, activity, null);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        dispatchEvent(EVENT_ACTIVITY_SAVE_INSTANCE_STATE, activity, outState);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        dispatchEvent(EVENT_ACTIVITY_DESTROYED, activity, null);
    }

    final JSONObject createEventJson(Activity activity) {
        // Builds the same three connector fields as processEventData plus the activity's class
        // name. activity must be non-null, because getClass is called on it.
        JSONObject obj = new JSONObject();

        try {
            obj.put(EVENT_KEY_INTEGRATION, getConnector().getConnectorName());
            obj.put(EVENT_KEY_IV, getConnector().getConnectorVersion());
            obj.put(EVENT_KEY_SIV, getConnector().getFullSdkVersion());
            obj.put(decodeString(110, 7, '\0').intern(), activity.getClass().getName());
        } catch (JSONException e) {
            // On a JSONException the error is logged and the partly filled object is still
            // returned.
            LogUtils.LogError(decodeString(17, 34, '\0').intern(), decodeString(125, 30, '\0').intern());
        }
        return obj;
    }

    // Looks up the local event registered under the combined key and fires it.
    void dispatchViewEvent(String prefix, String eventName, JSONObject eventJson, View view, Object extra) {
        // The key is the prefix, then the one-character string returned by decodeString(109, 1,
        // ...), then eventName. ActivityEventListener passes an event-type constant as the prefix
        // and its placement as eventName. With no event under that key, the call does nothing.
        LocalEvent event = localEvents.get(prefix + decodeString(109, 1, '\0').intern() + eventName);
        if (event != null) {
            event.onEvent(eventJson, view, extra);
        }
    }

    void dispatchViewEvent(String prefix, String eventName, JSONObject eventJson, View view, Object extra,
                           Object secondExtra) {
        // Same lookup for callbacks that carry an extra value, such as a click URL or chrome
        // client parameters, besides the view and the context.
        LocalEvent event = localEvents.get(prefix + decodeString(109, 1, '\0').intern() + eventName);
        if (event != null) {
            event.onEvent(eventJson, view, extra, secondExtra);
        }
    }

    // Notifies the second listener right away and the first one on the connector thread.
    private IViewAdListener wrapViewListener(IViewAdListener threadListener,
                          IViewAdListener immediateListener) {
        // Null listeners become default ViewAdListener instances, so neither call in the returned
        // listener can fail on null.
        if ( threadListener == null){
            threadListener = new ViewAdListener();
        }
        if ( immediateListener == null){
            immediateListener = new ViewAdListener();
        }
        final IViewAdListener listener = threadListener;
        final IViewAdListener delegate = immediateListener;

        // Each callback calls delegate synchronously first and then runs listener through
        // runOnConnectorThread. When already on the connector thread, both calls complete before
        // the callback returns; otherwise the second one runs later.
        return new IViewAdListener() {
            @Override
            public void onAdDisplayed(final JSONObject eventJson, final Object webView, final Object context) {
                delegate.onAdDisplayed(eventJson, webView, context);
                // The handler captures the exact arguments, so the connector-thread listener sees
                // the same objects that the synchronous call received.
                runOnConnectorThread(new AdDisplayedHandler(listener, eventJson, webView, context));
            }

            @Override
            public void onAdDisplayedExtra(final JSONObject eventJson, final Object webView, final Object context) {
                delegate.onAdDisplayedExtra(eventJson, webView, context);
                runOnConnectorThread(new AdDisplayedExtraHandler(listener, eventJson, webView, context));
            }

            @Override
            public void onAdClosed(final JSONObject eventJson, final Object webView, final Object context) {
                delegate.onAdClosed(eventJson, webView, context);
                runOnConnectorThread(new AdClosedHandler(listener, eventJson, webView, context));
            }

            @Override
            public void onAdClicked(final JSONObject eventJson, final Object webView, final Object url, final Object context) {
                delegate.onAdClicked(eventJson, webView, url, context);
                runOnConnectorThread(new AdClickedHandler(listener, eventJson, webView, url, context));
            }

            @Override
            public void onAdClickedFromJs(final JSONObject eventJson, final Object webView, final Object url, final Object context) {
                delegate.onAdClickedFromJs(eventJson, webView, url, context);
                runOnConnectorThread(new AdClickedFromJsHandler(listener, eventJson, webView, url, context));
            }

            @Override
            public void onWebChromeClientEvent(final JSONObject eventJson, final Object webView, final Object params, final Object context) {
                delegate.onWebChromeClientEvent(eventJson, webView, params, context);
                runOnConnectorThread(new WebChromeClientEventHandler(listener, eventJson, webView, params, context));
            }

            @Override
            public void onViewAttached(final JSONObject eventJson, final Object view, final Object context) {
                delegate.onViewAttached(eventJson, view, context);
                runOnConnectorThread(new ViewAttachedHandler(listener, eventJson, view, context));
            }

            @Override
            public void onCustomEvent(final JSONObject eventJson, final Object webView, final Object context) {
                delegate.onCustomEvent(eventJson, webView, context);
                runOnConnectorThread(new CustomEventHandler(listener, eventJson, webView, context));
            }

        };
    }

    /**
     * Holds one onAdDisplayed call's arguments until the connector thread runs it. The handler
     * classes below do the same for the other IViewAdListener callbacks.
     */
    final class AdDisplayedHandler<K, T> extends SafeRunnable {
        private IViewAdListener listener;
        private JSONObject eventJson;
        private Object webView;
        private Object context;

        AdDisplayedHandler(IViewAdListener listener, JSONObject eventJson, Object webView, Object context) {
            this.listener = listener;
            this.eventJson = eventJson;
            this.webView = webView;
            this.context = context;
        }

        @Override
        public void safeRun() {
            // No null check: wrapViewListener has already replaced a null listener with a default.
            listener.onAdDisplayed(eventJson, webView, context);
        }
    }

    final class AdDisplayedExtraHandler<K, T> extends SafeRunnable {
        private IViewAdListener listener;
        private JSONObject eventJson;
        private Object webView;
        private Object context;

        AdDisplayedExtraHandler(IViewAdListener listener, JSONObject eventJson, Object webView, Object context) {
            this.listener = listener;
            this.eventJson = eventJson;
            this.webView = webView;
            this.context = context;
        }

        @Override
        public void safeRun() {
            listener.onAdDisplayedExtra(eventJson, webView, context);
        }
    }

    final class AdClosedHandler<K, T> extends SafeRunnable {
        private IViewAdListener listener;
        private JSONObject eventJson;
        private Object webView;
        private Object context;

        AdClosedHandler(IViewAdListener listener, JSONObject eventJson, Object webView, Object context) {
            this.listener = listener;
            this.eventJson = eventJson;
            this.webView = webView;
            this.context = context;
        }

        @Override
        public void safeRun() {
            listener.onAdClosed(eventJson, webView, context);
        }
    }

    /**
     * The click handlers also carry the url argument, placed third in the listener call.
     */
    final class AdClickedHandler<K, T> extends SafeRunnable {
        private IViewAdListener listener;
        private JSONObject eventJson;
        private Object webView;
        private Object url;
        private Object context;

        AdClickedHandler(IViewAdListener listener, JSONObject eventJson, Object webView, Object url, Object context) {
            this.listener = listener;
            this.eventJson = eventJson;
            this.webView = webView;
            this.url = url;
            this.context = context;
        }

        @Override
        public void safeRun() {
            listener.onAdClicked(eventJson, webView, url, context);
        }
    }

    final class AdClickedFromJsHandler<K, T> extends SafeRunnable {
        private IViewAdListener listener;
        private JSONObject eventJson;
        private Object webView;
        private Object url;
        private Object context;

        AdClickedFromJsHandler(IViewAdListener listener, JSONObject eventJson, Object webView, Object url, Object context) {
            this.listener = listener;
            this.eventJson = eventJson;
            this.webView = webView;
            this.url = url;
            this.context = context;
        }

        @Override
        public void safeRun() {
            listener.onAdClickedFromJs(eventJson, webView, url, context);
        }
    }

    /**
     * Carries the chrome client params argument through to the connector-thread listener
     * unchanged.
     */
    final class WebChromeClientEventHandler<K, T> extends SafeRunnable {
        private IViewAdListener listener;
        private JSONObject eventJson;
        private Object webView;
        private Object params;
        private Object context;

        WebChromeClientEventHandler(IViewAdListener listener, JSONObject eventJson, Object webView, Object params, Object context) {
            this.listener = listener;
            this.eventJson = eventJson;
            this.webView = webView;
            this.params = params;
            this.context = context;
        }

        @Override
        public void safeRun() {
            listener.onWebChromeClientEvent(eventJson, webView, params, context);
        }
    }

    /**
     * Uses the view argument where the other handlers use the web view.
     */
    final class ViewAttachedHandler<K, T> extends SafeRunnable {
        private IViewAdListener listener;
        private JSONObject eventJson;
        private Object view;
        private Object context;

        ViewAttachedHandler(IViewAdListener listener, JSONObject eventJson, Object view, Object context) {
            this.listener = listener;
            this.eventJson = eventJson;
            this.view = view;
            this.context = context;
        }

        @Override
        public void safeRun() {
            listener.onViewAttached(eventJson, view, context);
        }
    }

    final class CustomEventHandler<K, T> extends SafeRunnable {
        private IViewAdListener listener;
        private JSONObject eventJson;
        private Object webView;
        private Object context;

        CustomEventHandler(IViewAdListener listener, JSONObject eventJson, Object webView, Object context) {
            this.listener = listener;
            this.eventJson = eventJson;
            this.webView = webView;
            this.context = context;
        }

        @Override
        public void safeRun() {
            listener.onCustomEvent(eventJson, webView, context);
        }
    }

    // Decodes a string stored in the obfuscated character table.
    private static char[] encodedChars = {};
    /**
     * Multiplier shared by every character position in decodeString; the mask of each position
     * depends on it.
     */
    private static long keyMultiplier = 3384983939932439182L;
    /**
     * Each output character is the table entry at start + i, XORed with i times keyMultiplier and
     * then with key. The char cast keeps only the low 16 bits of the long product. count
     * characters are read from positions start through start + count - 1.
     */
    static String decodeString(int start, int count, char key) {
      char[] chars = new char[count];
      for (int i = 0; i < count; ++i) {
        chars[i] = (char) ((encodedChars[start + i] ^ (i * keyMultiplier)) ^ key);
      }
      return new String(chars);
    }

    /*
     * Forwards each event to the delegate first, then hands it to the
     * tracking listener on the connector thread.
     */
    final class WindowViewBridge implements IWindowViewAdListener {
        /**
         * Outer connector; bridge.new binds each per-event handler below to it, so their
         * runOnConnectorThread calls use its connector Handler.
         */
        private BaseAdConnector bridge;
        private IWindowViewAdListener delegate;
        private IWindowViewAdListener trackingListener;

        WindowViewBridge(BaseAdConnector bridge, IWindowViewAdListener delegate,
                              IWindowViewAdListener listener) {
            this.bridge = bridge;
            this.delegate = delegate;
            this.trackingListener = listener;
        }

        @Override
        public final void onAdDisplayed(JSONObject object, Object webViewObject, Object viewObject) {
            // The casts throw ClassCastException if the caller passes anything other than a
            // WebView and a View.
            WebView webView = (WebView) webViewObject;
            View itemView = (View) viewObject;

            // The delegate is called synchronously and before the tracking listener; a null
            // delegate would throw, but setupWindowViewAdHandler always supplies one.
            delegate.onAdDisplayed(object, webView, itemView);

            // A new handler instance is made per event. It runs the tracking listener inline when
            // already on the connector thread, otherwise it posts it, and it skips a null tracking
            // listener.
            bridge.new WindowAdDisplayedHandler().run(trackingListener, object, webView, itemView);
        }

        @Override
        public final void onAdDisplayedExtra(JSONObject object, Object webViewObject, Object viewObject) {
            WebView webView = (WebView) webViewObject;
            View itemView = (View) viewObject;

            delegate.onAdDisplayedExtra(object, webView, itemView);

            bridge.new WindowAdDisplayedExtraHandler().run(trackingListener, object, webView,
                    itemView);
        }

        @Override
        public final void onAdClicked(JSONObject object, Object webViewObject, Object extra, Object viewObject) {
            WebView webView = (WebView) webViewObject;
            View itemView = (View) viewObject;

            // The extra value is passed on uncast; only the web view and the item view are cast.
            delegate.onAdClicked(object, webView, extra, itemView);

            bridge.new WindowAdClickedHandler().run(trackingListener, object, webView, extra,
                    itemView);
        }

        @Override
        public final void onAdClickedFromJs(JSONObject object, Object webViewObject, Object extra, Object viewObject) {
            WebView webView = (WebView) webViewObject;
            View itemView = (View) viewObject;

            delegate.onAdClickedFromJs(object, webView, extra, itemView);

            bridge.new WindowAdClickedFromJsHandler().run(trackingListener, object, webView, extra,
                    itemView);
        }

        @Override
        public final void onAdClosed(JSONObject object, Object webViewObject, Object viewObject) {
            WebView webView = (WebView) webViewObject;
            View itemView = (View) viewObject;

            delegate.onAdClosed(object, webView, itemView);

            bridge.new WindowAdClosedHandler().run(trackingListener, object, webView, itemView);
        }

        @Override
        public final void onViewAttached(JSONObject object, Object webViewObject, Object viewObject) {
            WebView webView = (WebView) webViewObject;
            View itemView = (View) viewObject;

            delegate.onViewAttached(object, webView, itemView);

            bridge.new WindowViewAttachedHandler().run(trackingListener, object, webView, itemView);
        }

        @Override
        public final void onCustomEvent(JSONObject data, Object webViewObject, Object viewObject) {
            WebView webView = (WebView) webViewObject;
            View itemView = (View) viewObject;

            delegate.onCustomEvent(data, webView, itemView);

            // Custom events use the same ordering: the delegate is called first, then the
            // connector-thread dispatch.
            bridge.new WindowCustomEventHandler().run(trackingListener, data, webView, itemView);
        }

        @Override
        public final void onWebChromeClientEvent(JSONObject object, Object webViewObject, Object extra,
                                                 Object viewObject) {
            WebView webView = (WebView) webViewObject;
            View itemView = (View) viewObject;

            delegate.onWebChromeClientEvent(object, webView, extra, itemView);

            bridge.new WindowWebChromeClientEventHandler().run(trackingListener, object, webView,
                    extra, itemView);
        }
    }

    /**
     * Sends JS results back on the connector thread. Both onResult and onError always post, even
     * when called on that thread, so the wrapped callback never runs inside the reporting call.
     */
    final class UtilsCallbackTask implements JsCallback {

        private BaseAdConnector bridge;
        final JsCallback callback;

        UtilsCallbackTask(BaseAdConnector bridge, JsCallback callback) {
            this.bridge = bridge;
            this.callback = callback;
        }

        final class ResultDispatch
        extends SafeRunnable
        {
            private UtilsCallbackTask wrapper;
            private String result;

            ResultDispatch(UtilsCallbackTask wrapper, String result)
            {
                super();
                this.wrapper = wrapper;
                this.result = result;
            }

            @Override
            public final void safeRun()
            {
                // wrapper.callback is the caller's JsCallback captured at construction.
                wrapper.callback.onResult(result);
            }
        }

        @Override
        public final void onResult(String result) {
            bridge.postOnConnectorThread(new ResultDispatch(this, result));
        }

        final class ErrorDispatch
        extends SafeRunnable
        {
            private UtilsCallbackTask wrapper;
            private String error;

            ErrorDispatch(UtilsCallbackTask wrapper, String error)
            {
                super();
                this.wrapper = wrapper;
                this.error = error;
            }

            @Override
            public final void safeRun()
            {
                wrapper.callback.onError(error);
            }
        }

        @Override
        public final void onError(String error) {
            bridge.postOnConnectorThread(new ErrorDispatch(this, error));
        }
    }

    /**
     * Runs on the main thread and installs a ClickWrapper through the agent. The wrapper keeps
     * this task as its owner, which is how each click reaches the original listener.
     */
    final class ClickListenerTask
    extends SafeRunnable
    {
        final BaseAdConnector owner;
        final View.OnClickListener listener;
        private View view;

        ClickListenerTask(BaseAdConnector bridge, View targetView, View.OnClickListener clickListener)
        {
            super();
            owner = bridge;
            view = targetView;
            listener = clickListener;
        }

        final class ClickWrapper
        implements View.OnClickListener
        {
            final ClickListenerTask owner;

            ClickWrapper(ClickListenerTask listener)
            {
                super();
                owner = listener;
            }

            final class ClickDispatch
            extends SafeRunnable
            {
                private ClickWrapper wrapper;
                private View view;

                ClickDispatch(ClickWrapper wrapper, View view)
                {
                    super();
                    this.wrapper = wrapper;
                    this.view = view;
                }

                @Override
                public final void safeRun()
                {
                    // wrapper.owner is the task, and its listener is the caller's OnClickListener.
                    wrapper.owner.listener.onClick(view);
                }
            }

            @Override
            public final void onClick(View view)
            {
                // Each click is posted rather than run inline, so the given listener runs on the
                // connector thread after the click callback has returned.
                owner.owner.postOnConnectorThread(new ClickDispatch(this, view));
            }
        }

        @Override
        public final void safeRun()
        {
            // Executed through runOnMainThread, so the agent changes the view's listener from the
            // main thread.
            owner.getAgent().replaceOnClickListener(view, new ClickWrapper(this));
        }
    }

    /**
     * Same three-level structure as ClickListenerTask: the task installs the wrapper, the wrapper
     * posts, and the dispatch calls the original listener.
     */
    final class TouchListenerTask
    extends SafeRunnable
    {
        final BaseAdConnector owner;
        final View.OnTouchListener listener;
        private View view;

        TouchListenerTask(BaseAdConnector bridge, View targetView, View.OnTouchListener touchListener)
        {
            super();
            owner = bridge;
            view = targetView;
            listener = touchListener;
        }

        final class TouchWrapper
        implements View.OnTouchListener
        {
            final TouchListenerTask owner;

            TouchWrapper(TouchListenerTask listener)
            {
                super();
                owner = listener;
            }

            final class TouchDispatch
            extends SafeRunnable
            {
                private MotionEvent event;
                private TouchWrapper wrapper;
                private View view;

                TouchDispatch(TouchWrapper wrapper, View view, MotionEvent motionEvent)
                {
                    super();
                    this.wrapper = wrapper;
                    this.view = view;
                    event = motionEvent;
                }

                @Override
                public final void safeRun()
                {
                    wrapper.owner.listener.onTouch(view, event);
                }
            }

            @Override
            public final boolean onTouch(View view, MotionEvent event)
            {
                // The given listener's return value is never seen, because it runs later inside
                // TouchDispatch.
                owner.owner.postOnConnectorThread(new TouchDispatch(this, view, event));
                // never consumes the touch event
                return false;
            }
        }

        @Override
        public final void safeRun()
        {
            owner.getAgent().replaceOnTouchListener(view, new TouchWrapper(this));
        }
    }

    /**
     * Prepared-callback variant for a View target; the agent is given the View and the
     * PreparedWrapper.
     */
    final class MediaPreparedViewTask extends SafeRunnable
    {
        final BaseAdConnector owner;
        final MediaPlayer.OnPreparedListener listener;
        private View view;

        MediaPreparedViewTask(BaseAdConnector bridge, View targetView, MediaPlayer.OnPreparedListener preparedListener)
        {
            super();
            owner = bridge;
            view = targetView;
            listener = preparedListener;
        }

        final class PreparedWrapper implements MediaPlayer.OnPreparedListener {

            final MediaPreparedViewTask owner;

            PreparedWrapper(MediaPreparedViewTask listener) {
                super();
                owner = listener;
            }

            final class PreparedDispatch extends SafeRunnable {

                private PreparedWrapper wrapper;
                private MediaPlayer mp;

                PreparedDispatch(PreparedWrapper wrapper, MediaPlayer mediaPlayer) {
                    super();
                    this.wrapper = wrapper;
                    mp = mediaPlayer;
                }

                @Override
                public final void safeRun() {
                    wrapper.owner.listener.onPrepared(mp);
                }
            }

            @Override
            public final void onPrepared(MediaPlayer mp) {
                // Posts so that the caller's onPrepared runs on the connector thread with the same
                // MediaPlayer.
                owner.owner.postOnConnectorThread(new PreparedDispatch(this, mp));
            }
        }

        @Override
        public final void safeRun() {
            owner.getAgent().replaceOnMediaPreparedListener(view, new PreparedWrapper(this));
        }

    }

    /**
     * Prepared-callback variant for a MediaPlayer target, with the same structure as
     * MediaPreparedViewTask.
     */
    final class MediaPreparedTask extends SafeRunnable {

        final BaseAdConnector owner;
        final MediaPlayer.OnPreparedListener listener;
        private MediaPlayer mp;

        MediaPreparedTask(BaseAdConnector bridge, MediaPlayer mediaPlayer, MediaPlayer.OnPreparedListener preparedListener) {
            super();
            owner = bridge;
            mp = mediaPlayer;
            listener = preparedListener;
        }

        final class PlayerPreparedWrapper implements MediaPlayer.OnPreparedListener {

            final MediaPreparedTask owner;

            PlayerPreparedWrapper(MediaPreparedTask preparedReplacer) {
                super();
                owner = preparedReplacer;
            }

            final class PlayerPreparedDispatch extends SafeRunnable {

                private PlayerPreparedWrapper wrapper;
                private MediaPlayer mp;

                PlayerPreparedDispatch(PlayerPreparedWrapper preparedWrapper, MediaPlayer mediaPlayer) {
                    super();
                    wrapper = preparedWrapper;
                    mp = mediaPlayer;
                }

                @Override
                public final void safeRun() {
                    wrapper.owner.listener.onPrepared(mp);
                }
            }

            @Override
            public final void onPrepared(MediaPlayer mp) {
                // Posted rather than run inline, like the other wrappers.
                owner.owner.postOnConnectorThread(new PlayerPreparedDispatch(this, mp));
            }
        }

        @Override
        public final void safeRun() {
            owner.getAgent().replaceOnMediaPreparedListener(mp, new PlayerPreparedWrapper(this));
        }

    }

    /**
     * Info-callback task for a MediaPlayer; what and extra are copied into the dispatch so the
     * listener gets the original values.
     */
    final class MediaInfoListenerTask
    extends SafeRunnable
    {
        final BaseAdConnector owner;
        final MediaPlayer.OnInfoListener listener;
        private MediaPlayer mp;

        MediaInfoListenerTask(BaseAdConnector bridge, MediaPlayer mediaPlayer, MediaPlayer.OnInfoListener infoListener)
        {
            super();
            owner = bridge;
            mp = mediaPlayer;
            listener = infoListener;
        }

        final class InfoWrapper
        implements MediaPlayer.OnInfoListener
        {
            final MediaInfoListenerTask owner;

            InfoWrapper(MediaInfoListenerTask listener)
            {
                super();
                owner = listener;
            }

            final class InfoDispatch
            extends SafeRunnable
            {
                private InfoWrapper wrapper;
                private int extra;
                private MediaPlayer mp;
                private int what;

                InfoDispatch(InfoWrapper wrapper, MediaPlayer mediaPlayer, int what, int extra)
                {
                    super();
                    this.wrapper = wrapper;
                    mp = mediaPlayer;
                    this.extra = extra;
                    this.what = what;
                }

                @Override
                public final void safeRun()
                {
                    wrapper.owner.listener.onInfo(mp, what, extra);
                }
            }

            @Override
            public final boolean onInfo(MediaPlayer mp, int what, int extra)
            {
                // Only the call is deferred; the return value below is decided without consulting
                // the given listener.
                owner.owner.postOnConnectorThread(new InfoDispatch(this, mp, what, extra));
                // always reports the info as not handled
                return false;
            }
        }

        @Override
        public final void safeRun()
        {
            owner.getAgent().replaceOnMediaInfoListener(mp, new InfoWrapper(this));
        }
    }

    /**
     * Completion wrapper for a view target. MediaCompletionTask is the variant that targets a
     * MediaPlayer.
     */
    final class MediaCompletionViewTask
    extends SafeRunnable
    {
        /**
         * The connector whose connector thread receives the completion dispatch.
         */
        final BaseAdConnector owner;
        final MediaPlayer.OnCompletionListener listener;
        private View view;

        MediaCompletionViewTask(BaseAdConnector bridge, View targetView, MediaPlayer.OnCompletionListener listener)
        {
            super();
            owner = bridge;
            view = targetView;
            this.listener = listener;
        }

        final class CompletionWrapper
        implements MediaPlayer.OnCompletionListener
        {
            final MediaCompletionViewTask owner;

            CompletionWrapper(MediaCompletionViewTask replacer)
            {
                super();
                owner = replacer;
            }

            final class CompletionDispatch
            extends SafeRunnable
            {
                private CompletionWrapper wrapper;
                private MediaPlayer mp;

                CompletionDispatch(CompletionWrapper wrapper, MediaPlayer mediaPlayer)
                {
                    super();
                    this.wrapper = wrapper;
                    mp = mediaPlayer;
                }

                @Override
                public final void safeRun()
                {
                    wrapper.owner.listener.onCompletion(mp);
                }
            }

            @Override
            public final void onCompletion(MediaPlayer mp)
            {
                // Posts the completion so that the caller's listener runs on the connector thread.
                owner.owner.postOnConnectorThread(new CompletionDispatch(this, mp));
            }
        }

        @Override
        public final void safeRun()
        {
            owner.getAgent().replaceOnMediaCompletionListener(view, new CompletionWrapper(this));
        }
    }

    /**
     * MediaPlayer-target completion task; the agent installs a PlayerCompletionWrapper on the
     * player directly.
     */
    final class MediaCompletionTask
    extends SafeRunnable
    {
        final BaseAdConnector owner;
        final MediaPlayer.OnCompletionListener listener;
        private MediaPlayer mp;

        MediaCompletionTask(BaseAdConnector bridge, MediaPlayer mediaPlayer, MediaPlayer.OnCompletionListener listener)
        {
            super();
            owner = bridge;
            mp = mediaPlayer;
            this.listener = listener;
        }

        final class PlayerCompletionWrapper
        implements MediaPlayer.OnCompletionListener
        {
            final MediaCompletionTask owner;

            PlayerCompletionWrapper(MediaCompletionTask replacer)
            {
                super();
                owner = replacer;
            }

            final class PlayerCompletionDispatch
            extends SafeRunnable
            {
                private PlayerCompletionWrapper wrapper;
                private MediaPlayer mp;

                PlayerCompletionDispatch(PlayerCompletionWrapper wrapper, MediaPlayer mediaPlayer)
                {
                    super();
                    this.wrapper = wrapper;
                    mp = mediaPlayer;
                }

                @Override
                public final void safeRun()
                {
                    wrapper.owner.listener.onCompletion(mp);
                }
            }

            @Override
            public final void onCompletion(MediaPlayer mp)
            {
                // Posts the completion with the same player to the connector thread.
                owner.owner.postOnConnectorThread(new PlayerCompletionDispatch(this, mp));
            }
        }

        @Override
        public final void safeRun()
        {
            owner.getAgent().replaceOnMediaCompletionListener(mp, new PlayerCompletionWrapper(this));
        }
    }

    /**
     * Per-event helper: run wraps the arguments in a Dispatch and hands it to
     * runOnConnectorThread, and Dispatch skips a null listener.
     */
    final class WindowAdDisplayedHandler
    {
        WindowAdDisplayedHandler()
        {
            super();
        }

        final class Dispatch
        extends SafeRunnable
        {
            private WindowAdDisplayedHandler callback;
            private IWindowViewAdListener listener;
            private JSONObject data;
            private WebView webView;
            private View itemView;

            Dispatch(WindowAdDisplayedHandler callback, IWindowViewAdListener actionListener, JSONObject jsonObject, WebView webView, View adCloseView)
            {
                super();
                this.callback = callback;
                listener = actionListener;
                data = jsonObject;
                this.webView = webView;
                itemView = adCloseView;
            }

            @Override
            public final void safeRun()
            {
                if (listener != null)
                {
                    listener.onAdDisplayed(data, webView, itemView);
                }
            }
        }

        final void run(IWindowViewAdListener listener, JSONObject data, WebView webView, View itemView)
        {
            // Dispatch is a SafeRunnable, so this binds to the public SafeRunnable overload, which
            // compares Loopers, rather than the package-private Runnable overload.
            runOnConnectorThread(new Dispatch(this, listener, data, webView, itemView));
        }
    }

    /**
     * Same shape as WindowAdDisplayedHandler, for onAdDisplayedExtra.
     */
    final class WindowAdDisplayedExtraHandler
    {
        WindowAdDisplayedExtraHandler()
        {
            super();
        }

        final class Dispatch
        extends SafeRunnable
        {
            private WindowAdDisplayedExtraHandler owner;
            private IWindowViewAdListener listener;
            private JSONObject data;
            private WebView webView;
            private View itemView;

            Dispatch(WindowAdDisplayedExtraHandler owner, IWindowViewAdListener actionListener, JSONObject jsonObject, WebView webView, View adCloseView)
            {
                super();
                this.owner = owner;
                listener = actionListener;
                data = jsonObject;
                this.webView = webView;
                itemView = adCloseView;
            }

            @Override
            public final void safeRun()
            {
                if (listener != null)
                {
                    listener.onAdDisplayedExtra(data, webView, itemView);
                }
            }
        }

        final void run(IWindowViewAdListener listener, JSONObject data, WebView webView, View itemView)
        {
            runOnConnectorThread(new Dispatch(this, listener, data, webView, itemView));
        }
    }

    /**
     * Click variant; the item view is kept as an Object because the click callback passes it
     * uncast.
     */
    final class WindowAdClickedHandler {
        WindowAdClickedHandler() {
            super();
        }

        final class Dispatch extends SafeRunnable {

            private IWindowViewAdListener listener;
            private Object itemView;
            private JSONObject data;
            private WebView webView;
            private Object extra;
            private WindowAdClickedHandler owner;

            Dispatch(WindowAdClickedHandler owner, IWindowViewAdListener listener, JSONObject data, WebView webView, Object extra, Object itemView) {
                super();
                this.owner = owner;
                this.listener = listener;
                this.data = data;
                this.webView = webView;
                this.extra = extra;
                this.itemView = itemView;
            }

            @Override
            public final void safeRun() {
                // A null tracking listener is skipped, so the event is then seen only by the
                // bridge's delegate.
                if (listener != null) {
                    listener.onAdClicked(data, webView, extra, itemView);
                }
            }
        }

        final void run(IWindowViewAdListener listener, JSONObject data, WebView webView, Object extra, Object itemView) {
            runOnConnectorThread(new Dispatch(this, listener, data, webView, extra, itemView));
        }
    }

    /**
     * JS-originated click variant with the same extra and item view handling as
     * WindowAdClickedHandler.
     */
    final class WindowAdClickedFromJsHandler {

        WindowAdClickedFromJsHandler() {
            super();
        }

        final class Dispatch extends SafeRunnable {

            private IWindowViewAdListener actionListener;
            private JSONObject data;
            private WindowAdClickedFromJsHandler owner;
            private Object itemView;
            private WebView webView;
            private Object extra;

            Dispatch(WindowAdClickedFromJsHandler owner, IWindowViewAdListener actionListener, JSONObject data, WebView webView, Object extra, Object itemView) {
                super();
                this.owner = owner;
                this.actionListener = actionListener;
                this.data = data;
                this.webView = webView;
                this.extra = extra;
                this.itemView = itemView;
            }

            @Override
            public final void safeRun() {
                if (actionListener != null) {
                    actionListener.onAdClickedFromJs(data, webView, extra, itemView);
                }
            }
        }

        final void run(IWindowViewAdListener listener, JSONObject data, WebView webView, Object extra, Object itemView) {
            runOnConnectorThread(new Dispatch(this, listener, data, webView, extra, itemView));
        }
    }

    /**
     * Close variant; it runs inline on the connector thread or posts, like the others.
     */
    final class WindowAdClosedHandler {

        WindowAdClosedHandler() {
            super();
        }

        final class Dispatch extends SafeRunnable {

            private IWindowViewAdListener actionListener;
            private JSONObject data;
            private WindowAdClosedHandler owner;
            private WebView webView;
            private View itemView;

            Dispatch(WindowAdClosedHandler owner, IWindowViewAdListener actionListener, JSONObject data, WebView webView, View adCloseView) {
                super();
                this.owner = owner;
                this.actionListener = actionListener;
                this.data = data;
                this.webView = webView;
                itemView = adCloseView;
            }

            @Override
            public final void safeRun() {
                if (actionListener != null) {
                    actionListener.onAdClosed(data, webView, itemView);
                }
            }
        }

        final void run(IWindowViewAdListener listener, JSONObject data, WebView webView, View itemView) {
            runOnConnectorThread(new Dispatch(this, listener, data, webView, itemView));
        }
    }

    /**
     * Custom event variant, with the data object forwarded unchanged.
     */
    final class WindowCustomEventHandler {

        WindowCustomEventHandler() {
            super();
        }

        final class Dispatch extends SafeRunnable {

            private IWindowViewAdListener listener;
            private JSONObject data;
            private WindowCustomEventHandler owner;
            private WebView webView;
            private View itemView;

            Dispatch(WindowCustomEventHandler owner, IWindowViewAdListener listener, JSONObject data, WebView webView, View adCloseView) {
                super();
                this.owner = owner;
                this.listener = listener;
                this.data = data;
                this.webView = webView;
                itemView = adCloseView;
            }

            @Override
            public final void safeRun() {
                if (listener != null) {
                    listener.onCustomEvent(data, webView, itemView);
                }
            }
        }

        final void run(IWindowViewAdListener listener, JSONObject data, WebView webView, View itemView) {
            runOnConnectorThread(new Dispatch(this, listener, data, webView, itemView));
        }
    }

    /**
     * Chrome client variant; extra carries the client parameters through.
     */
    final class WindowWebChromeClientEventHandler {
        WindowWebChromeClientEventHandler() {
            super();
        }

        final class Dispatch extends SafeRunnable {
            private IWindowViewAdListener listener;
            private Object itemView;
            private JSONObject data;
            private WindowWebChromeClientEventHandler owner;
            private Object extra;
            private WebView webView;

            Dispatch(WindowWebChromeClientEventHandler owner, IWindowViewAdListener listener, JSONObject data, WebView webView, Object extra, Object itemView) {
                super();
                this.owner = owner;
                this.listener = listener;
                this.data = data;
                this.webView = webView;
                this.extra = extra;
                this.itemView = itemView;
            }

            @Override
            public final void safeRun() {
                if (listener != null) {
                    listener.onWebChromeClientEvent(data, webView, extra, itemView);
                }
            }
        }

        final void run(IWindowViewAdListener listener, JSONObject data, WebView webView, Object extra, Object itemView) {
            runOnConnectorThread(new Dispatch(this, listener, data, webView, extra, itemView));
        }
    }

    /**
     * Attach variant; adCloseView is the item view from the bridge.
     */
    final class WindowViewAttachedHandler
    {
        WindowViewAttachedHandler()
        {
            super();
        }

        final class Dispatch
        extends SafeRunnable
        {
            private IWindowViewAdListener listener;
            private JSONObject data;
            private WindowViewAttachedHandler owner;
            private WebView webView;
            private View adCloseView;

            Dispatch(WindowViewAttachedHandler owner, IWindowViewAdListener actionListener, JSONObject jsonObject, WebView webView, View closeView)
            {
                super();
                this.owner = owner;
                listener = actionListener;
                data = jsonObject;
                this.webView = webView;
                adCloseView = closeView;
            }

            @Override
            public final void safeRun()
            {
                if (listener != null)
                {
                    listener.onViewAttached(data, webView, adCloseView);
                }
            }
        }

        final void run(IWindowViewAdListener listener, JSONObject data, WebView webView, View adCloseView)
        {
            runOnConnectorThread(new Dispatch(this, listener, data, webView, adCloseView));
        }
    }

    /**
     * Turns each ad callback into a local event keyed by an event-type prefix and the placement,
     * casting the view argument to WebView and the context argument to Activity.
     */
    final class ActivityEventListener implements IActivityAdListener {

        private String eventName;
        private BaseAdConnector owner;

        ActivityEventListener(BaseAdConnector owner, String eventName) {
            super();
            this.owner = owner;
            this.eventName = eventName;
        }

        @Override
        public final void onAdDisplayed(JSONObject data, Object webViewObject, Object activityObject) {
            WebView webView = (WebView) webViewObject;
            Activity activity = (Activity) activityObject;
            // Arguments go in the order web view, then activity; a handler registered under
            // EVENT_INTG_AD_DISPLAYED plus separator plus placement receives them.
            owner.dispatchViewEvent(owner.EVENT_INTG_AD_DISPLAYED, eventName, data, webView, activity);
        }

        @Override
        public final void onAdDisplayedExtra(JSONObject data, Object webViewObject, Object activityObject) {
            WebView webView = (WebView) webViewObject;
            Activity activity = (Activity) activityObject;
            owner.dispatchViewEvent(owner.EVENT_INTG_AD_DISPLAYED_EXTRA, eventName, data, webView, activity);
        }

        @Override
        public final void onAdClicked(JSONObject data, Object webViewObject, Object extra, Object activityObject) {
            WebView webView = (WebView) webViewObject;
            Activity activity = (Activity) activityObject;
            // Click events put the extra value before the activity, through the two-extra
            // dispatch.
            owner.dispatchViewEvent(owner.EVENT_INTG_AD_CLICKED, eventName, data, webView, extra, activity);
        }

        @Override
        public final void onAdClickedFromJs(JSONObject data, Object webViewObject, Object extra, Object activityObject) {
            WebView webView = (WebView) webViewObject;
            Activity activity = (Activity) activityObject;
            // Uses the same prefix as onAdClicked, so a handler registered for clicks also
            // receives JS clicks and cannot tell them apart by key.
            owner.dispatchViewEvent(owner.EVENT_INTG_AD_CLICKED, eventName, data, webView, extra, activity);
        }

        @Override
        public final void onAdClosed(JSONObject data, Object webViewObject, Object activityObject) {
            WebView webView = (WebView) webViewObject;
            Activity activity = (Activity) activityObject;
            owner.dispatchViewEvent(owner.EVENT_INTG_AD_CLOSED, eventName, data, webView, activity);
        }

        @Override
        public final void onViewAttached(JSONObject data, Object webViewObject, Object activityObject) {
            WebView webView = (WebView) webViewObject;
            Activity activity = (Activity) activityObject;
            // View attachment is reported under the web view attached prefix.
            owner.dispatchViewEvent(owner.EVENT_INTG_WEBVIEW_ATTACHED, eventName, data, webView, activity);
        }

        @Override
        public final void onCustomEvent(JSONObject data, Object webViewObject, Object activityObject) {
            WebView webView = (WebView) webViewObject;
            Activity activity = (Activity) activityObject;
            // Custom events use the EVENT_CUSTOM prefix with the same placement suffix.
            owner.dispatchViewEvent(owner.EVENT_CUSTOM, eventName, data, webView, activity);
        }

        @Override
        public final void onWebChromeClientEvent(JSONObject data, Object webViewObject, Object extra,
                                                 Object activityObject) {
            WebView webView = (WebView) webViewObject;
            Activity activity = (Activity) activityObject;
            // Chrome client events pass the client parameters as the first extra and the activity
            // as the second.
            owner.dispatchViewEvent(owner.EVENT_WEB_CHROME_CLIENT, eventName, data, webView, extra, activity);
        }
    }

    /**
     * Created by registerForEvent; it moves each wrapped event's handling onto the connector
     * thread.
     */
    final class LocalEventWrapper extends LocalEvent {
        private BaseAdConnector owner;
        final LocalEvent localEvent;

        LocalEventWrapper(BaseAdConnector owner, LocalEvent localEvent) {
            this.owner = owner;
            this.localEvent = localEvent;
        }

        @Override
        public final void onEvent(JSONObject data, Object ... args) {
            // Gives the wrapped event this wrapper's broadcast receiver at call time, before
            // posting, so the wrapped event sees the receiver held when the event fired.
            localEvent.setBroadcastReceiver(getBroadcastReceiver());
            // Always posted, even from the connector thread, so a lifecycle callback never runs
            // the wrapped handler synchronously.
            owner.getAgent().getConnectorHandler().post(new LocalEventDispatch(this, data, args));
        }

        final class LocalEventDispatch extends SafeRunnable {

            private JSONObject data;
            private Object[] args;
            private LocalEventWrapper wrapper;

            LocalEventDispatch(LocalEventWrapper wrapper, JSONObject data, Object[] args) {
                super();
                this.wrapper = wrapper;
                this.data = data;
                this.args = args;
            }

            @Override
            public final void safeRun() {
                // args is the varargs array from onEvent, passed on as it is.
                wrapper.localEvent.onEvent(data, args);
            }
        }
    }


    /**
     * Returns the agent's connector Handler, fetched again on each call; the two helpers below use
     * it.
     */
    final Handler getConnectorLooper() {
        return getAgent().getConnectorHandler();
    }

    /**
     * Package-private Runnable overload. Calls made with a SafeRunnable bind to the public
     * overload above, which posts to the same Handler.
     */
    final void postOnConnectorThread(Runnable runnable) {
        getConnectorLooper().post(runnable);
    }

    final void runOnConnectorThread(Runnable runnable) {
        // Compares the Handler's Looper thread with the current thread, giving the same outcome as
        // the Looper comparison in the public overload.
        if (getConnectorLooper().getLooper().getThread() == Thread.currentThread()) {
            runnable.run();
        } else {
            getConnectorLooper().post(runnable);
        }
    }


}
