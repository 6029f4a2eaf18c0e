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
      if(AppStateTracker.access$7800(tracker, activity)) {
         AppStateTracker.access$7900(tracker).onActivityStopped(activity);
         if(AppStateTracker.access$7000(tracker) && !AppStateTracker.access$6800(tracker) && activity.isFinishing()) {
            tracker.finishActivity(activity);
         }
      }

   }
}
