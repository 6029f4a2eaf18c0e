package com.dralatec.traceback.ads;

/** The settings section of the event queue. */
public final class EventQueueSettings extends SettingsBase {
    public EventQueueSettings(SettingsSource source) {
        attach(source);
    }
}
