/*
 * Supplies configuration for an ad network connector built on the MoPub SDK: a name, the SDK
 * class, a key pair descriptor and a factory that wraps an IAgent in an adapter. Every text value
 * comes from decodeString, which rebuilds a string from a slice of the shared static char table.
 * The four public methods and decodeString also update two static counters, switchSeed and
 * switchState, each from the other modulo 128, and branches read their parity, so the order of
 * calls changes the values they see.
 */
package com.dralatec.traceback.ads;

import com.mopub.common.MoPub;
import com.dralatec.traceback.IAgent;

public final class NetworkConfig implements ConnectorConfig2 {
    /**
     * Starts at 0 and stays in 0..127 after each update.
     */
    private static int switchSeed;
    /**
     * Starts at 1 and stays in 0..127 after each update.
     */
    private static int switchState = 1;
    /**
     * Source table that decodeString copies slices from by offset and length.
     */
    private static char[] encodedChars = {};

    /**
     * Returns the interned decoded name after advancing switchState twice.
     */
    @Override
    public final String getName() {
        int i = switchSeed + 107;
        switchState = i % 128;
        int i2 = i % 2;
        String intern = decodeString(true, new int[]{}, "").intern();
        int i3 = switchSeed + 37;
        switchState = i3 % 128;
        boolean z = !(i3 % 2 == 0);
        Object[] objArr = null;
        if (!z) {
            int length = objArr.length;
        }
        return intern;
    }

    /**
     * Returns the MoPub class object after advancing switchSeed twice from switchState.
     */
    @Override
    public final Class getSdkClass() {
        int i = switchState + 23;
        switchSeed = i % 128;
        int i2 = i % 2;
        Class<MoPub> cls = MoPub.class;
        int i3 = switchState + 109;
        switchSeed = i3 % 128;
        int i4 = i3 % 2;
        int i5 = 67;
        if (i4 != 0) {
            i5 = 78;
        }
        switch (i5) {
            case 67:
                return cls;
            default:
                int length = 62 / 0;
                return cls;
        }
    }

    /**
     * Builds the KeyPair from two decoded strings, the first with reverse set and the second
     * without.
     */
    @Override
    public final KeyPair getDescriptor() {
        KeyPair keyPair = new KeyPair(decodeString(true, new int[]{}, "").intern(), decodeString(false, new int[]{}, "").intern());
        int i = switchState + 3;
        switchSeed = i % 128;
        int i2 = i % 2;
        return keyPair;
    }

    /**
     * Pairs the decoded name with the given agent in an AgentHolder, which is returned as the
     * AdapterBase.
     */
    @Override
    public final AdapterBase createAdapter(IAgent iAgent) {
        AgentHolder agentHolder = new AgentHolder(decodeString(true, new int[]{}, "").intern(), iAgent);
        int i = switchSeed + 17;
        switchState = i % 128;
        int i2 = i % 2;
        int i3 = 52;
        if (i2 == 0) {
            i3 = 51;
        }
        switch (i3) {
            case 51:
                ((NetworkConfig) null).superHashCode();
            default:
                return agentHolder;
        }
    }

    /**
     * Decodes a slice of {@link #encodedChars}: params holds offset, length, shift and rotation.
     * The mask bytes, when given, select the bit appended to each doubled char.
     */
    private static String decodeString(boolean reverse, int[] params, String mask) {
        try {
            Object maskData = mask;
            int index = 0;
            if (mask != null) {
                int i1 = switchSeed + 73;
                switchState = i1 % 128;
                if (i1 % 2 != 0) {
                    maskData = mask.getBytes("ISO-8859-1");
                } else {
                    maskData = mask.getBytes("ISO-8859-1");
                    int i2 = 35 / 0;
                }
                int i2 = switchSeed + 103;
                switchState = i2 % 128;
                int parity = i2 % 2;
            }
            // With a null mask this stays null and the unmasking step is skipped.
            byte[] maskBytes = (byte[]) maskData;
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = encodedChars;
            // The copy throws if offset plus length runs past the end of the table.
            char[] slice = new char[length];
            System.arraycopy(source, offset, slice, 0, length);
            char[] unmasked;
            if (maskBytes != null) {
                unmasked = new char[length];
                char previous = '\0';
                // Each char is doubled, plus one when its mask byte is 1, minus the previous
                // output char; for example slices 65 then 70 with mask bytes 0 and 1 give 130,
                // then 141 - 130 = 11. The mask must hold at least length bytes.
                for (int j = 0; j < length; j++) {
                    int i6 = switchState + 79;
                    switchSeed = i6 % 128;
                    if (maskBytes[j] == 1) {
                        unmasked[j] = (char) ((slice[j] << 1) + 1 - previous);
                    } else {
                        unmasked[j] = (char) ((slice[j] << 1) - previous);
                    }
                    previous = unmasked[j];
                }
            } else {
                unmasked = slice;
            }
            // Rotates left by rotation places; for length 5 and rotation 2, "abcde" becomes
            // "cdeab".
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(unmasked, 0, copy, 0, length);
                int rest = length - rotation;
                System.arraycopy(copy, 0, unmasked, rest, rotation);
                System.arraycopy(copy, rotation, unmasked, 0, rest);
            }
            char[] result;
            if (reverse) {
                int i5 = switchState + 89;
                switchSeed = i5 % 128;
                int i6 = i5 % 2;
                result = new char[length];
                int j = 0;
                while (j < length) {
                    int i8 = switchSeed + 89;
                    switchState = i8 % 128;
                    if (i8 % 2 == 0) {
                        result[j] = unmasked[length >> j >> 0];
                        j += 6;
                        continue;
                    }
                    // On this path each position j takes the char at length-j-1, which reverses
                    // the array.
                    result[j] = unmasked[length - j - 1];
                    j++;
                }
                int i8 = switchState + 125;
                switchSeed = i8 % 128;
                int i9 = i8 % 2;
            } else {
                result = unmasked;
            }
            // Subtracts the shift from every char of the result.
            if (shift > 0) {
                for (; index < length; index++) {
                    result[index] -= params[2];
                }
            }
            return new String(result);
        } catch (Throwable thrown) {
            // Rethrows any failure, including checked ones from getBytes, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable leave without a throws clause; no value is
     * ever returned, and the return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Gives the identity hash code inherited from Object.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
