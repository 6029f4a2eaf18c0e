/*
 * Runs the tracker's save-state step for an activity it follows: forwards the callback, writes
 * whether the ad was displayed into the outgoing bundle and marks the state as saved.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Bundle;

import com.dralatec.traceback.SafeRunnable;

final class AppStateSaveTask extends SafeRunnable {
   private Bundle bundle;
   private AppStateTracker tracker;
   private Activity activity;


   AppStateSaveTask(AppStateTracker tracker, Activity activity, Bundle bundle) {
      this.tracker = tracker;
      this.activity = activity;
      this.bundle = bundle;
   }

   @Override
   public final void safeRun() {
      if(AppStateTracker.isTracked(tracker, activity)) {
         AppStateTracker.listenerOf(tracker).onActivitySaveInstanceState(activity, bundle);
         // With a null bundle nothing is written, but the saved flag below is still set.
         if(bundle != null) {
            bundle.putBoolean(AppStateTracker.displayedKey(), AppStateTracker.isDisplayed(tracker));
         }

         // While this flag is set, a stop of a finishing activity does not report the ad closed;
         // the next resume clears it again.
         AppStateTracker.setStateSaved(tracker, true);
      }
   }
}
