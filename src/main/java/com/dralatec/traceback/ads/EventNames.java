package com.dralatec.traceback.ads;

/** Names of the SDK's local events. */
public final class EventNames {
    public static final String EVENT_RECEIVED = "EVENT_RECEIVED";

    private EventNames() {
    }
}
