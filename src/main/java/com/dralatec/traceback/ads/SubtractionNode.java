package com.dralatec.traceback.ads;

/**
 * The subtraction: a double if either side is one, else a long if either side is one, else an int.
 */
public final class SubtractionNode extends ArithmeticOp {

    public SubtractionNode(Node left, Node right, Options options) {
        super(left, right, options);
    }

    @Override
    public final Number apply(Number a, Number b) {
        if (a instanceof Double || b instanceof Double) {
            return Double.valueOf(a.doubleValue() - b.doubleValue());
        }
        if (a instanceof Long || b instanceof Long) {
            return Long.valueOf(a.longValue() - b.longValue());
        }
        return Integer.valueOf(a.intValue() - b.intValue());
    }

    @Override
    public final String symbol() {
        return "-";
    }
}
