package com.dralatec.traceback;

/** Result of a script function call. */
public interface JsCallback {

    void onResult(String result);

    void onError(String error);
}
