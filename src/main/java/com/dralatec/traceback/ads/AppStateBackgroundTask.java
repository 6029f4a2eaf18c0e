/*
 * Forwards the sent-to-background callback to the tracker's listener. It does so only if the
 * tracker tracks this activity, checked when the runnable runs rather than when it was created.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;

import com.dralatec.traceback.SafeRunnable;

final class AppStateBackgroundTask extends SafeRunnable {
    private AppStateTracker tracker;
    private Activity activity;

    AppStateBackgroundTask(AppStateTracker tracker, Activity activity) {
        this.tracker = tracker;
        this.activity = activity;
    }

    @Override
    public final void safeRun() {
        if (AppStateTracker.isTracked(tracker, activity))
            AppStateTracker.listenerOf(tracker).onAppSentToBackground(activity);
    }
}
