package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.dralatec.traceback.IActivityAdListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Follows the activities an ad is shown in (those named in the list, or all when it is empty): passes their
 * lifecycle callbacks on to the listener, reports the ad as displayed when such an activity is resumed for the first
 * time (or again after it was recreated) and as closed when it finishes. Whether the ad was displayed survives a
 * recreation in the saved instance state.
 */
class AppStateTracker implements AppLifecycleListener {

    private final JSONObject definition;
    private final List<String> activityNames;
    private final IActivityAdListener adListener;
    private final AppLifecycleListener listener;

    private boolean stateSaved;
    private boolean displayed;
    private boolean started;
    private boolean recreated;

    AppStateTracker(JSONObject definition, List<String> activityNames, IActivityAdListener adListener,
            AppLifecycleListener listener) {
        this.definition = definition;
        this.activityNames = activityNames;
        this.adListener = adListener;
        this.listener = listener;
    }

    @Override
    public final void onAppSentToBackground(Activity activity) {
        new AppStateBackgroundTask(this, activity).run();
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        new AppStateResumeTask(this, activity).run();
    }

    @Override
    public final void onAppReturnedToForeground(Activity activity) {
        new AppStateForegroundTask(this, activity).run();
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        new AppStateCreateTask(this, activity, savedInstanceState).run();
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        new AppStateStartTask(this, activity).run();
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        new AppStateDestroyTask(this, activity).run();
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        new AppStateSaveTask(this, activity, outState).run();
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        new AppStateStopTask(this, activity).run();
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        new AppStatePauseTask(this, activity).run();
    }

    /** Reports the ad shown in the activity as displayed. */
    void resumeActivity(Activity activity, WebView webView) {
        displayed = true;
        adListener.onAdDisplayed(JsonUtils.copyJsonObject(definition, false), webView, activity);
    }

    /** Reports the ad shown in the activity as closed. */
    void finishActivity(Activity activity) {
        started = false;
        displayed = false;
        adListener.onAdClosed(JsonUtils.copyJsonObject(definition, false), null, activity);
    }

    private void resetState() {
        stateSaved = false;
        recreated = false;
    }

    // Accessors of the callback tasks (the AppState...Task classes).

    static boolean isStateSaved(AppStateTracker tracker) {
        return tracker.stateSaved;
    }

    static boolean isDisplayed(AppStateTracker tracker) {
        return tracker.displayed;
    }

    static boolean isStarted(AppStateTracker tracker) {
        return tracker.started;
    }

    static void setStateSaved(AppStateTracker tracker, boolean saved) {
        tracker.stateSaved = saved;
    }

    static void setStarted(AppStateTracker tracker, boolean started) {
        tracker.started = started;
    }

    static boolean isRecreated(AppStateTracker tracker) {
        return tracker.recreated;
    }

    static void setRecreated(AppStateTracker tracker, boolean recreated) {
        tracker.recreated = recreated;
    }

    // The key under which the saved instance state keeps whether the ad was displayed.
    static String displayedKey() {
        return AppStateTracker.class.getName();
    }

    static void resetStateOf(AppStateTracker tracker) {
        tracker.resetState();
    }

    static void setDisplayed(AppStateTracker tracker, boolean displayed) {
        tracker.displayed = displayed;
    }

    static boolean isTracked(AppStateTracker tracker, Activity activity) {
        return tracker.activityNames.isEmpty() || tracker.activityNames.contains(activity.getClass().getName());
    }

    static AppLifecycleListener listenerOf(AppStateTracker tracker) {
        return tracker.listener;
    }

    // The first web view of the activity's window, or null.
    static WebView findWebView(Activity activity) {
        List<View> views = new ArrayList<View>();
        ViewCollector.collectViewsFromActivity(activity, WebView.class, 0, null, true, false, null, views);
        return views.isEmpty() ? null : (WebView) views.get(0);
    }
}
