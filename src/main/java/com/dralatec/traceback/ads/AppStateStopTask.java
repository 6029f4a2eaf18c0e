/*
 * Forwards an activity's stop callback to the tracker's listener and, for a finishing activity it
 * follows, may report the ad closed.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;

import com.dralatec.traceback.SafeRunnable;

final class AppStateStopTask extends SafeRunnable {
   private AppStateTracker tracker;
   private Activity activity;


   AppStateStopTask(AppStateTracker tracker, Activity activity) {
      this.tracker = tracker;
      this.activity = activity;
   }

   @Override
   public final void safeRun() {
      if(AppStateTracker.isTracked(tracker, activity)) {
         AppStateTracker.listenerOf(tracker).onActivityStopped(activity);
         // Closes only when the activity was started, has not saved its state since its last
         // resume and is finishing; finishActivity then clears started, so a second stop does not
         // report again.
         if(AppStateTracker.isStarted(tracker) && !AppStateTracker.isStateSaved(tracker) && activity.isFinishing()) {
            tracker.finishActivity(activity);
         }
      }

   }
}
