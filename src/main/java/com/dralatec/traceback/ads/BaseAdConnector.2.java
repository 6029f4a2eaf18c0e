package com.dralatec.traceback.ads;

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

public abstract class BaseAdConnector extends LocalEventConsts implements IConnectorAdListener, AppLifecycleListener {

    private DralatecConnector connector;

    private AdHandlerRegistry adHandlers;

    Map<String, LocalEvent> localEvents;

    private JSONObject currentJson;

    private AdTracker adEventSender;

    protected BaseAdConnector(DralatecConnector connector) {
        this.connector = connector;
        this.adEventSender = connector.getAgent().getAdEventSender();

        localEvents = new HashMap<>();
        adHandlers = new AdHandlerRegistry();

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
        getAgent().getAdEventSender().addExpander(expander);
    }

    @Override
    @Deprecated
    public void setupActivityListener(JSONObject adDef) {
        String placement = adDef.optString(decodeString(0, 14, '\0').intern());
        setupActivityAdHandler(adDef, null, new ActivityEventListener(this, placement));
    }

    @Override
    @Deprecated
    public void removeActivityListener(JSONObject adDef) {
        clearActivityAdHandlers();
    }

    @Override
    @Deprecated
    public void setupWindowViewListener(JSONObject adDef) {
        String placement = adDef.optString(decodeString(0, 14, '\0').intern());
        setupWindowViewAdHandler(adDef, null, new WindowViewEventListener(this, placement));
    }

    @Override
    @Deprecated
    public void removeWindowViewListener(JSONObject adDef) {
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
        setupViewAdsHandler(adDef, null, new ViewEventListener(this, placement), viewFilter);
    }

    @Override
    @Deprecated
    public void removeViewListeners(JSONObject adDef) {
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
        setupActivityAdHandler(def, immediateListener, null);
    }

    @Override
    public void setupActivityAdHandler(JSONObject def, IActivityAdListener immediateListener,
                                       IActivityAdListener threadListener) {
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
        setupWindowViewAdHandler(def, immediateListener, null);
    }

    @Override
    public void setupWindowViewAdHandler(JSONObject def, IWindowViewAdListener immediateListener,
                                         IWindowViewAdListener threadListener) {
        adHandlers.setWindowHandler(def, new WindowViewBridge(this,
                threadListener == null ? new WindowViewAdListener() : threadListener,
                immediateListener == null ? new WindowViewAdListener() : immediateListener));
    }

    @Override
    public void clearWindowViewAdHandlers() {
        adHandlers.clearWindowHandlers();
    }

    @Override
    public void setupViewAdsHandler(JSONObject def, IViewAdListener immediateListener) {
        setupViewAdsHandler(def, immediateListener, (IViewAdListener)null);
    }

    @Override
    public void setupViewAdsHandler(JSONObject def, IViewAdListener immediateListener,
                                    IViewAdListener threadListener) {
        adHandlers.setViewHandler(def, wrapViewListener(immediateListener, threadListener)
                );
    }

    @Override
    public void setupViewAdsHandler(JSONObject def, IViewAdListener immediateListener,
                                    ViewFilter viewFilter) {
        setupViewAdsHandler(def, immediateListener, null, viewFilter);
    }

    @Override
    public void setupViewAdsHandler(JSONObject def, IViewAdListener immediateListener,
                                    IViewAdListener threadListener, ViewFilter viewFilter) {
        adHandlers.setViewHandlerWithFilter(def, wrapViewListener(immediateListener, threadListener
        ), viewFilter);
    }

    @Override
    public void clearViewAdsHandlers() {
        adHandlers.clearViewHandlers();
    }

    @Override
    public JSONObject getCurrentJson() {
        return getAgent().copyJSONObject(currentJson);
    }

    @Override
    public void setCurrentJson(JSONObject currentJson) {
        this.currentJson = getAgent().copyJSONObject(currentJson, true);
    }

