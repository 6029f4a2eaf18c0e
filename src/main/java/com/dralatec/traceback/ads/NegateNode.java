package com.dralatec.traceback.ads;

/**
 * The logical not.
 */
public final class NegateNode extends Node {
    private Node inner;

    public NegateNode(Node inner, Options options) {
        super(options);
        this.inner = inner;
    }

    @Override
    public final Value evaluate(Request request, AdEventRouter router) {
        return new Value(Boolean.valueOf(!inner.resolve(request, router).asBoolean()));
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        NegateNode that = (NegateNode) o;
        return inner != null ? inner.equals(that.inner) : that.inner == null;
    }

    @Override
    public final int hashCode() {
        return inner != null ? inner.hashCode() : 0;
    }

    @Override
    public final String toString() {
        return "!" + inner;
    }
}
