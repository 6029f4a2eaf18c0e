/*
 * Carries a finished response from LoadTask to the caller. When TaskRunner runs it, safeRun passes
 * the stored response unchanged to the callback's onResponse. The LoadTask reference is stored but
 * never read.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class DeliverResultTask extends SafeRunnable {

    private LoadTask outer;
    private ResponseCallback listener;
    private HttpResponse result;

    DeliverResultTask(LoadTask loadTask, ResponseCallback responseCallback, HttpResponse httpResponse) {
        this.outer = loadTask;
        this.listener = responseCallback;
        this.result = httpResponse;
    }

    @Override
    public final void safeRun() throws Exception {
        this.listener.onResponse(this.result);
    }
}
