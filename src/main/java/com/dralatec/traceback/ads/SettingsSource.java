package com.dralatec.traceback.ads;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** The whole settings object last applied, shared by the settings and its sections. */
public final class SettingsSource {
    private JSONObject json = new JSONObject();

    final synchronized void update(JSONObject json) {
        this.json = json != null ? json : new JSONObject();
    }

    /** The top-level keys. */
    public final synchronized List<String> getKeys() {
        List<String> keys = new ArrayList<String>();
        for (Iterator<String> it = json.keys(); it.hasNext(); ) {
            keys.add(it.next());
        }
        return keys;
    }

    public final synchronized int getCount() {
        return json.length();
    }

    /** The keys whose values are sections (JSON objects). */
    public final synchronized List<String> getNames() {
        List<String> names = new ArrayList<String>();
        for (Iterator<String> it = json.keys(); it.hasNext(); ) {
            String key = it.next();
            if (json.optJSONObject(key) != null) {
                names.add(key);
            }
        }
        return names;
    }

    /** The length of the settings' JSON text. */
    public final synchronized int getSize() {
        return json.toString().length();
    }
}
