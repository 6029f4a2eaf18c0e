/*
 * Base for expression nodes that carry an optional Options source used for line and location
 * reporting. Subclasses implement evaluate, while callers use resolve, which keeps evaluating as
 * long as a result wraps another Node. join formats argument arrays with decoded separators and
 * string quoting.
 */
package com.dralatec.traceback.ads;

/**
 * Base AST node that evaluates to a Value.
 */
public abstract class Node {

    /**
     * May be null, in which case getLine returns -1 and getLocation returns an empty string.
     */
    private Options source;

    public Node(Options source) {
        this.source = source;
    }

    public abstract Value evaluate(Request request, AdEventRouter adEventRouter);

    /**
     * Evaluates this node and keeps evaluating while the result is itself a node.
     */
    public final Value resolve(Request request, AdEventRouter adEventRouter) {
        Node node = this;
        Value result;
        do {
            result = node.evaluate(request, adEventRouter);
            // The loop continues only when a non-null result holds a Node. A null result, or any
            // other value, ends the loop and is returned as it is.
            if((result!=null?'U':'6')!='6' && (result.getValue() instanceof Node?'\'':(char)17)==(char)39) {
                node = (Node)result.getValue();
            } else {
                return result;
            }
        } while(true);
    }

    static String join(Object[] values) {
        StringBuilder builder = new StringBuilder();
        // This flag suppresses the separator before the first element, so {a, b} yields a, then
        // the separator, then b.
        boolean first = true;
        for (int index = 0; index < values.length; index++) {
            Object value = values[index];
            if (!first) {
                builder.append(decode("").intern());
            }
            if (value instanceof String) {
                // string arguments are wrapped on both sides
                builder.append(decode("").intern());
                builder.append(value);
                builder.append(decode("").intern());
            } else {
                builder.append(value);
            }
            first = false;
        }
        return builder.toString();
    }

    public final int getLine() {
        if (source == null) {
            return -1;
        }
        return source.getLine();
    }

    public final String getLocation() {
        if (source != null) {
            return new StringBuilder()
                    .append(decode("").intern())
                    .append(source).toString();
        }
        return "";
    }

    /**
     * Decodes a string whose first char is the seed for the remaining chars.
     */
    private static String decode(String encoded) {
        // The first char seeds the rest. Each later char at position i is XORed with i * seed and
        // the low 16 bits of keyLong, so the output is one char shorter than the input.
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        char seed = chars[0];
        char[] result = new char[chars.length - 1];
        for (int index = 1; index < chars.length; index++) {
            result[index - 1] = (char) (int) (chars[index] ^ index * seed ^ keyLong);
        }
        return new String(result);
    }

    private static long keyLong = -8132775472045157126L;
}
