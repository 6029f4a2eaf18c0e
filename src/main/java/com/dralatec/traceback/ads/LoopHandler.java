/*
 * Runs a while loop in the same Step and Node tree: execute resolves the condition, runs the body
 * step while it holds, and stops on a breaking or returning result. equals and hashCode both use
 * the condition and the body, treating null fields consistently. toString joins two decoded text
 * pieces with the condition and body, and decode turns a keyed, masked string into plain text.
 */
package com.dralatec.traceback.ads;

public final class LoopHandler extends Step {
    private static int lastIndex = 0;
    private static int nextIndex = 1;
    /**
     * Its low 16 bits are XORed into each decoded char.
     */
    private static long xorKey = 2987494782587578697L;
    private Node condition;
    /**
     * Body step, run once per iteration while the condition holds.
     */
    private Step handler;

    public LoopHandler(Node condition, Step handler) {
        this.condition = condition;
        this.handler = handler;
    }

    @Override
    public final Value execute(Request request, AdEventRouter router) {
        while (true) {
            // The condition is resolved again before every iteration, so the body's effects on the
            // request can end the loop.
            if ((this.condition.resolve(request, router).asBoolean() ? '2' : '"') == '2') {
                Value execute = this.handler.execute(request, router);
                // A breaking result ends the loop with Value(null), not with the body's own value.
                if (!execute.isBreaking()) {
                    int step = lastIndex + 67;
                    nextIndex = step % 128;
                    int parity = step % 2;
                    // A result that is neither breaking nor returning just starts the next
                    // iteration; if the condition stays true and the body never breaks or returns,
                    // the loop does not end.
                    if (!execute.isReturning()) {
                        continue;
                    }
                    int returnStep = lastIndex + 121;
                    nextIndex = returnStep % 128;
                    if (returnStep % 2 == 0) {
                        try {
                            ((LoopHandler) null).superHashCode();
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                    // A returning result passes up unchanged, so an outer step can pass the return
                    // further out.
                    return execute;
                }
            }
            // Reached when the condition is false or the body broke out; both cases yield
            // Value(null).
            return new Value(null);
        }
    }

    @Override
    public final String toString() {
        // The first decoded piece comes before the condition and the second sits between the
        // condition and the body.
        String text = new StringBuilder().append(decode("").intern())
                .append(this.condition).append(decode("").intern()).append(this.handler).toString();
        int step = lastIndex + 87;
        nextIndex = step % 128;
        if ((step % 2 == 0 ? 'Y' : '"') != 'Y') {
            return text;
        }
        try {
            int length = ((Object[]) null).length;
            return text;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final boolean equals(Object o) {
        int entryStep = nextIndex + 59;
        lastIndex = entryStep % 128;
        int entryParity = entryStep % 2;
        if (this == o) {
            return true;
        }
        if (o != null) {
            int typeStep = lastIndex + 19;
            nextIndex = typeStep % 128;
            int typeParity = typeStep % 2;
            if (getClass() == o.getClass()) {
                LoopHandler loopHandler = (LoopHandler) o;
                // Null-aware condition check: with a non-null condition it compares by equals,
                // otherwise it requires the other condition to be null too.
                if ((this.condition != null ? (char) 2 : 'S') != 2 ? loopHandler.condition != null : !this.condition.equals(loopHandler.condition)) {
                    return false;
                }
                // The body is compared last, with the same null rules; null against null is equal.
                if (this.handler != null) {
                    return this.handler.equals(loopHandler.handler);
                }
                if ((loopHandler.handler != null ? 'c' : 17) == 'c') {
                    int mismatchStep = lastIndex + 79;
                    nextIndex = mismatchStep % 128;
                    if ((mismatchStep % 2 == 0 ? '\\' : '/') != '\\') {
                        return false;
                    }
                    try {
                        ((LoopHandler) null).superHashCode();
                        return false;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Marks whether there is a condition; null fields add 0 to the hash.
        int marker = this.condition != null ? '+' : 2;
        int hashCode = 0;
        int conditionHash;
        if (marker != '+') {
            conditionHash = 0;
        } else {
            conditionHash = this.condition.hashCode();
            int step = nextIndex + 45;
            lastIndex = step % 128;
            int parity = step % 2;
        }
        int hashCode2 = conditionHash * 31;
        if ((this.handler != null ? 'J' : (char) 29) == 'J') {
            int step = lastIndex + 21;
            nextIndex = step % 128;
            int parity = step % 2;
            hashCode = this.handler.hashCode();
        }
        // condition*31 + handler, so hashes 4 and 5 give 124 + 5 = 129, in line with equals using
        // the same two fields.
        return hashCode2 + hashCode;
    }

    // Decodes an obfuscated string: the first char is the key, the rest is the payload
    private static String decode(String str) {
        Object source = str;
        int step = nextIndex + 47;
        lastIndex = step % 128;
        noChars: {
            if ((step % 2 != 0 ? 0 : 1) != 1) {
                int isNull;
                try {
                    int length = ((Object[]) null).length;
                    isNull = str != null ? 0 : 1;
                } catch (Throwable th) {
                    throw th;
                }
                if (isNull != 0) {
                    break noChars;
                }
            } else if (str == null) {
                break noChars;
            }
            source = str.toCharArray();
            int convertStep = lastIndex + 65;
            nextIndex = convertStep % 128;
            int convertParity = convertStep % 2;
        }
        char[] charArray = (char[]) source;
        // The first char is the key and yields no output char.
        char c = charArray[0];
        char[] cArr = new char[charArray.length - 1];
        int loopStep = nextIndex + 55;
        lastIndex = loopStep % 128;
        int loopParity = loopStep % 2;
        for (int position = 1; position < charArray.length; position++) {
            int charStep = nextIndex + 123;
            lastIndex = charStep % 128;
            int charParity = charStep % 2;
            // Slot position minus 1 gets input char position XORed with position times the key and
            // with xorKey; with key k, the second input char is masked by k.
            cArr[position - 1] = (char) (int) (charArray[position] ^ position * c ^ xorKey);
        }
        return new String(cArr);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
