/*
 * Runs a loop shaped like a for statement. An optional start node is resolved once, and a
 * condition node is tested before each pass. Each pass runs the handler step as its main work,
 * then resolves an optional body node. A breaking result from the handler ends the loop, and a
 * returning one is passed straight out to the caller.
 */
package com.dralatec.traceback.ads;

public final class LoopingStep extends Step {
    public LoopingStep(Node start, Node condition, Node body, Step next)
    {
        this.init = start;
        this.condition = condition;
        this.body = body;
        this.handler = next;
    }
    @Override public final Value execute(Request request, AdEventRouter router)
    {
        // The start node runs exactly once, before the first condition test, and its result is
        // discarded.
        if (this.init != null) this.init.resolve(request, router); else new Value(null);
        while (this.condition.resolve(request, router).asBoolean())
        {
            // The handler runs before body on each pass, so body serves as the per-pass update. If
            // the condition is false at the start, neither of them runs.
            Value auxValue = this.handler.execute(request, router);
            // A break stops the loop and yields a fresh empty Value in place of the handler's
            // result.
            if (!auxValue.isBreaking()) {
                // A returning Value, such as the one MarkedStep produces, is handed back unchanged
                // so the caller still sees its flag.
                if (auxValue.isReturning()) return auxValue;
                if (this.body != null) { this.body.resolve(request, router); } else new Value(null);
            }
            else return new Value(null);
        }
        return new Value(null);
    }
    @Override public final String toString()
    {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(decodeString(-1152741105, (short)-15, (byte)0, -120, 1904161983).intern());
        if (this.init != null) stringBuilder.append(this.init);
        stringBuilder.append(decodeString(-1152741101, (short)-8, (byte)0, -123, 1904161940).intern());
        stringBuilder.append(this.condition);
        stringBuilder.append(decodeString(-1152741101, (short)-8, (byte)0, -123, 1904161940).intern());
        if (this.body != null) stringBuilder.append(this.body);
        stringBuilder.append(decodeString(-1152741100, (short)76, (byte)0, -123, 1904161922).intern());
        stringBuilder.append(this.handler);
        return stringBuilder.toString();
    }
    @Override public final boolean equals(Object obj) {
        if(this == obj) return true;
        if(obj == null || this.getClass() != obj.getClass()) return false;
        LoopingStep loopingStep = (LoopingStep)obj;
        if (this.init != null ? !this.init.equals(loopingStep.init) : loopingStep.init != null) return false;
        if (this.condition != null) { if (!this.condition.equals(loopingStep.condition)) return false; }
        else if (loopingStep.condition != null) return false;
        if (this.body != null) { if (!this.body.equals(loopingStep.body)) return false; }
        else if (loopingStep.body != null) return false;
        if(this.handler != null) return this.handler.equals(loopingStep.handler);
        else if (loopingStep.handler != null) return false;

        return true;
    }
    /**
     * This uses the usual 31-multiplier fold, so field order matters. If all four fields hash to
     * 1, the result goes 1, 32, 993, 30784.
     */
    @Override public final int hashCode() {
        int result = (this.init != null ? this.init.hashCode() : 0);
        result = 31 * result + (this.condition != null ? this.condition.hashCode() : 0);
        result = 31 * result + ((this.body != null) ? this.body.hashCode() : 0);
        result = 31 * result + ((this.handler != null) ? this.handler.hashCode() : 0);
        return result;
    }
    private Node init, condition, body; private Step handler;
    private static int indexBase = 1152741105, charBase = -1904161881, lengthBase = 125;
    private static byte[] encodedBytes = {};
    private static short[] encodedShorts;
    /**
     * The length argument is offset by lengthBase, and a sum of -1 means the length is read from
     * the table instead. Chars are then built cumulatively, each one adding a masked,
     * delta-shifted table entry to the previous char while walking the table backwards.
     */
    private static String decodeString(int index, short delta, byte mask, int length, int first) {
        StringBuilder builder = new StringBuilder();
        length += lengthBase;
        // a length of -1 means the real length is stored in the table
        boolean lengthStored = length == -1;
        if (lengthStored) {
            length = (encodedBytes != null)
                    ? (byte)(encodedBytes[indexBase + index] + lengthBase)
                    : (short)(encodedShorts[indexBase + index] + lengthBase);
        }
        if (length > 0) {
            int position = index + length - 2 + indexBase + (lengthStored ? 1 : 0);
            char current = (char)(first + charBase);
            builder.append(current);
            for (int count = 1; count < length; ++count) {
                if (encodedBytes != null) current += (byte)(encodedBytes[position] + delta) ^ mask;
                else current += (short)(encodedShorts[position] + delta) ^ mask;
                position--;
                builder.append(current);
            }
        }
        return builder.toString();
    }

}
