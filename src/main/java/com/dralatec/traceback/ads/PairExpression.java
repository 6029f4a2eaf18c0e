/*
 * Base for two-operand nodes whose text form places an operator symbol, supplied by each subclass
 * through symbol(), between the two operands. Equality requires the same concrete class and equal
 * operands, so different subclasses holding the same operands never compare equal, while the hash
 * uses only the operands.
 */
package com.dralatec.traceback.ads;

public abstract class PairExpression extends Node {
    private Node left;
    private Node right;

    public PairExpression(Node left, Node right, Options options) {
        super(options);
        this.left = left;
        this.right = right;
    }

    @Override
    public String toString() {
        // String concatenation turns the operands into text, so a null operand prints as null
        // rather than throwing.
        return left + decode2("").intern() + symbol()
                + decode2("").intern() + right;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass rather than instanceof keeps equals symmetric when subclasses are compared with
        // each other.
        if (o == null || getClass() != o.getClass()) return false;

        PairExpression that = (PairExpression) o;

        if (left != null ? !left.equals(that.left) : that.left != null) return false;
        return right != null ? right.equals(that.right) : that.right == null;

    }

    @Override
    public int hashCode() {
        int result = left != null ? left.hashCode() : 0;
        // The 31-multiplier combine is order-sensitive, so swapped operands usually give a
        // different hash.
        result = 31 * result + (right != null ? right.hashCode() : 0);
        return result;
    }

    public final Node getLeft() {
        return left;
    }

    public final Node getRight() {
        return right;
    }

    /**
     * Each subclass returns the operator text that toString places between the operands.
     */
    public abstract String symbol();

    private static long seed = 5536987713397278010L;

    /** Decodes an obfuscated string constant; the first character is the key. */
    private static String decode2(String ciphertext) {
        char[] cipherChars = ciphertext != null ? ciphertext.toCharArray() : null;
        final char keyChar = cipherChars[0];
        char[] result = new char[cipherChars.length - 1];
        for (int i = 1; i < cipherChars.length; ++i) {
            result[i - 1] = (char) (cipherChars[i] ^ i * keyChar ^ seed);
        }
        return new String(result);
    }
}
