/*
 * Divides two resolved numbers for the expression tree, choosing the result type from the
 * operands, and reports its operator text through symbol, which rebuilds a string from a one-char
 * table. decode copies a slice of that table, can unfold it with a byte mask, then rotates,
 * reverses and shifts it, and any failure inside it escapes unchecked.
 */
package com.dralatec.traceback.ads;

public final class Divide extends ArithmeticOp
{

    // Opaque counters updated on every call
    private static int counterA = 1;
    private static int counterB;
    private static char table[] = {
        '@'
    };

    public Divide(Node node, Node node1, Options options)
    {
        super(node, node1, options);
    }

    @Override
    public final Number apply(Number number, Number number1)
    {
        // Double wins over Long, and Long wins over Integer: 7 / 2.0 gives 3.5, 7 / 2L gives 3L,
        // and 7 / 2 gives Integer 3.
        if(number instanceof Double || number1 instanceof Double)
        {
            Double quotient = number.doubleValue() / number1.doubleValue();
            int i = counterA + 75;
            counterB = i % 128;
            int parity = i % 2;
            return quotient;
        }
        if(number instanceof Long || number1 instanceof Long)
        {
            // Long and int division truncate toward zero and throw ArithmeticException on a zero
            // divisor, while the double branch yields Infinity or NaN instead.
            Long quotient = number.longValue() / number1.longValue();
            int i = counterB + 67;
            counterA = i % 128;
            int parity = i % 2;
            return quotient;
        }
        return Integer.valueOf(number.intValue() / number1.intValue());
    }

    @Override
    public final String symbol()
    {
        int i = counterA + 15;
        counterB = i % 128;
        int parity = i % 2;
        String s = decode(true, new int[] {}, "").intern();
        int k = counterB + 1;
        counterA = k % 128;
        if(k % 2 == 0)
        {
            int length = ((Object[]) null).length;
            return s;
        }
        return s;
    }

    // Decodes an obfuscated string constant from the character table
    private static String decode(boolean reverse, int params[], String s)
    {
        try
        {
            int i = counterB + 3;
            counterA = i % 128;
            int parity = i % 2;
            byte bits[] = s != null ? s.getBytes("ISO-8859-1") : null;
            int start = 0;
            // params must hold four entries: table offset, character count, shift and rotation,
            // and offset plus count must stay within the table.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char source[] = table;
            char chars[] = new char[length];
            System.arraycopy(source, offset, chars, 0, length);
            char decoded[];
            if(bits != null)
            {
                decoded = new char[length];
                char previous = '\0';
                for(int index = 0; index < length; index++)
                {
                    // Each output char is twice the source char, plus one where the mask byte is
                    // 1, minus the previous output char; for example, chars 65 and 66 with mask
                    // bytes 0 and 1 give 130, then 133 minus 130 = 3.
                    if(bits[index] != 1)
                    {
                        decoded[index] = (char) ((chars[index] << 1) - previous);
                    } else
                    {
                        int j = counterA + 39;
                        counterB = j % 128;
                        int loopParity = j % 2;
                        decoded[index] = (char) ((chars[index] << 1) + 1 - previous);
                    }
                    previous = decoded[index];
                }
            } else
            {
                decoded = chars;
            }
            if(rotation > 0)
            {
                int j = counterB + 69;
                counterA = j % 128;
                char copy[];
                int count;
                if(j % 2 == 0)
                {
                    copy = new char[length];
                    System.arraycopy(decoded, 0, copy, 1, length);
                    System.arraycopy(copy, 1, decoded, length / rotation, rotation);
                    count = length << rotation;
                } else
                {
                    // Rotates left by rotation places: for abcde and rotation 2, the first two
                    // chars move to the end, giving cdeab.
                    copy = new char[length];
                    System.arraycopy(decoded, 0, copy, 0, length);
                    count = length - rotation;
                    System.arraycopy(copy, 0, decoded, count, rotation);
                }
                System.arraycopy(copy, rotation, decoded, 0, count);
            }
            char result[];
            if(reverse)
            {
                result = new char[length];
                for(int index = 0; index < length; index++)
                {
                    int j = counterA + 13;
                    counterB = j % 128;
                    int loopParity = j % 2;
                    result[index] = decoded[length - index - 1];
                }
            } else
            {
                result = decoded;
            }
            // Subtracts the shift from each char, starting at index 0 or 1 depending on counter
            // parity.
            if(shift > 0)
            {
                int j = counterB + 103;
                counterA = j % 128;
                if(j % 2 == 0)
                    start = 1;
                for(; start < length; start++)
                    result[start] -= params[2];
            }
            return new String(result);
        }
        catch(Throwable thrown)
        {
            // Any exception, checked or not, is rethrown as it is, without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so the cast lets a checked exception
     * escape without a throws clause; the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
