/*
 * Callback pair through which LifecycleTracker reports a debounced pause and the resume that
 * follows it.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;

public interface ActivityListener {
	void onActivityPaused(Activity activity);
	void onActivityResumed(Activity activity);
}
