/*
 * Not-equal comparison: any nonzero compare sign matches, and compare uses !=, so two distinct
 * objects with equal contents count as different.
 */
package com.dralatec.traceback.ads;

/**
 * The not-equal operator.
 */
public final class IndexNode extends ComparisonExpression {

    public IndexNode(Node left, Node right, Options options) {
        super(left, right, options);
    }

    @Override
    final boolean matches(int sign) {
        return sign != 0;
    }

    @Override
    final boolean compare(Object left, Object right) {
        return left != right;
    }

    @Override
    public final String symbol() {
        return "!=";
    }
}
