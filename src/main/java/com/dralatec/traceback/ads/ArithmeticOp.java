/*
 * Evaluates a two-operand arithmetic node: evaluate resolves the left child, then the right, for
 * the same request and router, converts both to numbers and wraps apply's result in a Value.
 */
package com.dralatec.traceback.ads;

public abstract class ArithmeticOp extends PairExpression
{

    public ArithmeticOp(Node node, Node node1, Options options)
    {
        super(node, node1, options);
    }

    public abstract Number apply(Number number, Number number1);

    @Override
    public final Value evaluate(Request request, AdEventRouter adeventrouter)
    {
        Number number = getLeft().resolve(request, adeventrouter).asNumber();
        Number number1 = getRight().resolve(request, adeventrouter).asNumber();
        return new Value(apply(number, number1));
    }
}
