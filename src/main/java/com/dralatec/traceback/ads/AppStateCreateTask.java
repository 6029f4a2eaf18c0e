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
      if(AppStateTracker.access$7800(this.tracker, this.activity)) {
         AppStateTracker.access$7900(this.tracker).onActivityCreated(this.activity, this.bundle);
         AppStateTracker.access$7600(this.tracker);
         AppStateTracker.access$7200(this.tracker, false);
         if(this.bundle != null) {
            AppStateTracker.access$7700(this.tracker, this.bundle.getBoolean(AppStateTracker.access$7500()));
            if(AppStateTracker.access$6900(this.tracker)) {
               AppStateTracker.access$7200(this.tracker, true);
            }

            AppStateTracker.access$7400(this.tracker, true);
         } else {
            AppStateTracker.access$7700(this.tracker, false);
         }
      }

   }
}
