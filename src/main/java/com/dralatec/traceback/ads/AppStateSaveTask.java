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
      if(AppStateTracker.access$7800(tracker, activity)) {
         AppStateTracker.access$7900(tracker).onActivitySaveInstanceState(activity, bundle);
         if(bundle != null) {
            bundle.putBoolean(AppStateTracker.access$7500(), AppStateTracker.access$6900(tracker));
         }

         AppStateTracker.access$7100(tracker, true);
      }
   }
}
