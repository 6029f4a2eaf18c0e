package com.dralatec.traceback.ads;

/** The settings section of the local storage. */
public final class StorageSettings extends SettingsBase {
    public StorageSettings(SettingsSource source) {
        attach(source);
    }
}
