package com.dralatec.traceback.ads;

import android.os.Handler;
import android.os.Looper;

import com.dralatec.traceback.SafeRunnable;

final class SingularStartTask extends SafeRunnable {
    private SingularAttribution this$0;
    private AttributionCallback val$callback;

    SingularStartTask(SingularAttribution attribution, AttributionCallback callback) {
        this.this$0 = attribution;
        this.val$callback = callback;
    }

    @Override
    public final void safeRun() {
        SingularAttribution.access$7300(this.this$0, this.val$callback);

        SingularAttribution attribution = this.this$0;
        AttributionCallback callback = this.val$callback;
        Handler mainHandler = new Handler(Looper.getMainLooper());
        SingularRetryTask retry = new SingularRetryTask(attribution, callback);
        mainHandler.postDelayed(retry, 5000L);
    }
}
