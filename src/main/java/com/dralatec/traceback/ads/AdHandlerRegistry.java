package com.dralatec.traceback.ads;

import com.dralatec.traceback.IActivityAdListener;
import com.dralatec.traceback.IViewAdListener;
import com.dralatec.traceback.IWindowViewAdListener;
import com.dralatec.traceback.ViewFilter;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The ad handlers a connector sets up, by their definition. An activity handler follows the activity its definition
 * names ({@value #KEY_ACTIVITY}; every activity when it names none) through an {@link AppStateTracker}, which reports
 * the ad displayed and closed.
 */
final class AdHandlerRegistry {
    static final String KEY_ACTIVITY = "activity";

    private final Map<JSONObject, AppStateTracker> activityTrackers = new LinkedHashMap<JSONObject, AppStateTracker>();
    private final Map<JSONObject, IWindowViewAdListener> windowHandlers = new LinkedHashMap<JSONObject, IWindowViewAdListener>();
    private final Map<JSONObject, WebViewAdTracker.WindowTracker> windowTrackers = new LinkedHashMap<JSONObject, WebViewAdTracker.WindowTracker>();
    private final Map<JSONObject, IViewAdListener> viewHandlers = new LinkedHashMap<JSONObject, IViewAdListener>();
    private final Map<JSONObject, ViewFilter> viewFilters = new LinkedHashMap<JSONObject, ViewFilter>();

    synchronized void setActivityHandler(JSONObject def, IActivityAdListener handler, ActivityCloseListener closeListener) {
        List<String> names = new ArrayList<String>();
        if (def.has(KEY_ACTIVITY)) {
            names.add(def.optString(KEY_ACTIVITY));
        }
        AppStateTracker tracker = new AppStateTracker(def, names, handler, closeListener);
        activityTrackers.put(def, tracker);
        ForegroundTracker.getInstance().addListener(tracker);
    }

    synchronized void clearActivityHandlers() {
        for (AppStateTracker tracker : activityTrackers.values()) {
            ForegroundTracker.getInstance().removeListener(tracker);
        }
        activityTrackers.clear();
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

}
