package com.dralatec.traceback.ads;

/** Receives the outcome of a request sent through {@link DataLoader}, on the main thread. */
public interface ResponseCallback {
    void onResponse(HttpResponse response);

    /** @param response the response, or null when none came back */
    void onError(HttpResponse response, String error);
}
