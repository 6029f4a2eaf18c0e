/*
 * Keeps a settings JSON object and pushes each new one to an attached SettingsSource, so after
 * attach the source mirrors the last JSON applied. Attaching pushes the current object at once; an
 * applyJson made before any attach reaches no source. Reads go through getSettings under this
 * object's lock, and the nested Queue collects the value caches registered for these settings.
 */
package com.dralatec.traceback.ads;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A settings object: the JSON last applied to it, the source it shares with the other sections, and the value caches
 * that depend on it.
 */
public abstract class SettingsBase {
    private final Queue queue = new Queue();
    private SettingsSource source;
    private JSONObject settings = new JSONObject();

    final synchronized void attach(SettingsSource source) {
        this.source = source;
        source.update(settings);
    }

    final synchronized SettingsSource source() {
        return source;
    }

    public synchronized JSONObject getSettings() {
        return settings;
    }

    public synchronized void applyJson(JSONObject json) {
        // Null becomes an empty object, so the source and the counting methods never see null.
        settings = json != null ? json : new JSONObject();
        if (source != null) {
            source.update(settings);
        }
    }

    final Queue getQueue() {
        return queue;
    }

    public int getCount() {
        return getSettings().length();
    }

    public List<String> getNames() {
        List<String> names = new ArrayList<String>();
        for (Iterator<String> it = getSettings().keys(); it.hasNext(); ) {
            names.add(it.next());
        }
        return names;
    }

    /**
     * The length of the compact JSON text; for example, {"a":1} gives 7.
     */
    public int getSize() {
        return getSettings().toString().length();
    }

    public boolean isEnabled() {
        return true;
    }

    public boolean isVisible() {
        return true;
    }

    /** The value caches that use these settings. */
    static final class Queue {
        private final List<ValueCache> caches = new ArrayList<ValueCache>();

        final synchronized void enqueue(ValueCache cache) {
            caches.add(cache);
        }
    }
}
