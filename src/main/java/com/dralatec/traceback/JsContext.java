package com.dralatec.traceback;

/** A loaded script in which named functions can be called. */
public interface JsContext {

    void callFunction(JsCallback callback, String function, Object... args);
}
