package com.dralatec.traceback.ads;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * One listener a network sets up (read by {@link AdEventRouter#setupListeners}): its type, its settings, the
 * script function that handles it and the class names it targets.
 */
public final class MethodRecord {
    private String type;
    private JSONObject config;
    private String handlerName;
    private List<String> targets = new ArrayList<>();

    public MethodRecord(JSONObject json) {
        this.type = InternPool.intern(json.optString("type"));
        this.config = json.optJSONObject("config");
        this.handlerName = InternPool.intern(json.optString("handler"));
        JSONArray array = json.optJSONArray("targets");
        for (int i = 0; array != null && i < array.length(); i++) {
            targets.add(InternPool.intern(array.optString(i)));
        }
    }

    public final String getType() {
        return type;
    }

    public final JSONObject getConfig() {
        return config;
    }

    public final String getHandlerName() {
        return handlerName;
    }

    public final List<String> getTargets() {
        return targets;
    }
}
