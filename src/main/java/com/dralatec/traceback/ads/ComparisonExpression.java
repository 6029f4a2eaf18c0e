package com.dralatec.traceback.ads;

/**
 * Base of the comparison operators. Two numbers are compared by value, two values of one comparable class
 * (strings, booleans) by {@code compareTo}; the operator's {@link #matches} tells whether the sign of the
 * comparison satisfies it. Any other pair goes to {@link #compare}.
 */
public abstract class ComparisonExpression extends PairExpression {

    public ComparisonExpression(Node left, Node right, Options options) {
        super(left, right, options);
    }

    /**
     * @param sign negative, zero or positive as the left value is less than, equal to or greater than the right
     * @return whether the operator holds for that sign
     */
    abstract boolean matches(int sign);

    /**
     * @return whether the operator holds for two values that can't be ordered
     */
    abstract boolean compare(Object left, Object right);

    @Override
    public final Value evaluate(Request request, AdEventRouter router) {
        Object left = getLeft().resolve(request, router).getValue();
        Object right = getRight().resolve(request, router).getValue();
        if (left instanceof Number && right instanceof Number) {
            Number a = (Number) left;
            Number b = (Number) right;
            int sign = (a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float)
                    ? Double.compare(a.doubleValue(), b.doubleValue())
                    : Long.compare(a.longValue(), b.longValue());
            return new Value(Boolean.valueOf(matches(sign)));
        }
        if (left instanceof Comparable && right != null && left.getClass() == right.getClass()) {
            return new Value(Boolean.valueOf(matches(Integer.signum(((Comparable) left).compareTo(right)))));
        }
        return new Value(Boolean.valueOf(compare(left, right)));
    }
}
