/*
 * Less-or-equal comparison: holds when the comparison sign is zero or negative, e.g. 3 <= 3 gives
 * sign 0 and so true.
 */
package com.dralatec.traceback.ads;

/**
 * The less-or-equal operator.
 */
public final class CompareNode extends CompareOp {

    public CompareNode(Node left, Node right, Options options) {
        super(left, right, options);
    }

    @Override
    final boolean matches(int sign) {
        return sign <= 0;
    }

    @Override
    public final String symbol() {
        return "<=";
    }
}
