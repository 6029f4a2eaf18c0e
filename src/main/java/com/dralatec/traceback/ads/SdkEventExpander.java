/*
 * Adapts a script EventHandler to the ConnectorEventExpander interface. Each expansion call passes
 * the key and data as a two-element argument list to the handler, together with the stored request
 * and router. The handler's result value is then cast to JSONObject.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.ConnectorEventExpander;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

/**
 * This type represents a connector event expander implemented with an SDK event handler.
 */
final class SdkEventExpander implements ConnectorEventExpander {

    /**
     * Constructs this expander.
     */
    SdkEventExpander(SdkInfoProvider helper,
                     EventHandler handler,
                     Request request,
                     AdEventRouter agent) {
        this.helper = helper;
        this.handler = handler;
        this.request = request;
        this.router = agent;
    }

    @Override
    public final JSONObject getDataToExpand(String key, JSONObject data) {
        Object[] args = new Object[]{key, data};
        Object result = handler.handle(request,
                                         router,
                                         Arrays.asList(args)).getValue();
        // A non-JSONObject result throws ClassCastException here, while a null value is returned
        // as null.
        return (JSONObject) result;
    }

    private SdkInfoProvider helper;
    private EventHandler handler;
    private Request request;
    private AdEventRouter router;
}
