/*
 * Runs an if/else step in a tree of Step and Node objects: execute resolves the condition against
 * the request and router, then delegates to the then or else step with the same arguments. equals
 * and hashCode cover the same three fields, so equal handlers hash alike. toString interleaves
 * decoded text pieces with the rendered condition and branches, and decode maps codes through a
 * shared table to plain characters. The static lastIndex and nextIndex fields are rewritten by
 * several methods and shared by all instances.
 */
package com.dralatec.traceback.ads;

public final class ConditionalHandler extends Step {
    private static int lastIndex = 0;
    private static int nextIndex = 1;
    /**
     * Subtracted from every table entry that decode reads.
     */
    private static int charOffset = 282;
    /**
     * Lookup table for decode; each code plus or minus the offset argument indexes it.
     */
    private static char[] charTable = {};
    private static boolean useTable = true;
    /**
     * Checked first in decode, so while it is true the byte path wins and the other two paths are
     * not reached.
     */
    private static boolean useBytes = true;
    /**
     * Resolved on every execute call; unlike elseHandler it is used without a null check there.
     */
    private Node condition;
    /**
     * May be null, meaning there is no else branch.
     */
    private Step elseHandler;
    private Step thenHandler;

    /**
     * Only elseHandler is optional; execute dereferences condition and thenHandler directly.
     */
    public ConditionalHandler(Node condition, Step thenHandler, Step elseHandler) {
        this.condition = condition;
        this.thenHandler = thenHandler;
        this.elseHandler = elseHandler;
    }

    @Override
    public final Value execute(Request request, AdEventRouter router) {
        // The double negation is just the condition's truth, so a true result runs the then branch
        // and returns its value unchanged.
        if (!(!this.condition.resolve(request, router).asBoolean())) {
            return this.thenHandler.execute(request, router);
        }
        if (this.elseHandler != null) {
            Value execute = this.elseHandler.execute(request, router);
            int step = nextIndex + 59;
            lastIndex = step % 128;
            int parity = step % 2;
            return execute;
        }
        // With no else branch a false condition still yields a value, Boolean.FALSE, and never
        // null.
        Value value = new Value(Boolean.FALSE);
        int step = nextIndex + 73;
        lastIndex = step % 128;
        if ((step % 2 != 0 ? 'E' : '%') != '%') {
            try {
                int quotient = 86 / 0;
                return value;
            } catch (Throwable th) {
                throw th;
            }
        }
        return value;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Fixed decoded pieces are placed around the condition and each branch;
        // StringBuilder.append(Object) renders a null field as "null".
        sb.append(decode(null, 127, null, "").intern());
        sb.append(this.condition);
        sb.append(decode(null, 127, null, "").intern());
        // The text placed before the then branch is chosen by whether that step is a Decorator.
        if (this.thenHandler instanceof Decorator) {
            int step = lastIndex + 121;
            nextIndex = step % 128;
            sb.append(((step % 2 == 0 ? 'N' : '<') != 'N' ? decode(null, 127, null, "")
                    : decode(null, 108, null, "")).intern());
        } else {
            sb.append(decode(null, 127, null, "").intern());
        }
        sb.append(this.thenHandler);
        // The else part is only rendered when an else branch exists.
        if (this.elseHandler != null) {
            if (this.elseHandler instanceof Decorator) {
                int step = nextIndex + 63;
                lastIndex = step % 128;
                int parity = step % 2;
                sb.append(decode(null, 127, null, "").intern());
            } else {
                sb.append(decode(null, 127, null, "").intern());
                int step = lastIndex + 85;
                nextIndex = step % 128;
                int parity = step % 2;
            }
            sb.append(decode(null, 127, null, "").intern());
            if (this.elseHandler instanceof Decorator) {
                int step = nextIndex + 9;
                lastIndex = step % 128;
                sb.append(((step % 2 != 0 ? 51 : 8) != 51 ? decode(null, 127, null, "")
                        : decode(null, 89, null, "")).intern());
            } else {
                sb.append(decode(null, 127, null, "").intern());
            }
            sb.append(this.elseHandler);
            int step = lastIndex + 15;
            nextIndex = step % 128;
            int parity = step % 2;
        }
        return sb.toString();
    }

