package com.dralatec.traceback.ads;

/**
 * A string written in a script. Each evaluation gives a new Value, as steps may mark the one they get.
 */
public final class StringLiteral extends Node {
    private String text;

    public StringLiteral(String text, Options options) {
        super(options);
        this.text = InternPool.intern(text);
    }

    @Override
    public final Value evaluate(Request request, AdEventRouter router) {
        return new Value(text);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        StringLiteral that = (StringLiteral) o;
        return text != null ? text.equals(that.text) : that.text == null;
    }

    @Override
    public final int hashCode() {
        return text != null ? text.hashCode() : 0;
    }

    @Override
    public final String toString() {
        return "\"" + text + "\"";
    }
}
