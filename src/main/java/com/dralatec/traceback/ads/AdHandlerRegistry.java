package com.dralatec.traceback.ads;

import android.app.Activity;

import com.dralatec.traceback.IActivityAdListener;
import com.dralatec.traceback.IViewAdListener;
import com.dralatec.traceback.IWindowViewAdListener;
import com.dralatec.traceback.ViewFilter;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The ad handlers a connector sets up, by their definition. An activity handler's definition names the ad activity's
 * class ({@value #KEY_ACTIVITY}): when that activity comes to the front the handler reports the ad displayed, and its
 * close listener reports the close.
 */
final class AdHandlerRegistry {
    static final String KEY_ACTIVITY = "activity";

    private final Map<JSONObject, IActivityAdListener> activityHandlers = new LinkedHashMap<JSONObject, IActivityAdListener>();
    private final Map<JSONObject, ActivityCloseListener> closeListeners = new LinkedHashMap<JSONObject, ActivityCloseListener>();
    private final Map<JSONObject, IWindowViewAdListener> windowHandlers = new LinkedHashMap<JSONObject, IWindowViewAdListener>();
    private final Map<JSONObject, WebViewAdTracker.WindowTracker> windowTrackers = new LinkedHashMap<JSONObject, WebViewAdTracker.WindowTracker>();
    private final Map<JSONObject, IViewAdListener> viewHandlers = new LinkedHashMap<JSONObject, IViewAdListener>();
    private final Map<JSONObject, ViewFilter> viewFilters = new LinkedHashMap<JSONObject, ViewFilter>();

    synchronized void setActivityHandler(JSONObject def, IActivityAdListener handler, ActivityCloseListener closeListener) {
        closeListener.setHandler(handler);
        activityHandlers.put(def, handler);
        closeListeners.put(def, closeListener);
    }

    synchronized void clearActivityHandlers() {
        activityHandlers.clear();
        closeListeners.clear();
    }

    synchronized void setWindowHandler(JSONObject def, IWindowViewAdListener handler, String javascript) {
        windowHandlers.put(def, handler);
        windowTrackers.put(def, WebViewAdTracker.trackWindows(javascript, handler));
    }

    synchronized void clearWindowHandlers() {
        windowHandlers.clear();
        for (WebViewAdTracker.WindowTracker tracker : windowTrackers.values()) {
            tracker.stop();
        }
        windowTrackers.clear();
    }

    synchronized void setViewHandler(JSONObject def, IViewAdListener handler) {
        viewHandlers.put(def, handler);
    }

    synchronized void setViewHandlerWithFilter(JSONObject def, IViewAdListener handler, ViewFilter filter) {
        viewHandlers.put(def, handler);
        viewFilters.put(def, filter);
    }

    synchronized void clearViewHandlers() {
        viewHandlers.clear();
        viewFilters.clear();
    }

    synchronized void onActivityResumed(BaseAdConnector owner, Activity activity) {
        for (Map.Entry<JSONObject, IActivityAdListener> entry : activityHandlers.entrySet()) {
            if (activity.getClass().getName().equals(entry.getKey().optString(KEY_ACTIVITY))) {
                entry.getValue().onAdDisplayed(owner.createEventJson(activity), null, activity);
            }
        }
    }

    synchronized void onActivityPaused(Activity activity) {
        for (Map.Entry<JSONObject, ActivityCloseListener> entry : closeListeners.entrySet()) {
            if (activity.getClass().getName().equals(entry.getKey().optString(KEY_ACTIVITY))) {
                entry.getValue().onActivityPaused(activity);
            }
        }
    }
}