    @Override
    public final boolean equals(Object o) {
        // Same instance is equal at once; null or a different runtime class is never equal.
        if (!(this == o)) {
            if (o != null && getClass() == o.getClass()) {
                ConditionalHandler conditionalHandler = (ConditionalHandler) o;
                // Leaving this labelled block with break means a field differed and the method
                // returns false after it.
                mismatch: {
                    // Null-aware: two null conditions match, and a null against a non-null does
                    // not.
                    if (this.condition != null) {
                        int step = nextIndex + 75;
                        lastIndex = step % 128;
                        if (step % 2 != 0) {
                            boolean equals = this.condition.equals(conditionalHandler.condition);
                            try {
                                ((ConditionalHandler) null).superHashCode();
                            } catch (Throwable th) {
                                throw th;
                            }
                            if (!equals) {
                                break mismatch;
                            }
                        } else if (!this.condition.equals(conditionalHandler.condition)) {
                            break mismatch;
                        }
                    } else if ((conditionalHandler.condition != null ? '\\' : 'H') == '\\') {
                        break mismatch;
                    }
                    // thenHandler gets the same null-aware check, but a mismatch returns false
                    // directly.
                    if (this.thenHandler != null ? !this.thenHandler.equals(conditionalHandler.thenHandler) : !(conditionalHandler.thenHandler == null)) {
                        return false;
                    }
                    if (this.elseHandler != null) {
                        int step = nextIndex + 9;
                        lastIndex = step % 128;
                        if (step % 2 != 0) {
                            boolean equals = this.elseHandler.equals(conditionalHandler.elseHandler);
                            try {
                                int length = ((Object[]) null).length;
                                return equals;
                            } catch (Throwable th) {
                                throw th;
                            }
                        }
                        return this.elseHandler.equals(conditionalHandler.elseHandler);
                    }
                    // When this else branch is null, the other must also be null to be equal.
                    return conditionalHandler.elseHandler == null;
                }
                int step = lastIndex + 41;
                nextIndex = step % 128;
                if (step % 2 == 0) {
                    try {
                        ((ConditionalHandler) null).superHashCode();
                        return false;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Null fields count as 0, so an all-null handler hashes to 0.
        int elseHash = 0;
        int conditionHash;
        if (this.condition != null) {
            int step = lastIndex + 5;
            nextIndex = step % 128;
            if ((step % 2 == 0 ? '.' : '0') != '.') {
                conditionHash = this.condition.hashCode();
            } else {
                conditionHash = this.condition.hashCode();
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable th) {
                    throw th;
                }
            }
        } else {
            conditionHash = 0;
        }
        int scaledCondition = conditionHash * 31;
        int thenHash;
        if (this.thenHandler != null) {
            int step = lastIndex + 43;
            nextIndex = step % 128;
            int parity = step % 2;
            thenHash = this.thenHandler.hashCode();
        } else {
            thenHash = 0;
        }
        // Combines the fields as (condition*31 + then)*31 + else; with hashes 1, 2 and 3 that is
        // (31 + 2)*31 + 3 = 1026.
        int scaledThen = (scaledCondition + thenHash) * 31;
        if (this.elseHandler != null) {
            int step = nextIndex + 125;
            lastIndex = step % 128;
            if (!(step % 2 != 0)) {
                elseHash = this.elseHandler.hashCode();
            } else {
                elseHash = this.elseHandler.hashCode();
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }
        return scaledThen + elseHash;
    }

    // Decodes an obfuscated string constant through the shared character table
    private static String decode(String str, int offset, int[] codes, String encoded) {
        try {
            char[] chars = null;
            // The byte form of encoded feeds the byte path; str feeds the char path and codes the
            // int path.
            byte[] bytes = encoded != null ? encoded.getBytes("") : null;
            if (str != null) {
                int step = nextIndex + 61;
                lastIndex = step % 128;
                int parity = step % 2;
                chars = str.toCharArray();
            }
            char[] table = charTable;
            int shift = charOffset;
            boolean fromBytes = useBytes;
            int index = 0;
            if (fromBytes) {
                int length = bytes.length;
                char[] result = new char[length];
                // Walks the input from its end, so the output is reversed: for bytes b0, b1, b2,
                // result[0] comes from b2 and result[2] from b0.
                for (; (index < length ? 'C' : (char) 23) == 'C'; index++) {
                    int step = lastIndex + 89;
                    nextIndex = step % 128;
                    int parity = step % 2;
                    // offset is added here because the codes are bytes, while the char and int
                    // paths subtract it.
                    result[index] = (char) (table[bytes[length - 1 - index] + offset] - shift);
                }
                String decoded = new String(result);
                int step = nextIndex + 123;
                lastIndex = step % 128;
                int parity = step % 2;
                return decoded;
            }
            if (useTable) {
                int length = chars.length;
                char[] result = new char[length];
                for (int position = 0; position < length; position++) {
                    int step = lastIndex + 11;
                    nextIndex = step % 128;
                    int parity = step % 2;
                    // Same reversed lookup, with offset subtracted from each char code.
                    result[position] = (char) (table[chars[length - 1 - position] - offset] - shift);
                }
                return new String(result);
            }
            // Last path, reached only when both flags are false.
            int length = codes.length;
            char[] result = new char[length];
            for (int position = 0; position < length; position++) {
                result[position] = (char) (table[codes[length - 1 - position] - offset] - shift);
            }
            return new String(result);
        } catch (Throwable thrown) {
            // Any exception, checked ones included, leaves decode undeclared through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is rethrown as it is; the
        // RuntimeException return type lets callers write throw sneakyThrow(...), although this
        // method never returns.
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
