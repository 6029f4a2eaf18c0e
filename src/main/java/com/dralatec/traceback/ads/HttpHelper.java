package com.dralatec.traceback.ads;

/** Fetches a stored value from the server: a GET on the server's URL for the value's key. */
final class HttpHelper {
    private HttpHelper() {
    }

    static HttpResponse get(String key) {
        String url = AttributionTracker.urlFor(key);
        return url != null ? HttpClient.get(url) : null;
    }
}
