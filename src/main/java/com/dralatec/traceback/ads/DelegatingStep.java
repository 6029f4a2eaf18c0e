/*
 * Wraps a single Node as a Step: executing it resolves that node against the request and router,
 * or yields an empty Value when no node is set. Equality and hash follow the wrapped node alone,
 * and two steps with no node count as equal.
 */
package com.dralatec.traceback.ads;

public class DelegatingStep extends Step {
    public DelegatingStep(Node delegate) {
        this.delegate = delegate;
    }
    final Node getDelegate() { return this.delegate; }
    @Override public Value execute(Request request, AdEventRouter router)
    {
        if (this.delegate != null) { return this.delegate.resolve(request, router); }
        else return new Value(null);
    }
    @Override public String toString()
    {
        if (this.delegate != null)
        {
            return this.delegate + decodeString("").intern();
        }
        else return decodeString("").intern();
    }
    @Override public boolean equals(Object other)
    {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        DelegatingStep delegatingStep = (DelegatingStep) other;
        if (this.delegate != null) { return this.delegate.equals(delegatingStep.delegate); }
        else if (delegatingStep.delegate != null) return false;
        return true;
    }
    /**
     * Matches equals by looking only at the delegate, with 0 standing in for an absent one.
     */
    @Override public int hashCode() { if (this.delegate != null) return this.delegate.hashCode(); else return 0; }
    private Node delegate; private static long xorKey = -4563840496834868243L;
    /**
     * The first char of the input acts as a per-string key, and each later char is xored with its
     * index times that key and with xorKey.
     */
    private static String decodeString(String input)
    {
        char[] chars = input != null ? input.toCharArray() : null;
        char key = chars[0];
        char[] decoded = new char[chars.length - 1];
        for (int i = 1; i < chars.length; ++i)
            decoded[i - 1] = (char)(chars[i] ^ i * key ^ xorKey);
        return new String(decoded);
    }
}
