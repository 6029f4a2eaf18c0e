/*
 * Forwards activity lifecycle callbacks to an AdEventRouter and reports each one twice. The first
 * report is an immediate sendEvent call with the flag true. The second is an ActivityEventRunnable
 * queued through runOnConnectorThread, which later calls sendEvent with the flag false.
 * Per-activity callbacks first ask isTrackedActivity about the list given at construction, while
 * the foreground and background callbacks report without that check. Event names come from decode,
 * which rebuilds them from the static character table, and sendEvent prefixes every name with
 * another decoded string before calling dispatchAd. The static counters nextState and prevState
 * are written on most calls and are shared unsynchronized by all instances.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Bundle;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Reports the lifecycle events of the tracked activities to the {@link AdEventRouter}, once directly and once on
 * the connector thread.
 */
final class ActivityLifecycleTracker extends ActivityCallbacksAdapter {
    /**
     * trackedActivities is a raw List that this class only hands to
     * AdEventRouter.isTrackedActivity, so its element type is not fixed here.
     */
    ActivityLifecycleTracker(AdEventRouter tracker, List trackedActivities) {
        this.tracker = tracker;
        this.trackedActivities = trackedActivities;
    }

    /**
     * No tracked-activity check is made, so the event is reported for whatever activity the caller
     * passes.
     */
    @Override
    public final void onAppReturnedToForeground(Activity activity) {
        String eventName = decode(21, 25, '\0').intern();
        // The same immutable singletonList backs both the direct report and the queued runnable,
        // so neither report can alter the arguments the other sees.
        List<Object> args = Collections.<Object>singletonList(activity);
        sendEvent(eventName, true, args);
        // The queued copy runs later on the connector thread, so the router receives the same name
        // and arguments twice, first with true and then with false.
        this.tracker.runOnConnectorThread(new ActivityEventRunnable(this, eventName, args));
        // The counters stay in 0..127 because of the modulo. For example, from nextState's initial
        // 1 this sets prevState to 26.
        int state = nextState + 25;
        prevState = state % 128;
    }
    @Override
    public final void onAppSentToBackground(Activity activity) {
        // This callback reads slice 0..20 of charTable and, like the foreground callback, reports
        // without checking the tracked list.
        String eventName = decode(0, 21, '\0').intern();
        List<Object> args = Collections.<Object>singletonList(activity);
        sendEvent(eventName, true, args);
        this.tracker.runOnConnectorThread(new ActivityEventRunnable(this, eventName, args));
        int state = prevState + 121;
        nextState = state % 128;
        if (state % 2 == 0) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }
    /**
     * Reports that a tracked activity has been started.
     */
    @Override
    public final void onActivityStarted(Activity activity) {
        int state = prevState + 109;
        nextState = state % 128;
        // Only activities the router accepts are reported, and the counter step after reporting
        // runs only in that case.
        if (AdEventRouter.isTrackedActivity(activity, trackedActivities)) {
            String eventName = decode(63, 17, '\0').intern();
            List<Object> args = Collections.<Object>singletonList(activity);
            sendEvent(eventName, true, args);
            this.tracker.runOnConnectorThread(new ActivityEventRunnable(this, eventName, args));
            int next = prevState + 91;
            nextState = next % 128;
        }
    }
    /**
     * Reports that a tracked activity has been resumed.
     */
    @Override
    public final void onActivityResumed(Activity activity) {
        int state = nextState + 25;
        prevState = state % 128;
        if (state % 2 != 0) {
            boolean tracked = AdEventRouter.isTrackedActivity(activity, trackedActivities);
            try {
                ((ActivityLifecycleTracker) null).baseHashCode();
            } catch (Throwable e) {
                throw e;
            }
            if (!tracked) {
                return;
            }
        } else if (!AdEventRouter.isTrackedActivity(activity, trackedActivities)) {
            return;
        }
        String eventName = decode(80, 17, '\ucff0').intern();
        List<Object> args = Collections.<Object>singletonList(activity);
        sendEvent(eventName, true, args);
        this.tracker.runOnConnectorThread(new ActivityEventRunnable(this, eventName, args));
        int next = prevState + 91;
        nextState = next % 128;
    }
    /**
     * Reports that a tracked activity has been paused.
     *
     * @param activity The activity that has been paused.
     */
    @Override
    public final void onActivityPaused(Activity activity) {
        int state = prevState + 71;
        nextState = state % 128;
        boolean tracked;
        if (state % 2 == 0) {
            tracked = AdEventRouter.isTrackedActivity(activity, trackedActivities);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            tracked = AdEventRouter.isTrackedActivity(activity, trackedActivities);
        }
        // isTrackedActivity is evaluated on both counter branches, and the event is sent only when
        // it returned true.
        if (tracked) {
            String eventName = decode(97, 16, '\ua70f').intern();
            List<Object> args = Collections.<Object>singletonList(activity);
            sendEvent(eventName, true, args);
            this.tracker.runOnConnectorThread(new ActivityEventRunnable(this, eventName, args));
        }
        int next = nextState + 87;
        prevState = next % 128;
        if (next % 2 != 0) {
            try {
                int result = 43 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }
    /**
     * Reports that a tracked activity has been stopped.
     */
    @Override
    public final void onActivityStopped(Activity activity) {
        int state = nextState + 61;
        prevState = state % 128;
        boolean tracked;
        if (state % 2 != 0) {
            tracked = AdEventRouter.isTrackedActivity(activity, trackedActivities);
            try {
                int result = 41 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            tracked = AdEventRouter.isTrackedActivity(activity, trackedActivities);
        }
        // The stopped event reads slice 113..129, which directly follows the paused event's slice
        // 97..112.
        if (tracked) {
            String eventName = decode(113, 17, '\0').intern();
            List<Object> args = Collections.<Object>singletonList(activity);
            sendEvent(eventName, true, args);
            this.tracker.runOnConnectorThread(new ActivityEventRunnable(this, eventName, args));
        }
        int next = nextState + 61;
        prevState = next % 128;
    }
    /**
     * Reports that a tracked activity saves its instance state.
     */
    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle b) {
        int state = prevState + 115;
        nextState = state % 128;
        if (AdEventRouter.isTrackedActivity(activity, trackedActivities)) {
            String eventName = decode(130, 27, '\uf13a').intern();
            // Arrays.asList keeps the bundle as given, so a null bundle reaches the router as a
            // null second element of a fixed-size two-element list.
            List<Object> args = Arrays.<Object>asList(activity, b);
            sendEvent(eventName, true, args);
            this.tracker.runOnConnectorThread(new ActivityEventRunnable(this, eventName, args));
            int next = nextState + 123;
            prevState = next % 128;
        }
    }
    /**
     * Reports that a tracked activity has been destroyed.
     */
    @Override
    public final void onActivityDestroyed(Activity activity) {
        int state = nextState + 73;
        prevState = state % 128;
        if (AdEventRouter.isTrackedActivity(activity, trackedActivities)) {
            String eventName = decode(157, 19, '\0').intern();
            List<Object> args = Collections.<Object>singletonList(activity);
            sendEvent(eventName, true, args);
            this.tracker.runOnConnectorThread(new ActivityEventRunnable(this, eventName, args));
        }
        int next = nextState + 21;
        prevState = next % 128;
        if (next % 2 == 0) {
            return;
        }
        try {
            ((ActivityLifecycleTracker) null).baseHashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }
    /**
     * Reports that a tracked activity has been created.
     * @param activity The activity that has been created.
     * @param savedInstanceState A bundle state for the saved instance.
     */
    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        int state = prevState + 59;
        nextState = state % 128;
        if (AdEventRouter.isTrackedActivity(activity, trackedActivities)) {
            String eventName = decode(46, 17, '\uc096').intern();
            // savedInstanceState is null for a first creation in Android, so the router must
            // accept a null second element here.
            List<Object> args = Arrays.<Object>asList(activity, savedInstanceState);
            sendEvent(eventName, true, args);
            this.tracker.runOnConnectorThread(new ActivityEventRunnable(this, eventName, args));
        }
        int next = nextState + 73;
        prevState = next % 128;
        if (next % 2 != 0) {
            try {
                ((ActivityLifecycleTracker) null).baseHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }
    /**
     * Passes the event to the router.
     * @param eventName   The name of the event which was triggered.
     * @param extraFirst  Passed on to the router with the event.
     * @param args       args to send     */
    final void sendEvent(String eventName, boolean extraFirst, List<Object> args) {
        // The 18-character decoded prefix is concatenated in front of eventName, so the router
        // receives one combined name. extraFirst becomes dispatchAd's second argument and the
        // third is always false from this class.
        this.tracker.dispatchAd(decode(176, 18, '\ueaf0').intern() + eventName, extraFirst, false, args);
        int state = nextState + 109;
        prevState = state % 128;
        if (state % 2 == 0) {
            return;
        }
        try {
            int result = 43 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    private AdEventRouter tracker;
    private List trackedActivities;
    /**
     * Only the low 16 bits of i * xorKey survive the char cast in decode, so only those bits
     * affect the output.
     */
    private static long xorKey = -7465882326380355990L;
    /**
     * Source characters for every event name. The ten decode calls in this class read contiguous,
     * non-overlapping slices covering indices 0..193.
     */
    private static char[] charTable = {};
    // state counters, stepped on every call
    static int nextState = 1;
    static int prevState;

    /**
     * Rebuilds an encoded string from the character table.
     */
    private static String decode(int offset, int size, char key) {
        int state = nextState + 41;
        prevState = state % 128;
        char[] sBuffer = new char[size];
        for (int i = 0; i < size; i++) {
            sBuffer[i] = (char) (int) (charTable[offset + i] ^ i * xorKey ^ key);
        }
        // Callers intern the result, so repeated decodes of the same slice return one shared
        // String instance.
        final String finalStr = new String(sBuffer);
        int next = nextState + 75;
        prevState = next % 128;
        if (next % 2 != 0) {
            try {
                ((ActivityLifecycleTracker) null).baseHashCode();
                return finalStr;
            } catch (Throwable e) {
                throw e;
            }
        }
        return finalStr;
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
