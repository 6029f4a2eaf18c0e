/*
 * Reads two booleans and a name from a JSON object; the name is passed through InternPool.intern.
 * Each key comes from decode(reverse, layout, bitString), which copies a slice of a static char
 * table and then may expand it with per-char bits, rotate it, reverse it and lower every char by a
 * fixed shift. Unlike AdUnitInfo, the constructor calls the object directly, so a null object
 * throws NullPointerException. The accessors share the static counter and mirror state.
 */
package com.dralatec.traceback.ads;

import org.json.JSONObject;

public final class FieldData {
    // Opaque-predicate state shared by the accessors below.
    private static int counter = 1;
    private static int mirror;
    private static char[] encodedChars = {};
    /**
     * optBoolean yields false when the key is missing or is not a boolean, so both flags default
     * to false.
     */
    private boolean enabledFlag;
    private boolean visibleFlag;
    private String name;

    public FieldData(JSONObject object) {
        this.enabledFlag = object.optBoolean(decode(false, new int[] {}, "").intern());
        this.visibleFlag = object.optBoolean(decode(true, new int[] {}, "").intern());
        this.name = InternPool.intern(object.optString(decode(false, new int[] {}, "").intern()));
    }

    public final boolean isEnabled() {
        int entryStep = counter + 71;
        mirror = entryStep % 128;
        int entryParity = entryStep % 2;
        boolean bool = this.enabledFlag;
        int exitStep = counter + 39;
        mirror = exitStep % 128;
        int exitParity = exitStep % 2;
        return bool;
    }

    public final boolean isVisible() {
        int entryStep = counter + 27;
        mirror = entryStep % 128;
        boolean bool;
        if ((entryStep % 2 != 0 ? 1 : 0) != 1) {
            bool = this.visibleFlag;
        } else {
            bool = this.visibleFlag;
            try {
                int fault = 97 / 0;
            } catch (Throwable error) {
                throw error;
            }
        }
        int exitStep = mirror + 67;
        counter = exitStep % 128;
        if ((exitStep % 2 == 0 ? 1 : 0) != 1) {
            return bool;
        }
        try {
            int fault = 41 / 0;
            return bool;
        } catch (Throwable error) {
            throw error;
        }
    }

    public final String getName() {
        int step = mirror + 55;
        counter = step % 128;
        String str;
        if ((step % 2 == 0 ? 1 : 0) != 0) {
            str = this.name;
            try {
                ((FieldData) null).hashCode();
            } catch (Throwable error) {
                throw error;
            }
        } else {
            str = this.name;
        }
        return str;
    }

    // Decodes an obfuscated string constant from the packed character table.
    private static String decode(boolean reverse, int[] layout, String bitString) {
        try {
            Object source = bitString;
            int entryStep = mirror + 111;
            counter = entryStep % 128;
            int entryParity = entryStep % 2;
            if ((bitString != null ? 0 : 1) == 0) {
                int step = counter + 45;
                mirror = step % 128;
                int parity = step % 2;
                source = bitString.getBytes("");
            }
            byte[] bits = (byte[]) source;
            int offset = layout[0];
            int length = layout[1];
            int shift = layout[2];
            int rotation = layout[3];
            char[] table = encodedChars;
            char[] slice = new char[length];
            System.arraycopy(table, offset, slice, 0, length);
            char[] expanded;
            // Expansion: each char becomes slice * 2 + bit - previous output char. For example,
            // slice 50 with bit 1 and previous 0 gives 101; the next slice 60 with bit 0 gives 120
            // - 101 = 19.
            if (bits != null) {
                expanded = new char[length];
                char previous = '\0';
                for (int index = 0; index < length; index++) {
                    int step = counter + 23;
                    mirror = step % 128;
                    // Both arms of the parity test check the same thing, so only bits[index] == 1
                    // decides the branch.
                    if (step % 2 != 0 ? (bits[index] == 1 ? 1 : 0) != 0 : (bits[index] == 1 ? 1 : 0) != 0) {
                        expanded[index] = (char) ((slice[index] << 1) + 1 - previous);
                    } else {
                        expanded[index] = (char) ((slice[index] << 1) - previous);
                    }
                    previous = expanded[index];
                }
            } else {
                expanded = slice;
            }
            // Rotates left by rotation places: with length 5 and rotation 2, ABCDE becomes CDEAB.
            // The copy is needed because expanded is overwritten in place.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(expanded, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, expanded, split, rotation);
                System.arraycopy(copy, rotation, expanded, 0, split);
            }
            char[] result;
            if (reverse) {
                result = new char[length];
                int step = mirror + 15;
                counter = step % 128;
                int parity = step % 2;
                for (int index = 0; index < length; index++) {
                    result[index] = expanded[length - index - 1];
                }
            } else {
                result = expanded;
            }
            // Subtracts layout[2], the same value as shift, from every char, and only when shift
            // is positive.
            if (shift > 0) {
                for (int index = 0; (index < length ? 0 : 1) == 0; index++) {
                    result[index] -= layout[2];
                }
            }
            return new String(result);
        } catch (Throwable undeclared) {
            // Rethrows any exception from the decoding, including the checked one getBytes
            // declares, without wrapping it.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Because T is erased, the cast does not check the type, so a checked exception leaves the
     * method undeclared. The RuntimeException return type only lets callers write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
