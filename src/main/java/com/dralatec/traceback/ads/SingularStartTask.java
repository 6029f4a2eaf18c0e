/*
 * Requests attribution data once, then schedules a SingularRetryTask on the main looper 5 seconds
 * later; that task repeats the request only while nothing has been reported. If the first request
 * throws, no retry is scheduled.
 */
package com.dralatec.traceback.ads;

import android.os.Handler;
import android.os.Looper;

import com.dralatec.traceback.SafeRunnable;

final class SingularStartTask extends SafeRunnable {
    private SingularAttribution attribution;
    private AttributionCallback callback;

    SingularStartTask(SingularAttribution attribution, AttributionCallback callback) {
        this.attribution = attribution;
        this.callback = callback;
    }

    @Override
    public final void safeRun() {
        SingularAttribution.requestAttributionData(this.attribution, this.callback);

        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.postDelayed(new SingularRetryTask(this.attribution, this.callback), 5000L);
    }
}
