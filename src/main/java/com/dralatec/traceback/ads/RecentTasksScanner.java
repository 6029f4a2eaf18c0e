/*
 * A ForegroundWatcher for API 23 and later that works out the visible component from
 * ActivityManager's app tasks.
 */
package com.dralatec.traceback.ads;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;

import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.M)
public final class RecentTasksScanner extends ForegroundWatcher {
	public RecentTasksScanner(Context context, ForegroundNotifier notifier) {
		super(context, notifier);
	}

	// Reports the top activity of every task rooted in this app's package.
	@Override
	public final void checkTasks() {
		List<ActivityManager.AppTask> tasks = activityManager.getAppTasks();
		for (ActivityManager.AppTask task : tasks) {
			ActivityManager.RecentTaskInfo info = task.getTaskInfo();

			// A task is skipped when its info or base activity is missing or its base belongs to
			// another package; each remaining task's top activity is reported, so several tasks
			// give several calls.
			if (info != null && info.baseActivity != null && isCurrentPackage(info.baseActivity.getPackageName())) {
				onComponentChanged(info.topActivity);
			}
		}
	}
}
