/*
 * Implements the foreground and background callbacks and the seven standard Activity lifecycle
 * callbacks with empty bodies. A subclass such as ActivityCloseListener writes only the overrides
 * it needs.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Bundle;

/**
 * {@link AppLifecycleListener} with empty callbacks; subclasses override the ones they need.
 */
abstract class ActivityCallbacksAdapter implements AppLifecycleListener {

    @Override
    public void onAppReturnedToForeground(Activity activity) {
    }

    @Override
    public void onAppSentToBackground(Activity activity) {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
