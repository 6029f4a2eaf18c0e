/*
 * Positive test node: matches returns true exactly when its argument is above zero, and symbol
 * deciphers its operator text in char pairs through BlockDecipher with four key chars.
 */
package com.dralatec.traceback.ads;

public final class Positive extends CompareOp
{

    // Opaque counters updated on every call
    private static int counterA = 1;
    private static int counterB;
    // Key characters for the string cipher, in call order
    private static char key0 = '\u9429';
    private static char key1 = '\uf50b';
    private static char key2 = '\u22e5';
    private static char key3 = '\u84de';

    public Positive(Node node, Node node1, Options options)
    {
        super(node, node1, options);
    }

    @Override
    final boolean matches(int i)
    {
        int j = counterA + 83;
        counterB = j % 128;
        int parity = j % 2;
        // Zero counts as not positive, so 0 returns false while 1 returns true.
        if(i <= 0)
            return false;
        int k = counterA + 83;
        counterB = k % 128;
        if(k % 2 != 0) {}
        return true;
    }

    @Override
    public final String symbol()
    {
        int i = counterA + 43;
        counterB = i % 128;
        String s;
        if(i % 2 != 0)
        {
            s = decode("").intern();
            ((Positive) null).superHashCode();
        } else
        {
            s = decode("").intern();
        }
        return s;
    }

    // Decodes an obfuscated string constant two characters at a time
    private static String decode(String s)
    {
        int i = counterA + 43;
        counterB = i % 128;
        int parity = i % 2;
        char input[];
        if(s == null)
            input = null;
        else
            input = s.toCharArray();
        // The input length must be even, or the read at index + 1 runs past the end.
        char output[] = new char[input.length];
        char pair[] = new char[2];
        for(int index = 0; index < input.length; index += 2)
        {
            int j = counterB + 63;
            counterA = j % 128;
            int loopParity = j % 2;
            pair[0] = input[index];
            int next = index + 1;
            pair[1] = input[next];
            // The pair is passed to BlockDecipher.decrypt and read back from the same array, so
            // output keeps the input's length.
            BlockDecipher.decrypt(pair, key0, key1, key2, key3);
            output[index] = pair[0];
            output[next] = pair[1];
        }
        // The first deciphered char is a length prefix: if it holds 3, the result is output[1] to
        // output[3], and any chars after them are ignored.
        char length = output[0];
        String result = new String(output, 1, length);
        int k = counterA + 49;
        counterB = k % 128;
        int endParity = k % 2;
        return result;
    }

    /**
     * Returns the superclass's hashCode result.
     */
    private int superHashCode()
    {
        return super.hashCode();
    }
}
