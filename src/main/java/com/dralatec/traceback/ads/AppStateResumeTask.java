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
      if(AppStateTracker.access$7800(this.tracker, this.activity)) {
         AppStateTracker.access$7900(this.tracker).onActivityResumed(this.activity);
         AppStateTracker.access$7100(this.tracker, false);
         AppStateTracker.access$7200(this.tracker, true);
         if((!AppStateTracker.access$6900(this.tracker) || AppStateTracker.access$7300(this.tracker)) && !this.activity.isFinishing()) {
            this.tracker.resumeActivity(this.activity, AppStateTracker.access$8000(this.activity));
         }

         AppStateTracker.access$7400(this.tracker, false);
      }

   }
}
