/*
 * Retries a deferred load once the request queue reports ready. onReady first unregisters this
 * listener, then redispatches the same callback and loader through DataLoader.dispatch. dispatch
 * rechecks the stopped flag and builds a new LoadTask.
 */
package com.dralatec.traceback.ads;

final class RetryOnReadyListener implements ReadyListener {

    private LoadTask outer;
    private ResponseCallback listener;
    private DataLoader.Loader loader;

    RetryOnReadyListener(LoadTask loadTask, ResponseCallback responseCallback, DataLoader.Loader loader) {
        this.outer = loadTask;
        this.listener = responseCallback;
        this.loader = loader;
    }

    @Override
    public final void onReady() {
        this.outer.loader.requestQueue.removeReadyListener(this);
        this.outer.loader.dispatch(this.listener, this.loader);
    }
}
