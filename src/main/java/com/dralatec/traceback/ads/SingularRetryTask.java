/*
 * Retries the Singular attribution request at 5-second intervals while Singular has been checked
 * and no attribution has been reported.
 */
package com.dralatec.traceback.ads;

import android.os.Handler;

import com.dralatec.traceback.SafeRunnable;

final class SingularRetryTask extends SafeRunnable {
    private SingularAttribution attribution;
    private AttributionCallback callback;

    SingularRetryTask(SingularAttribution attribution, AttributionCallback callback) {
        this.attribution = attribution;
        this.callback = callback;
    }

    @Override
    public final void safeRun() {
        // retry while Singular was checked but no attribution has been reported yet
        if (SingularAttribution.isSingularChecked(this.attribution) && !SingularAttribution.isReported(this.attribution)) {
            try {
                // increase the retry count
                SingularAttribution.countRetry(this.attribution);
                SingularAttribution.requestAttributionData(this.attribution, this.callback);
            } catch (Exception e) {
                // Only a RuntimeException leads to another attempt, and only while fewer than 20
                // retries are counted. The count rises before each request, so a failure right
                // after it reaches 20 ends the retries. new Handler() binds to the current
                // thread's looper.
                if (e instanceof RuntimeException && SingularAttribution.getRetryCount(this.attribution) < 20) {
                    new Handler().postDelayed(this, 5000L); // wait another 5 seconds
                }
            }
        }
    }
}
