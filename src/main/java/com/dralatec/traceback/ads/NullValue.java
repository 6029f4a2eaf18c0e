package com.dralatec.traceback.ads;

/**
 * The null keyword: one shared node that evaluates to a new Value of null each time.
 */
public final class NullValue extends Node {
    private static final NullValue INSTANCE = new NullValue();

    private NullValue() {
        super(null);
    }

    public static NullValue getInstance() {
        return INSTANCE;
    }

    @Override
    public final Value evaluate(Request request, AdEventRouter router) {
        return new Value(null);
    }

    @Override
    public final String toString() {
        return "null";
    }
}
