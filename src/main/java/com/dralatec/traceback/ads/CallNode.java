package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Call Node is an AST node for a call with argument nodes.
 */
public class CallNode extends Node {

    private static char gridKey = '\u0003';
    private static char[] alphabet = {};

    private String text;
    private Node[] children;

    public CallNode(String text, List<Node> children, Options source) {
        super(source);
        this.text = InternPool.intern(text);
        this.children = new Node[children.size()];
        children.toArray(this.children);
    }

    final String getText() {
        return text;
    }

    final Node[] getChildren() {
        Node[] b = this.children;
        return b;
    }

    @Override
    public Value evaluate(Request request, AdEventRouter adEventRouter) {
        List<Object> args = evaluateArgs(request, adEventRouter);
        // a reserved call name logs its first argument
        if (text.equals(decode((byte) 113, "", 3).intern())) {
            LogUtils.LogError(new StringBuilder().append(decode((byte) 46, "", 4).intern())
                    .append(adEventRouter.describeConnector()).toString(), new StringBuilder().append(args.get(0)).toString(), null);
            return new Value(null);
        }
        if (adEventRouter.getStorage().findMethod(text) != null) {
            return adEventRouter.getStorage().findMethod(text).handle(request, adEventRouter, args).setReturning(false);
        }
        return new Value(adEventRouter.getAdsManager().invoke(adEventRouter, text, args, request));
    }

    final List<Object> evaluateArgs(Request request, AdEventRouter adEventRouter) {
        List<Object> values = new ArrayList<>();
        Node[] nodes = children;
        for (int index = 0; index < nodes.length; index++) {
            values.add(nodes[index].resolve(request, adEventRouter).getValue());
        }
        return values;
    }

    @Override
    public String toString() {
        return formatCall(this.children);
    }

    String formatCall(Object[] argsObj) {
        return new StringBuilder().append(text).append(decode((byte) 56, "", 1).intern()).append(join(argsObj))
                .append(decode((byte) 105, "", 1).intern()).toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CallNode other = (CallNode) o;
        if (!text.equals(other.text)) {
            return false;
        }
        return Arrays.equals(children, other.children);
    }

    @Override
    public int hashCode() {
        int textHash = 0;
        if (text != null) {
            textHash = text.hashCode();
        }
        return textHash * 31 + Arrays.hashCode(children);
    }

    /**
     * Decodes a string pair by pair through a character grid; equal pairs are only shifted by the offset.
     */
    private static String decode(byte offset, String encoded, int length) {
        char[] input = encoded != null ? encoded.toCharArray() : null;
        char[] table = alphabet;
        char key = gridKey;
        char[] output = new char[length];
        if (length % 2 != 0) {
            length--;
            output[length] = (char) (input[length] - offset);
        }
        if (length > 1) {
            for (int index = 0; index < length; index += 2) {
                char first = input[index];
                int next = index + 1;
                char second = input[next];
                if (first != second) {
                    int firstRow = MathUtils.divide(first, key);
                    int firstColumn = MathUtils.remainder(first, key);
                    int secondRow = MathUtils.divide(second, key);
                    int secondColumn = MathUtils.remainder(second, key);
                    if (firstColumn == secondColumn) {
                        int firstShifted = MathUtils.wrapAround(firstRow, key);
                        int secondShifted = MathUtils.wrapAround(secondRow, key);
                        output[index] = table[MathUtils.scaleAndOffset(firstShifted, firstColumn, key)];
                        output[next] = table[MathUtils.scaleAndOffset(secondShifted, secondColumn, key)];
                    } else if (firstRow == secondRow) {
                        int firstShifted = MathUtils.wrapAround(firstColumn, key);
                        int secondShifted = MathUtils.wrapAround(secondColumn, key);
                        output[index] = table[MathUtils.scaleAndOffset(firstRow, firstShifted, key)];
                        output[next] = table[MathUtils.scaleAndOffset(secondRow, secondShifted, key)];
                    } else {
                        output[index] = table[MathUtils.scaleAndOffset(firstRow, secondColumn, key)];
                        output[next] = table[MathUtils.scaleAndOffset(secondRow, firstColumn, key)];
                    }
                } else {
                    output[index] = (char) (first - offset);
                    output[next] = (char) (second - offset);
                }
            }
        }
        return new String(output);
    }
}
