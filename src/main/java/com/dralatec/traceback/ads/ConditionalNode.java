/*
 * Evaluates an indexed assignment such as obj[key] = value: it resolves the target, the index and
 * the value in that order, then writes the value into the container. JSON objects take a string
 * key; JSON arrays, lists and object arrays take the index as an int; maps take any key. The
 * result is the resolved value itself, so the assignment can be used inside a larger expression.
 */
package com.dralatec.traceback.ads;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;
import java.util.Map;

/**
 * An assignment to an index: stores the value in a JSONObject (string key), JSONArray, Map, List or array, and
 * evaluates to the value.
 */
public final class ConditionalNode extends Node {
    private Node target;
    private Node index;
    private Node value;

    public ConditionalNode(Node target, Node index, Node value, Options options) {
        super(options);
        this.target = target;
        this.index = index;
        this.value = value;
    }

    @Override
    public final Value evaluate(Request request, AdEventRouter router) {
        // All three operands are resolved before any write, so their side effects happen even when
        // the write then fails.
        Object container = target.resolve(request, router).getValue();
        Value key = index.resolve(request, router);
        Value result = value.resolve(request, router);
        Object item = result.getValue();
        try {
            // A non-string key for a JSON object throws ClassCastException; List.set needs an
            // existing index, while JSONArray.put pads with nulls up to a larger index.
            if (container instanceof JSONObject) {
                ((JSONObject) container).put((String) key.getValue(), item);
            } else if (container instanceof JSONArray) {
                ((JSONArray) container).put(key.asNumber().intValue(), item);
            } else if (container instanceof Map) {
                ((Map) container).put(key.getValue(), item);
            } else if (container instanceof List) {
                ((List) container).set(key.asNumber().intValue(), item);
            } else if (container instanceof Object[]) {
                ((Object[]) container)[key.asNumber().intValue()] = item;
            } else {
                // Any other container, including null, is rejected.
                throw new IllegalArgumentException(String.valueOf(container));
            }
        } catch (JSONException e) {
            // A JSONException, e.g. from a negative array index or a NaN number, is rethrown
            // unchecked.
            throw new IllegalArgumentException(e);
        }
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ConditionalNode that = (ConditionalNode) o;
        // Equality and the hash below both use the three operand nodes null-safely, so they stay
        // consistent.
        if (target != null ? !target.equals(that.target) : that.target != null) return false;
        if (index != null ? !index.equals(that.index) : that.index != null) return false;
        return value != null ? value.equals(that.value) : that.value == null;
    }

    @Override
    public final int hashCode() {
        int result = target != null ? target.hashCode() : 0;
        result = 31 * result + (index != null ? index.hashCode() : 0);
        return 31 * result + (value != null ? value.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return target + "[" + index + "] = " + value;
    }
}
