package com.dralatec.traceback.ads;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/**
 * {@link ForegroundWatcher} for devices below API 23: reads the top activity of the running task rooted in this
 * app's package.
 */
final class RunningTaskWatcher extends ForegroundWatcher {
    RunningTaskWatcher(Context context, ForegroundNotifier notifier) {
        super(context, notifier);
    }

    @Override
    @SuppressWarnings("deprecation")
    public final void checkTasks() {
        List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(1);
        if (tasks != null && !tasks.isEmpty()) {
            ActivityManager.RunningTaskInfo info = tasks.get(0);
            if (info.baseActivity != null && isCurrentPackage(info.baseActivity.getPackageName())) {
                onComponentChanged(info.topActivity);
            }
        }
    }
}
