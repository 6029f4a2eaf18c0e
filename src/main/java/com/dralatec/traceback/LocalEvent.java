/*
 * Base for named event handlers kept by LocalEventManager. Subclasses implement onEvent, and an
 * instance can carry a BroadcastReceiver through the getter and setter.
 */
package com.dralatec.traceback;

import android.content.BroadcastReceiver;

import org.json.JSONObject;

/** An in-process event a connector registers for under a name. */
public abstract class LocalEvent {

    private BroadcastReceiver broadcastReceiver;

    /**
     * LocalEventManager.post passes only the data, so args arrives as an empty array on that path.
     */
    public abstract void onEvent(JSONObject data, Object... args);

    public BroadcastReceiver getBroadcastReceiver() {
        return broadcastReceiver;
    }

    public void setBroadcastReceiver(BroadcastReceiver broadcastReceiver) {
        this.broadcastReceiver = broadcastReceiver;
    }
}
