/*
 * Marks its delegate's result as a return. It runs the inherited delegate resolution and then sets
 * the returning flag on that Value, which is what makes LoopingStep hand the value out instead of
 * continuing.
 */
package com.dralatec.traceback.ads;

public final class MarkedStep extends DelegatingStep {
    public MarkedStep(Node delegate) { super(delegate); }
    @Override public final Value execute(Request request, AdEventRouter router) {
        Value auxValue = super.execute(request, router);
        auxValue.setReturning(true);
        return auxValue;
    }
    @Override
    public final String toString() {
        if (this.getDelegate() != null)
        {
            return new StringBuilder().append(decodeString("").intern()).append(super.toString()).toString();
        }
        return decodeString("").intern();
    }
    private static long xorKey = -7253212273048840862L;
    private static String decodeString(String input)
    {
        char[] chars = input != null ? input.toCharArray() : null;
        char[] decoded = StringCipher.transform(xorKey, chars);
        // After StringCipher.transform, the first four chars act as a rotating key mixed into the
        // rest, and they are then dropped.
        for (int i = 4; i < decoded.length; ++i) { decoded[i] = (char)(decoded[i] ^ decoded[i % 4] ^ (i - 4) * xorKey); }
        return new String(decoded, 4, decoded.length - 4);
    }
}
