/*
 * Turns the per-activity callbacks from ForegroundTracker into debounced app-level pause and
 * resume events for one ActivityListener. A pause schedules a delayed task on a main-looper
 * Handler. A create, start, resume or destroy before that task fires cancels it, so quick switches
 * between activities report nothing. Once the pause has fired, resumePending makes the next resume
 * be reported; unregister detaches from ForegroundTracker and drops any pending task.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.dralatec.traceback.SafeRunnable;

public final class LifecycleTracker {
  ActivityListener listener;
  private Handler handler;
  boolean resumePending = false;

  public LifecycleTracker(ActivityListener listener) {
    this.listener = listener;
    handler = new Handler(Looper.getMainLooper());

    final LifecycleTracker tracker = this;

    callbacks = new ActivityCallbacksAdapter() {
      @Override
      public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        tracker.handler.removeCallbacksAndMessages(null);
      }

      @Override
      public void onActivityStarted(Activity activity) {
        tracker.handler.removeCallbacksAndMessages(null);
      }

      @Override
      public void onActivityResumed(Activity activity) {
        // Only a resume that follows a delivered pause is forwarded; a resume inside the 500 ms
        // window is swallowed.
        if (tracker.resumePending) {
          tracker.resumePending = false;

          if (tracker.listener != null) {
            tracker.listener.onActivityResumed(activity);
          }
        }

        tracker.handler.removeCallbacksAndMessages(null);
      }

      @Override
      public void onActivityPaused(final Activity activity) {
        // Example: activity A pauses at t=0 and B resumes at t=200 ms; the resume clears this
        // task, so the listener hears neither event. If nothing resumes or starts by t=500 ms, the
        // pause is delivered.
        tracker.handler.postDelayed(new SafeRunnable() {
          @Override
          public void safeRun() {
            tracker.resumePending = true;

            if (tracker.listener != null) {
              tracker.listener.onActivityPaused(activity);
            }
          }
        }, 500);
      }

      @Override
      public void onActivityStopped(Activity activity) {
      }

      @Override
      public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
      }

      @Override
      public void onActivityDestroyed(Activity activity) {
        tracker.handler.removeCallbacksAndMessages(null);
      }
    };

    ForegroundTracker.getInstance().addListener(callbacks);
  }

  public void unregister() {
    handler.removeCallbacksAndMessages(null);

    if (callbacks != null) {
      ForegroundTracker.getInstance().removeListener(callbacks);
      callbacks = null;
    }
  }

  private AppLifecycleListener callbacks;
}
