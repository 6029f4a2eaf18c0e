package com.dralatec.traceback;

import org.json.JSONObject;

/** Adds data to a connector's event before it is reported. */
public interface ConnectorEventExpander {

    JSONObject getDataToExpand(String action, JSONObject data);
}
