package com.dralatec.traceback.ads;

/**
 * The logical or: the right side is evaluated only when the left one fails.
 */
public final class ProductNode extends PairExpression {

    public ProductNode(Node left, Node right, Options options) {
        super(left, right, options);
    }

    @Override
    public final Value evaluate(Request request, AdEventRouter router) {
        boolean left = getLeft().resolve(request, router).asBoolean();
        return new Value(Boolean.valueOf(left || getRight().resolve(request, router).asBoolean()));
    }

    @Override
    public final String symbol() {
        return "||";
    }
}
