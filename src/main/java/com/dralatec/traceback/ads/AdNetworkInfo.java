package com.dralatec.traceback.ads;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The definition of one ad network in a connector's settings: its parent network, whether it is disabled, the
 * names its scripts share, the listeners it sets up, its event bindings and its script functions.
 */
public final class AdNetworkInfo {
    private String key;
    private String name;
    private JSONObject json;
    private List<String> names;
    private List<MethodRecord> methods;
    private Map<String, FieldData> fieldMap;
    private Map<String, EventHandler> methodMap;

    /**
     * @param key the connector's key, for error messages
     * @param name the network's name
     * @param json the network's definition
     */
    public AdNetworkInfo(String key, String name, JSONObject json) {
        this.key = key;
        this.name = InternPool.intern(name);
        this.json = json != null ? json : new JSONObject();
    }

    public final String getName() {
        return name;
    }

    public final String getParentName() {
        return json.optString("parent", null);
    }

    public final boolean isDisabled() {
        return json.optBoolean("disabled");
    }

    public final List<String> getNames() {
        if (names == null) {
            names = new ArrayList<>();
            JSONArray array = json.optJSONArray("names");
            for (int i = 0; array != null && i < array.length(); i++) {
                names.add(InternPool.intern(array.optString(i)));
            }
        }
        return names;
    }

    public final List<MethodRecord> getMethods() {
        if (methods == null) {
            methods = new ArrayList<>();
            JSONArray array = json.optJSONArray("listeners");
            for (int i = 0; array != null && i < array.length(); i++) {
                methods.add(new MethodRecord(array.optJSONObject(i)));
            }
        }
        return methods;
    }

    public final Map<String, FieldData> getFieldMap() {
        if (fieldMap == null) {
            fieldMap = new HashMap<>();
            JSONObject events = json.optJSONObject("events");
            for (Iterator<String> it = events != null ? events.keys() : null; it != null && it.hasNext(); ) {
                String event = it.next();
                fieldMap.put(InternPool.intern(event), new FieldData(events.optJSONObject(event)));
            }
        }
        return fieldMap;
    }

    /**
     * Parses the network's script functions on first use; a function that doesn't parse is logged and left out.
     */
    public final Map<String, EventHandler> getMethodMap() {
        if (methodMap == null) {
            methodMap = new HashMap<>();
            JSONObject functions = json.optJSONObject("functions");
            for (Iterator<String> it = functions != null ? functions.keys() : null; it != null && it.hasNext(); ) {
                String function = it.next();
                String script = functions.optString(function);
                try {
                    Decorator body = new ExpressionParser(key, function).parse(Tokenizer.tokenize(key, function, script));
                    methodMap.put(InternPool.intern(function), new EventHandler(function, body));
                } catch (Throwable error) {
                    TraceLogger.logError(key, name + "." + function, error);
                }
            }
        }
        return methodMap;
    }
}
