package com.dralatec.traceback.ads;

import android.os.Handler;

import com.dralatec.traceback.SafeRunnable;

final class SingularRetryTask extends SafeRunnable {
    private SingularAttribution this$0;
    private AttributionCallback val$callback;

    SingularRetryTask(SingularAttribution attribution, AttributionCallback callback) {
        this.this$0 = attribution;
        this.val$callback = callback;
    }

    @Override
    public final void safeRun() {
        // retry while Singular was checked but no attribution has been reported yet
        if (SingularAttribution.access$7000(this.this$0) && !SingularAttribution.access$6800(this.this$0)) {
            try {
                // increase the retry count
                SingularAttribution.access$7200(this.this$0);
                SingularAttribution.access$7300(this.this$0, this.val$callback);
            } catch (Exception e) {
                if (e instanceof RuntimeException && SingularAttribution.access$6900(this.this$0) < 20) {
                    Handler secondHandler = new Handler();
                    secondHandler.postDelayed(this, 5000L); // wait another 5 seconds
                }
            }
        }
    }
}
