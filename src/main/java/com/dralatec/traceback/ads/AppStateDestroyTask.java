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
      if(AppStateTracker.access$7800(this.tracker, this.activity)) {
         AppStateTracker.access$7900(this.tracker).onActivityDestroyed(this.activity);
         if(AppStateTracker.access$7000(this.tracker) && AppStateTracker.access$6900(this.tracker) && this.activity.isFinishing()) {
            this.tracker.finishActivity(this.activity);
         }
      }

   }
}
