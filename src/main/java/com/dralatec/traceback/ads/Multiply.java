/*
 * Multiplies two resolved numbers for the expression tree, giving a Double when either operand is
 * Double, otherwise a Long when either is Long, otherwise an Integer. symbol rebuilds its operator
 * text through a one-char table lookup, where decode reads its input back to front and turns each
 * value into the table entry at that value plus or minus i, minus a fixed offset.
 */
package com.dralatec.traceback.ads;

public final class Multiply extends ArithmeticOp
{

    // Opaque counters updated on every call
    private static int counterA = 1;
    private static int counterB;
    private static int offset = 245;
    private static char instance[] = {
        '\u011F'
    };
    private static boolean count = true;
    private static boolean match = true;

    public Multiply(Node node, Node node1, Options options)
    {
        super(node, node1, options);
    }

    @Override
    public final Number apply(Number number, Number number1)
    {
        int i = counterA + 99;
        counterB = i % 128;
        int parity = i % 2;
        // For example, 3 * 2.5 gives 7.5 and 3 * 2L gives 6L.
        if(number instanceof Double || number1 instanceof Double)
        {
            Double product = number.doubleValue() * number1.doubleValue();
            int j = counterA + 7;
            counterB = j % 128;
            int endParity = j % 2;
            return product;
        }
        if(!(number instanceof Long) && !(number1 instanceof Long))
        {
            // Int multiplication wraps on overflow: 100000 * 100000 yields 1410065408 here, while
            // a Long operand would give 10000000000.
            return Integer.valueOf(number.intValue() * number1.intValue());
        } else
        {
            Number number2 = Long.valueOf(number.longValue() * number1.longValue());
            return number2;
        }
    }

    @Override
    public final String symbol()
    {
        int i = counterA + 27;
        counterB = i % 128;
        // Counter parity picks 60 or 127 as the index adjustment passed to decode.
        String s = decode(null, i % 2 != 0 ? 60 : 127, null, "").intern();
        int k = counterB + 15;
        counterA = k % 128;
        if(k % 2 == 0)
        {
            int length = ((Object[]) null).length;
            return s;
        }
        return s;
    }

    // Decodes an obfuscated string constant from the character table
    private static String decode(String s, int i, int ai[], String s1)
    {
        try
        {
            int j = counterB + 53;
            counterA = j % 128;
            int parity = j % 2;
            byte bytes[] = s1 != null ? s1.getBytes("ISO-8859-1") : null;
            int index = 0;
            char chars[] = s != null ? s.toCharArray() : null;
            char table[] = instance;
            int shift = offset;
            // match starts true and nothing here changes it, so the byte path runs; s1 must
            // therefore be non-null, and each byte is read last to first.
            if(match)
            {
                int length = bytes.length;
                char output[] = new char[length];
                // Java bytes are signed, so input chars above U+007F give negative values that i
                // must lift to a valid table index.
                for(; index < length; index++)
                    output[index] = (char) (table[bytes[length - 1 - index] + i] - shift);
                return new String(output);
            }
            if(!count)
            {
                int length = ai.length;
                char output[] = new char[length];
                int position = 0;
                while(position < length)
                {
                    int k = counterA + 19;
                    counterB = k % 128;
                    if(k % 2 != 0)
                    {
                        output[position] = (char) (table[ai[length + 0 << position] >> i] % shift);
                        position += 101;
                        continue;
                    }
                    output[position] = (char) (table[ai[length - 1 - position] - i] - shift);
                    position++;
                }
                return new String(output);
            }
            // Char path, like the byte path except that i is subtracted from each char.
            int length = chars.length;
            char output[] = new char[length];
            for(; index < length; index++)
            {
                int k = counterA + 83;
                counterB = k % 128;
                int loopParity = k % 2;
                output[index] = (char) (table[chars[length - 1 - index] - i] - shift);
            }
            return new String(output);
        }
        catch(Throwable thrown)
        {
            // Failures, checked or not, leave unwrapped through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
