/*
 * Represents an assignment in an evaluated expression tree. Evaluating it resolves the value node
 * against the request, writes the resulting plain object into the request under the target's key,
 * and returns the resolved Value so that enclosing nodes see the same result. Equality and hashing
 * depend only on the target and the value node. toString prints the target, a decoded separator
 * and then the value node.
 */
package com.dralatec.traceback.ads;

public final class AssignNode extends Node {
    /**
     * Node whose resolved result is assigned; it is resolved again on every evaluate call, and the
     * result is not cached.
     */
    private Node source2;
    private static int seedB = 1;
    /**
     * Destination of the assignment; only its getKey() result is used when writing into the
     * request.
     */
    private Key target;
    private static int seedA = 0;
    /**
     * Fixed cipher key passed to StringCipher and multiplied by the char position in decodeString;
     * changing it changes every decoded literal in this class.
     */
    private static long key = 6021461546232250617L;

    /**
     * Keeps references to both arguments without checking them; a null value node makes evaluate
     * throw NullPointerException when it tries to resolve it.
     */
    public AssignNode(Key target, Node value, Options options) {
        super(options);
        this.target = target;
        this.source2 = value;
    }

    @Override
    public final Value evaluate(Request req, AdEventRouter router) {
        int temp = seedB + 71;
        seedA = temp % 128;
        int i = temp % 2;
        // Resolution must come before the write so the request receives the computed result; the
        // same request and router are passed down to the value node.
        Value value = this.source2.resolve(req, router);
        // Stores the unwrapped object, not the Value, so later lookups of this key see plain data.
        // The returned Value still carries its returning, breaking and continuing flags back to
        // the caller.
        req.put(this.target.getKey(), value.getValue());
        temp = seedB + 97;
        seedA = temp % 128;
        int i2 = temp % 2;
        return value;
    }

    @Override
    public final String toString() {
        // Builds the text as the target, then a decoded separator, then the value node;
        // String.valueOf lets a null target print as null.
        String str = new StringBuilder(String.valueOf(this.target)).append(decodeString("\ue07b\ue05b\u8f6f\u8fab\ud036\udc66\ud1e4").intern()).append(this.source2).toString();
        int temp = seedB + 57;
        seedA = temp % 128;
        if ((temp % 2 != 0 ? (char) 17 : 'R') == 'R') {
            return str;
        }
        try {
            ((AssignNode) null).superHashCode();
            return str;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final boolean equals(Object o) {
        int temp = seedA + 89;
        seedB = temp % 128;
        if (temp % 2 == 0) {
            try {
                int i2 = 83 / 0;
            } catch (Throwable th) {
                throw th;
            }
            if (this == o) {
                return true;
            }
        } else if ((this == o ? 'X' : '\\') == 'X') {
            return true;
        }
        if ((o != null ? 'J' : 'd') == 'J') {
            temp = seedB + 113;
            seedA = temp % 128;
            if ((temp % 2 == 0 ? 2 : 13) == 13) {
                Class<?> cls = getClass();
                Class<?> otherCls = o.getClass();
                try {
                    int i3 = 7 / 0;
                } catch (Throwable th2) {
                    throw th2;
                }
                if (cls != otherCls) {
                    return false;
                }
            } else if (getClass() != o.getClass()) {
                return false;
            }
            AssignNode that = (AssignNode) o;
            // Null-safe comparison of targets: two null targets count as equal, but one null and
            // one non-null do not.
            if (this.target != null ? !this.target.equals(that.target) : that.target != null) {
                temp = seedB + 13;
                seedA = temp % 128;
                if (temp % 2 != 0) {
                    try {
                        int i4 = 77 / 0;
                        return false;
                    } catch (Throwable th3) {
                        throw th3;
                    }
                }
                return false;
            }
            // Value nodes are compared the same null-safe way, through the value node's own
            // equals.
            if (this.source2 != null) {
                temp = seedB + 109;
                seedA = temp % 128;
                if (temp % 2 != 0) {
                    boolean equal = this.source2.equals(that.source2);
                    try {
                        int i5 = 35 / 0;
                        return equal;
                    } catch (Throwable th4) {
                        throw th4;
                    }
                }
                return this.source2.equals(that.source2);
            }
            return that.source2 == null;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result;
        if (this.target != null) {
            result = this.target.hashCode();
            int temp = seedA + 109;
            seedB = temp % 128;
            int i = temp % 2;
        } else {
            result = 0;
        }
        // Combines the two parts as 31 * hash(target) + hash(value), with a null part counting as
        // 0. For example, a target hash of 3 and a value hash of 5 give 98, which keeps hashCode
        // consistent with equals.
        result *= 31;
        if (this.source2 != null) {
            int temp2 = seedA + 71;
            seedB = temp2 % 128;
            if (temp2 % 2 == 0) {
                result += this.source2.hashCode();
                try {
                    ((AssignNode) null).superHashCode();
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                result += this.source2.hashCode();
            }
        }
        int temp3 = seedB + 105;
        seedA = temp3 % 128;
        if ((temp3 % 2 != 0 ? (char) 27 : '/') == '/') {
            return result;
        }
        try {
            ((AssignNode) null).superHashCode();
            return result;
        } catch (Throwable th2) {
            throw th2;
        }
    }

    // Decodes an obfuscated literal; the first four chars only serve as the XOR key.
    private static String decodeString(String str) {
        char[] hs = null;
        int temp = seedB + 95;
        seedA = temp % 128;
        if (temp % 2 != 0) {
            int marker;
            try {
                int length = ((Object[]) null).length;
                marker = str != null ? 92 : 9;
            } catch (Throwable th) {
                throw th;
            }
            if (marker != 9) {
                hs = str.toCharArray();
            }
        } else if ((str != null ? 'Z' : 'R') == 'Z') {
            hs = str.toCharArray();
        }
        // The cipher output still has the four key chars in front; the loop below only rewrites
        // positions from index 4 onward.
        char[] cs = StringCipher.transform(key, hs);
        int index = 4;
        while ((index < cs.length ? '?' : '1') != '1') {
            // Each char is XORed with key char index % 4 and with the low 16 bits of (index - 4) *
            // key. At index 4 the product is 0, so only the key char applies there.
            cs[index] = (char) ((int) (((long) (cs[index] ^ cs[index % 4])) ^ (((long) (index - 4)) * key)));
            index++;
            temp = seedB + 41;
            seedA = temp % 128;
            int i = temp % 2;
        }
        // Drops the four leading key chars, so a 7-char literal yields a 3-char string.
        return new String(cs, 4, cs.length - 4);
    }

    /**
     * Calls the inherited hashCode, bypassing this class's own override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
