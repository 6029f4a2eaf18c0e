package com.dralatec.traceback.ads;

/**
 * The continue statement: its Value is marked continuing, which ends the enclosing blocks; the loop goes on.
 */
public final class ContinueNode extends Step {

    @Override
    public final Value execute(Request request, AdEventRouter router) {
        return new Value(null).markContinuing();
    }

    @Override
    public final boolean equals(Object o) {
        return o != null && getClass() == o.getClass();
    }

    @Override
    public final int hashCode() {
        return ContinueNode.class.hashCode();
    }
}
