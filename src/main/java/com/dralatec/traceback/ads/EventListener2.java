package com.dralatec.traceback.ads;

import org.json.JSONObject;

/** Receives each event the dispatcher sends. */
public interface EventListener2 {
    void onEventReceived(JSONObject event);
}
