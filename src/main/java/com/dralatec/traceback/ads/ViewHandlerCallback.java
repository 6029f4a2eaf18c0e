package com.dralatec.traceback.ads;

import com.dralatec.traceback.JsCallback;

import java.util.ArrayList;
import java.util.List;

/** The router's callback for its web view script calls: the result or error goes to the router's script handlers. */
final class ViewHandlerCallback implements JsCallback {
    static final String ON_RESULT = "onResult";
    static final String ON_ERROR = "onError";
    private final AdEventRouter router;

    ViewHandlerCallback(AdEventRouter router) {
        this.router = router;
    }

    @Override
    public void onResult(String result) {
        router.dispatchAd(ON_RESULT, false, false, args(result));
    }

    @Override
    public void onError(String error) {
        router.dispatchAd(ON_ERROR, false, false, args(error));
    }

    private static List<Object> args(String value) {
        List<Object> args = new ArrayList<Object>();
        args.add(value);
        return args;
    }
}
