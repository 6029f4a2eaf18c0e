/*
 * Wraps a single inner node and evaluates to whatever that node resolves to, so it adds nothing to
 * the result beyond its own text form and identity. Equality and hashing depend only on the inner
 * node, so two wrappers around equal nodes compare equal and hash alike.
 */
package com.dralatec.traceback.ads;

public final class ForwardingExpression extends Node {
    private Node inner;

    public ForwardingExpression(Node inner, Options options) {
        super(options);
        this.inner = inner;
    }

    @Override
    public final Value evaluate(Request req, AdEventRouter router) {
        // The inner result is returned as is, with the same request and router passed through;
        // there is no null check, so the inner node must be set at construction.
        return inner.resolve(req, router);
    }

    @Override
    public final String toString() {
        return decode("", '\u14b2', 575038197, "", "")
                .intern() + inner
                + decode("", '\u4d05', 1458474439, "", "")
                .intern();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ForwardingExpression that = (ForwardingExpression) o;
        // Null-safe comparison: two wrappers whose inner nodes are both null are equal.
        return inner != null ? inner.equals(that.inner) : that.inner == null;
    }

    @Override
    public final int hashCode() {
        // Kept consistent with equals by reusing the inner node's hash, or 0 when it is null.
        return inner != null ? inner.hashCode() : 0;
    }

    private static long seed = 4797745278175297590L;

    private static int stateSalt;

    private static char xorMask;

    /** Decodes an obfuscated string constant. */
    private static String decode(String ciphertext, char keyChar, int shift, String alphabet, String meta) {
        char[] metaChars = meta != null ? meta.toCharArray() : null;
        char[] alphabetChars = alphabet != null ? alphabet.toCharArray() : null;
        char[] cipherChars = ciphertext != null ? ciphertext.toCharArray() : null;
        char[] initialState = alphabetChars.clone(), stateMod = metaChars.clone();
        initialState[0] = (char) (keyChar ^ initialState[0]);
        stateMod[2] += shift;
        int length = cipherChars.length;
        char[] result = new char[length];
        for (int i = 0; i < length; ++i) {
            KeyStream.advance(initialState, stateMod, i);
            result[i] = (char) (cipherChars[i] ^ initialState[(i + 3) % 4] ^ seed ^ stateSalt ^ xorMask);
        }
        return new String(result);
    }
}
