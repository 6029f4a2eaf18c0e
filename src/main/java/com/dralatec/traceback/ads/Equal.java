/*
 * Equality node for the expression tree: matches accepts only a zero result, compare tests two
 * operands for reference identity, and symbol rebuilds its operator text by mapping each byte of a
 * two-char string through a one-entry char table. decode walks its input back to front, indexes
 * the table with each value plus or minus an adjustment, and subtracts a fixed offset.
 */
package com.dralatec.traceback.ads;

public final class Equal extends ComparisonExpression
{

    // Opaque counters updated on every call
    private static int counterA = 1;
    private static int counterB;
    private static int offset = 35;
    private static char instance[] = {
        '`'
    };
    private static boolean count = true;
    private static boolean match = true;

    public Equal(Node node, Node node1, Options options)
    {
        super(node, node1, options);
    }

    @Override
    final boolean matches(int i)
    {
        int j = counterA + 99;
        counterB = j % 128;
        if(j % 2 != 0)
        {
            int trap = 62 / 0;
            if(i != 0)
                return false;
        } else if(i != 0)
        {
            return false;
        }
        int l = counterA + 33;
        counterB = l % 128;
        int parity = l % 2;
        // Reached only when i is 0, so every nonzero value returns false.
        return true;
    }

    @Override
    final boolean compare(Object obj, Object obj1)
    {
        int i = counterB + 29;
        counterA = i % 128;
    sameObject:
        {
            if(i % 2 != 0)
            {
                // Uses == rather than equals, so two distinct but equal objects, such as separate
                // Long instances of the same value, fall through to false.
                if(obj != obj1)
                    break sameObject;
            } else
            {
                int trap = 6 / 0;
                if(obj != obj1)
                    break sameObject;
            }
            int k = counterA + 15;
            counterB = k % 128;
            if(k % 2 != 0)
            {
                int trap = 12 / 0;
                return true;
            }
            return true;
        }
        int l = counterA + 95;
        counterB = l % 128;
        if(l % 2 == 0)
            return false;
        ((Equal) null).superHashCode();
        return false;
    }

    @Override
    public final String symbol()
    {
        int i = counterB + 15;
        counterA = i % 128;
        // Counter parity picks 49 or 127 as the adjustment added to each byte before the table
        // lookup.
        return decode(null, i % 2 == 0 ? 49 : 127, null, "\u0081\u0081").intern();
    }

    // Decodes an obfuscated string constant from the character table
    private static String decode(String s, int j, int ai[], String s1)
    {
        try
        {
            byte bytes[] = null;
            if(s1 != null)
            {
                int k = counterA + 57;
                counterB = k % 128;
                if(k % 2 != 0)
                {
                    bytes = s1.getBytes("ISO-8859-1");
                    ((Equal) null).superHashCode();
                } else
                {
                    bytes = s1.getBytes("ISO-8859-1");
                }
            }
            char chars[] = null;
            if(s != null)
            {
                chars = s.toCharArray();
                int k = counterA + 51;
                counterB = k % 128;
                int parity = k % 2;
            }
            char table[] = instance;
            int shift = offset;
            boolean useBytes = match;
            int index = 0;
            // match and count both start true and nothing here changes them, so this byte path is
            // the one taken, and it needs s1 to be non-null.
            if(useBytes)
            {
                int length = bytes.length;
                char output[] = new char[length];
                // Reads the bytes in reverse order; Java bytes are signed, so chars from U+0080 to
                // U+00FF arrive as negative values that the adjustment j must bring into the
                // table's range.
                for(; index < length; index++)
                    output[index] = (char) (table[bytes[length - 1 - index] + j] - shift);
                return new String(output);
            }
            if(count)
            {
                int length = chars.length;
                char output[] = new char[length];
                for(int position = 0; position < length; position++)
                    output[position] = (char) (table[chars[length - 1 - position] - j] - shift);
                return new String(output);
            }
            int length = ai.length;
            char output[] = new char[length];
            for(; index < length; index++)
                output[index] = (char) (table[ai[length - 1 - index] - j] - shift);
            String result = new String(output);
            int l = counterB + 49;
            counterA = l % 128;
            if(l % 2 == 0)
            {
                ((Equal) null).superHashCode();
                return result;
            }
            return result;
        }
        catch(Throwable thrown)
        {
            // Rethrows any failure unchanged, including the checked UnsupportedEncodingException
            // from getBytes.
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    /**
     * Returns the superclass's hashCode result.
     */
    private int superHashCode()
    {
        return super.hashCode();
    }
}
