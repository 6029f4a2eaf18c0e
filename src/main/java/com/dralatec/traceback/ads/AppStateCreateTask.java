/*
 * On an activity's creation, forwards the callback to the tracker's listener if the tracker tracks
 * the activity. It then resets the tracker and rebuilds its started and displayed flags from the
 * saved state. The listener runs first, so it still sees the state left over from before.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Bundle;

import com.dralatec.traceback.SafeRunnable;

final class AppStateCreateTask extends SafeRunnable {
   private Bundle bundle;
   private AppStateTracker tracker;
   private Activity activity;


   AppStateCreateTask(AppStateTracker tracker, Activity activity, Bundle bundle) {
      this.tracker = tracker;
      this.activity = activity;
      this.bundle = bundle;
   }

   @Override
   public final void safeRun() {
      if(AppStateTracker.isTracked(this.tracker, this.activity)) {
         AppStateTracker.listenerOf(this.tracker).onActivityCreated(this.activity, this.bundle);
         AppStateTracker.resetStateOf(this.tracker);
         AppStateTracker.setStarted(this.tracker, false);
         // A saved bundle means the activity is being recreated. The displayed flag comes back
         // from the bundle, and when it is true the tracker counts as started again. With no
         // bundle the ad starts neither displayed nor started.
         if(this.bundle != null) {
            AppStateTracker.setDisplayed(this.tracker, this.bundle.getBoolean(AppStateTracker.displayedKey()));
            if(AppStateTracker.isDisplayed(this.tracker)) {
               AppStateTracker.setStarted(this.tracker, true);
            }

            AppStateTracker.setRecreated(this.tracker, true);
         } else {
            AppStateTracker.setDisplayed(this.tracker, false);
         }
      }

   }
}