    @Override
    public void sendEvent(String action, JSONObject data) {
        JSONObject report = getAgent().copyJSONObject(withConnectorInfo(data));
        if (action.equals(EventActions.RESET_START)) {
            adEventSender.resetStartTime();
        } else if (action.equals(EventActions.IMPRESSION)) {
            JSONObject customData = null;
            try {
                if(getConnector() != null && getConnector().getAdsCustomData() != null) {
                    Advertising.AdType adType = Advertising.AdType.fromInt(report.optInt(EVENT_KEY_AD_TYPE,-1));
                    String integration = report.optString(EVENT_KEY_INTEGRATION);
                    JSONObject adFieldsData = null;
                    List<String> adFields = getConnector().getAdFields();
                    if(adFields != null && !adFields.isEmpty()) {
                        adFieldsData = new JSONObject();
                        for (String adField : adFields) {
                            Object adFieldValue = report.opt(adField);
                            if(adFieldValue != null) {
                                adFieldsData.put(adField, adFieldValue);
                            }
                        }
                        customData = getConnector().getAdsCustomData().getImpressionCustomData(integration, adType, adFieldsData);
                    }
                }
                if(customData != null){
                    report.putOpt(decodeString(14, 3, '\0').intern(), customData);
                }
            } catch (JSONException e) {
                LogUtils.LogWarning(decodeString(17, 34, '\0').intern(), e.getMessage());
            }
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

    protected JSONObject withConnectorInfo(JSONObject report) {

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

        getAgent().copyJSONEntries(report_complete, report);
        return report_complete;
    }

    /* Local Events */

    @Override
    public void registerForEvent(String eventName, LocalEvent event) {
        registerForEventOnMainThread(eventName, new LocalEventWrapper(this, event));
    }

    @Override
    public synchronized void registerForEventOnMainThread(String eventName, LocalEvent localEvent) {
        this.localEvents.put(eventName, localEvent);
    }

    public synchronized void unregisterFromAllEvents() {
        this.localEvents.clear();
        ForegroundTracker.getInstance().removeListener(this);
    }

    @Override
    public void onCallbackReceived(final CallbackSafeRunnable runnable) {
        onCallbackReceived(runnable, true);
    }

    @Override
    public void onCallbackReceived(final CallbackSafeRunnable runnable, boolean mainThread) {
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
        TaskRunner.postDelayed(runnable, delay);
    }

    @Override
    public void postDelayedOnMainThread(SafeRunnable runnable, long delay) {
        TaskRunner.postDelayed(runnable, delay);
    }

    @Override
    public void runOnConnectorThread(SafeRunnable runnable) {
        if (Looper.myLooper() != getAgent().getConnectorHandler().getLooper()) {
            postOnConnectorThread(runnable);
        }
        else {
            runnable.run();
        }
    }

    @Override
    public void postOnConnectorThread(SafeRunnable runnable) {
        getAgent().getConnectorHandler().post(runnable);
    }

    @Override
    public void postDelayedOnConnectorThread(SafeRunnable runnable, long delay) {
        getAgent().getConnectorHandler().postDelayed(runnable, delay);
    }

    @Override
    public String getWebViewJs() {
        return getConnector().getJs();
    }

    @Override
    public void callUtilsJsFunction(JsCallback callback, String function, Object ... params) {
        getConnector().callFunction(new UtilsCallbackTask(this, callback), function, params);
    }

    @Override
    public JSONObject getRemoteConfig() {
        return getConnector().getRemoteConfig();
    }

    @Override
    public JSONObject getConfigRegexJson() {
        if(!getRemoteConfig().has(REMOTE_CONF_REGEX_KEY)) {
            return new JSONObject();
        }
        return getRemoteConfig().optJSONObject(REMOTE_CONF_REGEX_KEY);
    }

    @Override
    public JSONArray getConfigRegexArray(String key) {
        if(!getConfigRegexJson().has(key)) {
            return new JSONArray();
        }
        return getConfigRegexJson().optJSONArray(key);
    }

    @Override
    public JSONObject getConfigQueryParamsJson() {
        if(!getRemoteConfig().has(REMOTE_CONF_QUERY_PARAMS_KEY)) {
            return new JSONObject();
        }
        return getRemoteConfig().optJSONObject(REMOTE_CONF_QUERY_PARAMS_KEY);
    }

    @Override
    public JSONArray getConfigQueryParamArray(String key) {
        if(!getConfigQueryParamsJson().has(key)) {
            return new JSONArray();
        }
        return getConfigQueryParamsJson().optJSONArray(key);
    }

    @Override
    public JSONObject getConfigKeysJson() {
        if(!getRemoteConfig().has(REMOTE_CONF_KEY_KEYS)) {
            return new JSONObject();
        }
        return getRemoteConfig().optJSONObject(REMOTE_CONF_KEY_KEYS);
    }

    @Override
    public JSONArray getConfigKeyArray(String key) {
        if(!getConfigKeysJson().has(key)) {
            return new JSONArray();
        }
        return getConfigKeysJson().optJSONArray(key);
    }

    @Override
    public String getFirstValueForArrayKey(JSONObject json, String key) {
        return json.optString(getAgent().getFirstKey(json, getConfigKeyArray(key)));
    }

    @Override
    public String getFirstMatchForRegexArrayKey(String url, String key) {
        return getAgent().getFirstRegexMatch(url, getConfigRegexArray(key));
    }

    @Override
    public boolean matchesOneFromRegexJson(String url, String key) {
        return getAgent().matchesOne(url, getConfigRegexJson().optJSONArray(key));
    }

    @Override
    public String getFirstQueryParamForArrayKey(String url, String key) {
        return getAgent().getFirstQueryParam(url, getConfigQueryParamArray(key));
    }

    @Override
    public void replaceOnClickListener(final View view, final View.OnClickListener listener) {
        runOnMainThread(new ClickListenerTask(this, view, listener));
    }

    @Override
    public void replaceOnTouchListener(final View view, final View.OnTouchListener listener) {
        runOnMainThread(new TouchListenerTask(this, view, listener));
    }

    @Override
    @Deprecated
    public void replaceOnMediaCompletionListener(final View view, final MediaPlayer.OnCompletionListener listener) {
        runOnMainThread(new MediaCompletionViewTask(this, view, listener));
    }

    @Override
    public void replaceOnMediaCompletionListener(final MediaPlayer view, final MediaPlayer.OnCompletionListener listener) {
        runOnMainThread(new MediaCompletionTask(this, view, listener));
    }

    @Override
    @Deprecated
    public void replaceOnMediaPreparedListener(final View view, final MediaPlayer.OnPreparedListener listener) {
        runOnMainThread(new MediaPreparedViewTask(this, view, listener));
    }

    @Override
    public void replaceOnMediaPreparedListener(final MediaPlayer view, final MediaPlayer.OnPreparedListener listener) {
        runOnMainThread(new MediaPreparedTask(this, view, listener));
    }

    @Override
    public void replaceOnMediaInfoListener(final MediaPlayer mediaplayer, final MediaPlayer.OnInfoListener listener) {
        runOnMainThread(new MediaInfoListenerTask(this, mediaplayer, listener));
    }

    @Override
    public MediaPlayer getMediaPlayer(VideoView videoView) {
        return getAgent().getMediaPlayer(videoView);
    }

    @Override
    public <T> T getObject(Class returnType, FieldDefinition definition){
        return getObject(returnType, definition, (Object) null);
    }

    @Override
    public <T> T getObject(Class returnType, FieldDefinition definition, T compare){
        return getObject(returnType, null, definition, compare);
    }

    @Override
    public <T> T getObject(Class returnType, Object val, FieldDefinition definition) {
        return getObject(returnType, val, definition, null);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getObject(Class returnType, Object it, FieldDefinition definition, T compare) {
        try {
            return (T) getAgent().getObject(returnType, it, definition, compare);
        } catch (Exception e) {
            getAgent().sendErrorForIntegration(decodeString(17, 34, '\0').intern(), decodeString(78, 14, '\0').intern()
                            + definition.getTypeToFind() + decodeString(92, 11, '\u9ec7').intern() + returnType
                            + decodeString(103, 6, '\0').intern(),
                    getConnector().getConnectorDisplayName(), e);
            return compare;
        }
    }

    private void dispatchEvent(String eventName, Activity activity, Bundle bundle) {
        LocalEvent event = localEvents.get(eventName);
        if (event != null) {
            event.onEvent(new JSONObject(), activity, bundle);
        }
    }

    @Override
    public void onAppSentToBackground(Activity activity) {
        dispatchEvent(EVENT_APP_TO_BACKGROUND, activity, null);
    }

    @Override
    public void onAppReturnedToForeground(Activity activity) {
        dispatchEvent(EVENT_APP_TO_FOREGROUND, activity, null);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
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
        JSONObject obj = new JSONObject();

        try {
            obj.put(EVENT_KEY_INTEGRATION, getConnector().getConnectorName());
            obj.put(EVENT_KEY_IV, getConnector().getConnectorVersion());
            obj.put(EVENT_KEY_SIV, getConnector().getFullSdkVersion());
            obj.put(decodeString(110, 7, '\0').intern(), activity.getClass().getName());
        } catch (JSONException e) {
            LogUtils.LogError(decodeString(17, 34, '\0').intern(), decodeString(125, 30, '\0').intern());
        }
        return obj;
    }

    // Looks up the local event registered under the combined key and fires it.
    void dispatchViewEvent(String prefix, String eventName, JSONObject eventJson, View view, Object extra) {
        LocalEvent event = localEvents.get(prefix + decodeString(109, 1, '\0').intern() + eventName);
        if (event != null) {
            event.onEvent(eventJson, view, extra);
        }
    }

    void dispatchViewEvent(String prefix, String eventName, JSONObject eventJson, View view, Object extra,
                           Object secondExtra) {
        LocalEvent event = localEvents.get(prefix + decodeString(109, 1, '\0').intern() + eventName);
        if (event != null) {
            event.onEvent(eventJson, view, extra, secondExtra);
        }
    }

    // Notifies the second listener right away and the first one on the connector thread.
    private IViewAdListener wrapViewListener(IViewAdListener threadListener,
                          IViewAdListener immediateListener) {
        if ( threadListener == null){
            threadListener = new ViewAdListener();
        }
        if ( immediateListener == null){
            immediateListener = new ViewAdListener();
        }
        final IViewAdListener listener = threadListener;
        final IViewAdListener delegate = immediateListener;

        return new IViewAdListener() {
            @Override
            public void onAdDisplayed(final JSONObject eventJson, final Object webView, final Object context) {
                delegate.onAdDisplayed(eventJson, webView, context);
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
    private static long keyMultiplier = 3384983939932439182L;
    static String decodeString(int start, int count, char key) {
      char[] chars = new char[count];
      for (int i = 0; i < count; ++i) {
        chars[i] = (char) ((encodedChars[start + i] ^ (i * keyMultiplier)) ^ key);
      }
      return new String(chars);
    }
}
