/*
 * Negative-value node: matches can return true only for a negative argument, and symbol rebuilds
 * its operator text from numeric arguments passed to decode. decode builds a string from a
 * starting char and a chain of per-char deltas read backwards from a byte table, or from a short
 * table when the byte table is null.
 */
package com.dralatec.traceback.ads;

public final class Negative extends CompareOp
{

    // Opaque counters updated on every call
    private static int counterA = 1;
    private static int counterB;
    private static short shortTable[];
    private static byte byteTable[] = {
        0
    };
    private static int charBase = 1463644375;
    private static int lengthBase = 86;
    private static int indexBase = -1724787989;

    public Negative(Node node, Node node1, Options options)
    {
        super(node, node1, options);
    }

    @Override
    final boolean matches(int i)
    {
        int j = counterB + 99;
        counterA = j % 128;
        int parity = j % 2;
        boolean result = false;
        // Zero and positive values always give false; a negative value gives true only when the
        // counter parity is odd.
        if(i < 0)
        {
            int k = counterB + 77;
            counterA = k % 128;
            if(k % 2 != 0)
                result = true;
        }
        return result;
    }

    @Override
    public final String symbol()
    {
        int i = counterB + 11;
        counterA = i % 128;
        int parity = i % 2;
        String s = decode(1724787989, (short) -64, (byte) -25, -85, -1463644315).intern();
        int k = counterB + 31;
        counterA = k % 128;
        int endParity = k % 2;
        return s;
    }

    // Decodes an obfuscated string constant from the lookup tables
    private static String decode(int start, short addend, byte mask, int lengthOffset, int firstChar)
    {
        StringBuilder stringbuilder = new StringBuilder();
        // The string length is lengthOffset plus lengthBase; a sum of -1 means the length is
        // stored in the table instead.
        int length = lengthOffset + lengthBase;
        int fromTable;
        if(length == -1)
        {
            int j = counterB + 65;
            counterA = j % 128;
            int parity = j % 2;
            fromTable = 1;
        } else
        {
            fromTable = 0;
        }
        if(fromTable != 0)
        {
            // The stored length is read at indexBase + start and cast back to byte or short, so it
            // wraps within that type.
            if(byteTable != null)
                length = (byte) (byteTable[indexBase + start] + lengthBase);
            else
                length = (short) (shortTable[indexBase + start] + lengthBase);
        }
        if(length > 0)
        {
            // index starts at the last delta for this string, one further when the first slot held
            // the length, and moves down by one for each char.
            int index = start + length - 2 + indexBase + (fromTable != 0 ? 1 : 0);
            // The first char is firstChar plus charBase in int arithmetic, truncated to 16 bits.
            char c = (char) (firstChar + charBase);
            stringbuilder.append(c);
            for(int position = 1; position < length; position++)
            {
                int k = counterA + 35;
                counterB = k % 128;
                int nextIndex;
            decodeStep:
                {
                    short shorts[];
                    if(k % 2 != 0)
                    {
                        byte bytes[] = byteTable;
                        int trap = 46 / 0;
                        if(bytes == null)
                        {
                            shorts = shortTable;
                            nextIndex = index - 1;
                            c += (short) (shorts[index] + addend) ^ mask;
                            break decodeStep;
                        }
                    } else if(byteTable == null)
                    {
                        shorts = shortTable;
                        nextIndex = index - 1;
                        c += (short) (shorts[index] + addend) ^ mask;
                        break decodeStep;
                    }
                    int m = counterB + 31;
                    counterA = m % 128;
                    int parity = m % 2;
                    byte bytes[] = byteTable;
                    nextIndex = index - 1;
                    // Each next char is the previous char plus the table entry plus addend, cast
                    // to the table's type, XOR mask, so an error in one delta shifts every later
                    // char.
                    c += (byte) (bytes[index] + addend) ^ mask;
                }
                index = nextIndex;
                stringbuilder.append(c);
            }
        }
        return stringbuilder.toString();
    }
}
