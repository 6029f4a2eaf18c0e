/*
 * Rebroadcasts every event from the event dispatcher as a local event named
 * EventNames.EVENT_RECEIVED, using the context stored on the core; InitTask registers it only with
 * advertising enabled.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.LocalEventManager;

import org.json.JSONObject;

class EventForwarder implements EventListener2 {

    private InitTask initTask;

    EventForwarder(InitTask initTask) {
        this.initTask = initTask;
    }

    @Override // com.dralatec.traceback.ads.EventListener2
    public void onEventReceived(JSONObject jSONObject) {
        LocalEventManager.post(this.initTask.core.context, EventNames.EVENT_RECEIVED, jSONObject);
    }
}
