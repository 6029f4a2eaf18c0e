package com.dralatec.traceback.ads;

/**
 * The break statement: its Value is marked, which ends the enclosing blocks and loop.
 */
public final class NoopNode extends Step {

    @Override
    public final Value execute(Request request, AdEventRouter router) {
        return new Value(null).markBreaking();
    }

    @Override
    public final boolean equals(Object o) {
        return o != null && getClass() == o.getClass();
    }

    @Override
    public final int hashCode() {
        return NoopNode.class.hashCode();
    }
}
