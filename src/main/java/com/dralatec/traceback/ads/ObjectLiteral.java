package com.dralatec.traceback.ads;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * An object literal: evaluates to a JSONObject holding the value of each entry (entries that are null are left
 * out).
 */
public final class ObjectLiteral extends Node {
    private Map<String, Node> entries;

    public ObjectLiteral(Map<String, Node> entries, Options options) {
        super(options);
        this.entries = entries;
    }

    @Override
    public final Value evaluate(Request request, AdEventRouter router) {
        JSONObject object = new JSONObject();
        try {
            for (Map.Entry<String, Node> entry : entries.entrySet()) {
                object.put(entry.getKey(), entry.getValue().resolve(request, router).getValue());
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return new Value(object);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ObjectLiteral that = (ObjectLiteral) o;
        return entries != null ? entries.equals(that.entries) : that.entries == null;
    }

    @Override
    public final int hashCode() {
        return entries != null ? entries.hashCode() : 0;
    }

    @Override
    public final String toString() {
        return String.valueOf(entries);
    }
}
