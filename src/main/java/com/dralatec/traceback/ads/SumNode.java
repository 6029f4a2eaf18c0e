package com.dralatec.traceback.ads;

/**
 * The logical and: the right side is evaluated only when the left one holds.
 */
public final class SumNode extends PairExpression {

    public SumNode(Node left, Node right, Options options) {
        super(left, right, options);
    }

    @Override
    public final Value evaluate(Request request, AdEventRouter router) {
        boolean left = getLeft().resolve(request, router).asBoolean();
        return new Value(Boolean.valueOf(left && getRight().resolve(request, router).asBoolean()));
    }

    @Override
    public final String symbol() {
        return "&&";
    }
}
