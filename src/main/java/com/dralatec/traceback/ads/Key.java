package com.dralatec.traceback.ads;

/**
 * A variable of a script: evaluates to the value the scope holds under its name.
 */
public final class Key extends Node {
    private String key;

    public Key(String key, Options options) {
        super(options);
        this.key = InternPool.intern(key);
    }

    public final String getKey() {
        return key;
    }

    @Override
    public final Value evaluate(Request request, AdEventRouter router) {
        return new Value(request.get(key));
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return key != null ? key.equals(((Key) o).key) : ((Key) o).key == null;
    }

    @Override
    public final int hashCode() {
        return key != null ? key.hashCode() : 0;
    }

    @Override
    public final String toString() {
        return key;
    }
}
