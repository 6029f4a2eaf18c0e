package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The variable scope a script runs in. A name not held here is looked up in the parent scope (when this scope
 * inherits). Names a scope declares (addAll, setEntries) stay its own: assigning one of them from an inner scope
 * writes here, so all functions of a connector or network share them; other assignments stay in the scope that
 * makes them. No values (settings without the shared scripts) is an empty scope.
 */
public final class Request {
    private Map<String, Object> values;
    private Request parent;
    private boolean inherit;
    private List<String> names = new ArrayList<>();

    public Request(Map<String, Object> values, Request parent, boolean inherit) {
        this.values = values != null ? values : new HashMap<String, Object>();
        this.parent = parent;
        this.inherit = inherit;
    }

    public final Object get(String name) {
        for (Request scope = this; scope != null; scope = scope.inherit ? scope.parent : null) {
            if (scope.values.containsKey(name)) {
                return scope.values.get(name);
            }
        }
        return null;
    }

    public final void put(String name, Object value) {
        for (Request scope = this; scope != null; scope = scope.inherit ? scope.parent : null) {
            if (scope.names.contains(name)) {
                scope.values.put(name, value);
                return;
            }
        }
        values.put(name, value);
    }

    /**
     * Declares more names as this scope's own.
     */
    public final void addAll(List<String> declared) {
        if (declared != null) {
            names.addAll(declared);
        }
    }

    /**
     * Sets the names this scope declares.
     */
    public final void setEntries(List<String> declared) {
        names = declared != null ? new ArrayList<>(declared) : new ArrayList<String>();
    }
}
