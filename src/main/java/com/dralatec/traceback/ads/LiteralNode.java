package com.dralatec.traceback.ads;

/**
 * A number or boolean written in a script. Each evaluation gives a new Value, as steps may mark the one they get.
 */
public final class LiteralNode extends Node {
    private Object value;

    public LiteralNode(Object value, Options options) {
        super(options);
        this.value = value;
    }

    @Override
    public final Value evaluate(Request request, AdEventRouter router) {
        return new Value(value);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LiteralNode that = (LiteralNode) o;
        return value != null ? value.equals(that.value) : that.value == null;
    }

    @Override
    public final int hashCode() {
        return value != null ? value.hashCode() : 0;
    }

    @Override
    public final String toString() {
        return String.valueOf(value);
    }
}
