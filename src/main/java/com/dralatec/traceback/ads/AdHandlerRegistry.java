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
 * the ad displayed and closed. Window and view handlers track the web views of the app's windows (a view handler
 * those its filter accepts, every one without a filter) and report their ads.
 */
final class AdHandlerRegistry {
    static final String KEY_ACTIVITY = "activity";

    private final Map<JSONObject, AppStateTracker> activityTrackers = new LinkedHashMap<JSONObject, AppStateTracker>();
    private final Map<JSONObject, WebViewAdTracker.WindowTracker> windowTrackers = new LinkedHashMap<JSONObject, WebViewAdTracker.WindowTracker>();
    private final Map<JSONObject, WebViewAdTracker.WindowTracker> viewTrackers = new LinkedHashMap<JSONObject, WebViewAdTracker.WindowTracker>();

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
        windowTrackers.put(def, WebViewAdTracker.trackWindows(javascript, handler, null));
    }

    synchronized void clearWindowHandlers() {
        stop(windowTrackers);
    }

    synchronized void setViewHandler(JSONObject def, IViewAdListener handler, String javascript) {
        setViewHandlerWithFilter(def, handler, null, javascript);
    }

    synchronized void setViewHandlerWithFilter(JSONObject def, IViewAdListener handler, ViewFilter filter,
            String javascript) {
        viewTrackers.put(def, WebViewAdTracker.trackWindows(javascript, handler, filter));
    }

    synchronized void clearViewHandlers() {
        stop(viewTrackers);
    }

    private static void stop(Map<JSONObject, WebViewAdTracker.WindowTracker> trackers) {
        for (WebViewAdTracker.WindowTracker tracker : trackers.values()) {
            tracker.stop();
        }
        trackers.clear();
    }
}
