/*
 * Non-negative test node: matches can return true only for zero or above, and symbol rebuilds its
 * operator text by deciphering a char string in pairs with four key chars.
 */
package com.dralatec.traceback.ads;

public final class NonNegative extends CompareOp
{

    // Opaque counters updated on every call
    private static int counterA = 1;
    private static int counterB;
    // Key characters for the string cipher, in call order
    private static char key0 = '\u3610';
    private static char key1 = '\ufb76';
    private static char key2 = '\u1f31';
    private static char key3 = '\u0887';

    public NonNegative(Node node, Node node1, Options options)
    {
        super(node, node1, options);
    }

    @Override
    final boolean matches(int i)
    {
        int j = counterA + 15;
        counterB = j % 128;
        int parity = j % 2;
        // Negative values always give false; zero or above gives true only when the counter parity
        // is odd.
        if(i >= 0)
        {
            int k = counterB + 19;
            counterA = k % 128;
            if(k % 2 != 0)
                return true;
        }
        return false;
    }

    @Override
    public final String symbol()
    {
        int i = counterA + 11;
        counterB = i % 128;
        int parity = i % 2;
        String s = decode("").intern();
        int k = counterA + 9;
        counterB = k % 128;
        if(k % 2 != 0)
        {
            int length = ((Object[]) null).length;
            return s;
        }
        return s;
    }

    // Decodes an obfuscated string constant two characters at a time
    private static String decode(String s)
    {
        char input[];
        if(s == null)
            input = null;
        else
            input = s.toCharArray();
        // The input length must be even, since each step reads both index and index + 1.
        char output[] = new char[input.length];
        char pair[] = new char[2];
        int i = counterB + 49;
        counterA = i % 128;
        int parity = i % 2;
        for(int index = 0; index < input.length; index += 2)
        {
            int j = counterB + 83;
            counterA = j % 128;
            int loopParity = j % 2;
            pair[0] = input[index];
            int next = index + 1;
            pair[1] = input[next];
            // Each pair is passed to BlockDecipher.decrypt with the four keys and read back from
            // the same array afterwards.
            BlockDecipher.decrypt(pair, key0, key1, key2, key3);
            output[index] = pair[0];
            output[next] = pair[1];
        }
        // The first deciphered char holds the length of the text that follows, so output[1] to
        // output[c] form the result and any chars after them are ignored.
        char c = output[0];
        return new String(output, 1, c);
    }
}
