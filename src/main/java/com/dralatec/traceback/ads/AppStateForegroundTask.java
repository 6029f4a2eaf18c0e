/*
 * Forwards the returned-to-foreground callback to the tracker's listener, but only for an activity
 * the tracker tracks, checked when the runnable runs. Other activities are ignored.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;

import com.dralatec.traceback.SafeRunnable;

final class AppStateForegroundTask extends SafeRunnable {
   private AppStateTracker tracker;
   private Activity activity;


   AppStateForegroundTask(AppStateTracker tracker, Activity activity) {
      this.tracker = tracker;
      this.activity = activity;
   }

   @Override
   public final void safeRun() {
      if(AppStateTracker.isTracked(this.tracker, this.activity)) {
         AppStateTracker.listenerOf(this.tracker).onAppReturnedToForeground(this.activity);
      }

   }
}
