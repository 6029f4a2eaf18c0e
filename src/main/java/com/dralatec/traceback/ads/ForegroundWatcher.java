/*
 * Runs a repeating check on the main thread: start posts the check, which calls the subclass's
 * checkTasks and posts itself again a second later while running is set. A subclass reads the top
 * task through activityManager and passes its component to onComponentChanged. That method
 * compares the component with the last one seen and tells the notifier only when it differs, so
 * each switch between this app and another is reported once.
 */
package com.dralatec.traceback.ads;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dralatec.traceback.SafeRunnable;

/**
 * While started, checks the app's tasks every second and tells the notifier whether a component of this app
 * ({@link ForegroundNotifier#start()}) or of another one ({@link ForegroundNotifier#stop()}) came to the top.
 */
public abstract class ForegroundWatcher {
    private static final long CHECK_INTERVAL = 1000L;

    protected ActivityManager activityManager;
    private final String packageName;
    private final ForegroundNotifier notifier;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Last component passed on to the notifier. start clears it so that the first check after
     * starting always notifies.
     */
    private ComponentName topComponent;
    private boolean running;

    private final SafeRunnable check = new SafeRunnable() {
        @Override
        public void safeRun() {
            // stop removes a pending check, but a check that has already begun would still post
            // itself again without this test.
            if (running) {
                checkTasks();
                handler.postDelayed(this, CHECK_INTERVAL);
            }
        }
    };

    public ForegroundWatcher(Context context, ForegroundNotifier notifier) {
        this.activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        this.packageName = context.getPackageName();
        this.notifier = notifier;
    }

    public abstract void checkTasks();

    protected final boolean isCurrentPackage(String name) {
        return packageName.equals(name);
    }

    protected final void onComponentChanged(ComponentName component) {
        // A null or repeated component changes nothing, so staying on the same screen sends no
        // further calls.
        if (component == null || component.equals(topComponent)) {
            return;
        }
        topComponent = component;
        if (isCurrentPackage(component.getPackageName())) {
            notifier.start();
        } else {
            notifier.stop();
        }
    }

    public final synchronized void start() {
        if (!running) {
            running = true;
            // Without this reset, a watcher restarted on the same component as before would never
            // report it.
            topComponent = null;
            handler.post(check);
        }
    }

    public final synchronized void stop() {
        running = false;
        handler.removeCallbacks(check);
    }
}
