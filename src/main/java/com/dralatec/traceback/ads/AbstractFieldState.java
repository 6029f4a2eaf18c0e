/*
 * Holds four values (an offset, a size, a loaded flag and a count) and exposes them through final
 * getters and through callMethod, which returns one of them for a method name given as a string.
 * Subclasses change them only via setState, which writes all four, or resetState, which zeroes
 * them. Names are compared against strings built by decodeString.
 */
package com.dralatec.traceback.ads;

import java.util.List;

public abstract class AbstractFieldState extends FunctionBase implements connector {
    /**
     * Static decoding parameters shared by every decodeString call; the two flags choose which
     * input form is decoded.
     */
    private static int charShift = 108;
    private static char[] charTable = {};
    private static boolean fromChars = true;
    private static boolean fromBytes = true;
    protected int size;
    protected int count;
    protected int offset;
    protected boolean loaded;

    protected void resetState() {
        offset = 0;
        size = 0;
        loaded = false;
        count = 0;
    }

    @Override
    public final int getOffset() {
        return offset;
    }

    @Override
    public final int getSize() {
        return size;
    }

    @Override
    public final boolean isLoaded() {
        return loaded;
    }

    @Override
    public final int getCount() {
        return count;
    }

    protected final void setState(int offset, int size, boolean loaded, int count){
        this.offset = offset;
        this.size = size;
        this.loaded = loaded;
        this.count = count;
    }

    @Override
    public Object callMethod(String name, List<Object> arguments, final JsCallback2 callback, final Request request) {
        int i = -1;
        // The hashCode picks a candidate case and equals against a decoded string confirms it, so
        // a mere hash match leaves i at -1.
        switch (name.hashCode()) {
            case -1364618692:
                if (name.equals(decodeString(null, 127, null, "").intern())) {
                    i = 3;
                }
                break;
            case 40343229:
                if (name.equals(decodeString(null, 127, null, "").intern())) {
                    i = 2;
                }
                break;
            case 624599687:
                if (name.equals(decodeString(null, 127, null, "").intern())) {
                    i = 0;
                }
                break;
            case 1655843769:
                if (name.equals(decodeString(null, 127, null, "").intern())) {
                    i = 1;
                }
                break;
            default:
                break;
        }
        // i maps to a value: 0 offset, 1 size, 2 loaded, 3 count; any other name returns null
        // rather than throwing.
        switch (i) {
            case 0:
                return offset;
            case 1:
                return size;
            case 2:
                return loaded;
            case 3:
                return count;
            default:
                return null;
        }
    }

    // Maps the reversed input through the lookup table and removes the shift.
    private static String decodeString(String chars, int shiftBase, int[] codes, String encoded) {
        try {
            byte[] bytes = encoded == null ? null : encoded.getBytes("");
            char[] source = chars == null ? null : chars.toCharArray();
            char[] table = charTable;
            int shift = charShift;
            // With the flags as initialized, fromBytes is true, so the byte branch runs; the other
            // branches need source or codes to be non-null.
            if (!fromBytes) {
                if (fromChars) {
                    int n = source.length;
                    char[] array = new char[n];
                    for (int n2 = 0; n2 < n; n2++) {
                        array[n2] = (char) (table[source[n - 1 - n2] - shiftBase] - shift);
                    }
                    return new String(array);
                }
                int n = codes.length;
                char[] array = new char[n];
                for (int n2 = 0; n2 < n; n2++) {
                    array[n2] = (char) (table[codes[n - 1 - n2] - shiftBase] - shift);
                }
                return new String(array);
            }
            int n = bytes.length;
            char[] array = new char[n];
            for (int n2 = 0; n2 < n; n2++) {
                // Input is read from its end, so it is reversed before lookup; this branch adds
                // shiftBase where the other two subtract it.
                array[n2] = (char) (table[bytes[n - 1 - n2] + shiftBase] - shift);
            }
            return new String(array);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Throws t unchanged with its original type; the RuntimeException return type lets callers
     * write throw rethrow(t), though it never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T) t;
    }

    public abstract static class Base extends FunctionBase {}
}
