/*
 * Represents an ordered list in an evaluated expression tree. Evaluating it resolves the child
 * nodes in array order against the same request and router, collects their plain results into a
 * new list and wraps that list in a Value. Children sit in an array fixed at construction.
 * Equality and hashing work element by element over that array, so two lists match only when they
 * hold equal children in the same order. toString frames the joined children with two decoded
 * delimiters.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ListNode extends Node {
    /**
     * Snapshot of the constructor's list; it is never null after construction and may be empty.
     */
    private Node[] children;
    /**
     * Cipher key for this class's decodeString, used both by StringCipher and in the per-position
     * XOR.
     */
    private static long key = -356204451761516786L;
    private static int seedB = 0;
    private static int seedA = 1;

    /**
     * Copies the list into an array of exactly its size, so later changes to the caller's list
     * don't reach this node; a null list throws NullPointerException at size().
     */
    public ListNode(List<Node> children, Options options) {
        super(options);
        this.children = new Node[children.size()];
        children.toArray(this.children);
    }

    @Override
    public final Value evaluate(Request req, AdEventRouter router) {
        // A new list is created on each call, so results from separate evaluations are never
        // shared; an empty child array gives a Value holding an empty list.
        List<Object> result = new ArrayList<>();
        Node[] nodes = this.children;
        int length = nodes.length;
        int temp = seedB + 31;
        seedA = temp % 128;
        if (temp % 2 == 0) {
        }
        int index = 0;
        while (index < length) {
            int temp2 = seedB + 11;
            seedA = temp2 % 128;
            if ((temp2 % 2 == 0 ? '^' : (char) 19) != '^') {
                // Only the plain object from each child's Value is kept, so a child's returning,
                // breaking or continuing flags are not carried into the list Value.
                result.add(nodes[index].resolve(req, router).getValue());
                index++;
                continue;
            }
            result.add(nodes[index].resolve(req, router).getValue());
            index += 34;
        }
        Value value = new Value(result);
        int temp3 = seedA + 7;
        seedB = temp3 % 128;
        int i = temp3 % 2;
        return value;
    }

    @Override
    public final String toString() {
        // Output is a decoded opening delimiter, the children passed through join, and a decoded
        // closing delimiter.
        String stringBuilder = new StringBuilder(String.valueOf(decodeString("\ubc88\ubcd3\ue666\u878c\uaa49").intern())).append(join(this.children)).append(decodeString("\u3870\u382d\u03f9\u2c36\u2708").intern()).toString();
        int temp = seedA + 21;
        seedB = temp % 128;
        int i = temp % 2;
        return stringBuilder;
    }

    @Override
    public final boolean equals(Object obj) {
        int temp = seedB + 87;
        seedA = temp % 128;
        int i = temp % 2;
        if (this == obj) {
            temp = seedA + 11;
            seedB = temp % 128;
            i = temp % 2;
            return true;
        }
        if ((obj == null ? '\f' : '&') == '&') {
            temp = seedA + 67;
            seedB = temp % 128;
            i = temp % 2;
            if (getClass() == obj.getClass()) {
                // Arrays.equals checks the lengths and then compares each pair with equals, so
                // order matters and nested nodes are compared by their own equals.
                return Arrays.equals(this.children, ((ListNode) obj).children);
            }
        }
        temp = seedA + 9;
        seedB = temp % 128;
        if ((temp % 2 == 0 ? '!' : '\\') == '!') {
            return false;
        }
        try {
            int length = ((Object[]) null).length;
            return false;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final int hashCode() {
        int temp = seedB + 73;
        seedA = temp % 128;
        int result;
        if ((temp % 2 == 0 ? '[' : '>') != '[') {
            // Arrays.hashCode folds the children as 31 * acc + childHash, starting from 1. An
            // empty list gives 1, and children with hashes 2 and 3 give (31 + 2) * 31 + 3 = 1026.
            result = Arrays.hashCode(this.children);
        } else {
            result = Arrays.hashCode(this.children);
            try {
                int i = 84 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        temp = seedA + 93;
        seedB = temp % 128;
        if ((temp % 2 != 0 ? 'R' : '\b') != 'R') {
            return result;
        }
        try {
            int length = ((Object[]) null).length;
            return result;
        } catch (Throwable th2) {
            throw th2;
        }
    }

    // Decodes an obfuscated literal; the first four chars only serve as the XOR key.
    private static String decodeString(String str) {
        int temp = seedA + 97;
        seedB = temp % 128;
        int i = temp % 2;
        // A null literal leaves the char array null, and that null is passed to the cipher as is.
        char[] hs = str != null ? str.toCharArray() : null;
        char[] cs = StringCipher.transform(key, hs);
        temp = seedA + 97;
        seedB = temp % 128;
        if (temp % 2 != 0) {
        }
        // Each char from index 4 onward is XORed with key char index % 4 and with the low 16 bits
        // of (index - 4) * key; a 5-char literal therefore yields a single char.
        for (int index = 4; (index < cs.length ? '6' : '1') != '1'; index++) {
            int temp2 = seedA + 13;
            seedB = temp2 % 128;
            int i2 = temp2 % 2;
            cs[index] = (char) ((int) (((long) (cs[index] ^ cs[index % 4])) ^ (((long) (index - 4)) * key)));
        }
        return new String(cs, 4, cs.length - 4);
    }
}
