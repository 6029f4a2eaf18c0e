/*
 * Gives the ad events a JSON object holding the manager's connectors JSON under
 * RequestBuilder.KEY_CONNECTORS, whatever the action or data.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.ConnectorEventExpander;

import org.json.JSONException;
import org.json.JSONObject;

/** Adds the versions of the loaded connectors to every ad event. */
final class EventDataExpander implements ConnectorEventExpander {
    private final ConnectorManager manager;

    EventDataExpander(ConnectorManager manager) {
        this.manager = manager;
    }

    @Override
    public JSONObject getDataToExpand(String action, JSONObject data) {
        JSONObject expanded = new JSONObject();
        try {
            expanded.put(RequestBuilder.KEY_CONNECTORS, manager.getConnectorsJson());
        } catch (JSONException e) {
            // The action is only used as the log message; the error is not reported, and an empty
            // object is returned in its place.
            ErrorLogger.log(EventDataExpander.class.getSimpleName(), action, e, false);
        }
        return expanded;
    }
}
