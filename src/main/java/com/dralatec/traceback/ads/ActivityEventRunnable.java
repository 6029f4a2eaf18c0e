/*
 * Replays one lifecycle event by calling sendEvent on the ActivityLifecycleTracker with the flag
 * false, holding the tracker, event name and argument list passed at construction until safeRun
 * runs.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

final class ActivityEventRunnable extends SafeRunnable {
    @Override
    public final void safeRun() {
        owner.sendEvent(eventName, false, args);
    }
    ActivityEventRunnable(ActivityLifecycleTracker activityLifecycleTracker, String eventName, List<Object> args) {
        this.owner = activityLifecycleTracker;
        this.eventName = eventName;
        this.args = args;
    }
    private ActivityLifecycleTracker owner;
    private String eventName;
    private List<Object> args;
}
