/*
 * Forwards an activity's start callback to the tracker's listener, but only for activities the
 * tracker follows (all of them when its name list is empty); no tracker state changes here.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;

import com.dralatec.traceback.SafeRunnable;

final class AppStateStartTask extends SafeRunnable {
   private AppStateTracker tracker;
   private Activity activity;


   AppStateStartTask(AppStateTracker tracker, Activity activity) {
      this.tracker = tracker;
      this.activity = activity;
   }

   @Override
   public final void safeRun() {
      if(AppStateTracker.isTracked(this.tracker, this.activity)) {
         AppStateTracker.listenerOf(this.tracker).onActivityStarted(this.activity);
      }

   }
}
