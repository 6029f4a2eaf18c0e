/*
 * On an activity's destruction, forwards the callback to the tracker's listener for a tracked
 * activity, then decides whether the tracked ad ends.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;

import com.dralatec.traceback.SafeRunnable;

final class AppStateDestroyTask extends SafeRunnable {
   private AppStateTracker tracker;
   private Activity activity;


   AppStateDestroyTask(AppStateTracker tracker, Activity activity) {
      this.tracker = tracker;
      this.activity = activity;
   }

   @Override
   public final void safeRun() {
      if(AppStateTracker.isTracked(this.tracker, this.activity)) {
         AppStateTracker.listenerOf(this.tracker).onActivityDestroyed(this.activity);
         // Only an activity that is really finishing, not one destroyed for recreation, whose ad
         // was both started and displayed, ends the ad through finishActivity.
         if(AppStateTracker.isStarted(this.tracker) && AppStateTracker.isDisplayed(this.tracker) && this.activity.isFinishing()) {
            this.tracker.finishActivity(this.activity);
         }
      }

   }
}
