/*
 * Runs the tracker's resume step for an activity it follows: forwards the callback to the
 * listener, clears the saved-state flag, marks the activity started and may report the ad
 * displayed.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;

import com.dralatec.traceback.SafeRunnable;

final class AppStateResumeTask extends SafeRunnable {
   private AppStateTracker tracker;
   private Activity activity;


   AppStateResumeTask(AppStateTracker tracker, Activity activity) {
      this.tracker = tracker;
      this.activity = activity;
   }

   @Override
   public final void safeRun() {
      if(AppStateTracker.isTracked(this.tracker, this.activity)) {
         AppStateTracker.listenerOf(this.tracker).onActivityResumed(this.activity);
         AppStateTracker.setStateSaved(this.tracker, false);
         AppStateTracker.setStarted(this.tracker, true);
         // Reports a display only the first time or after a recreation, and never for a finishing
         // activity; the first web view found in the window is passed along, or null when there is
         // none.
         if((!AppStateTracker.isDisplayed(this.tracker) || AppStateTracker.isRecreated(this.tracker)) && !this.activity.isFinishing()) {
            this.tracker.resumeActivity(this.activity, AppStateTracker.findWebView(this.activity));
         }

         AppStateTracker.setRecreated(this.tracker, false);
      }

   }
}
