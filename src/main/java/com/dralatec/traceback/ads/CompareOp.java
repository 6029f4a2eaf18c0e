/*
 * Base for comparison nodes that cannot compare two objects directly: compare is final and always
 * throws a RuntimeException whose message interleaves two decoded strings with both operands.
 */
package com.dralatec.traceback.ads;

public abstract class CompareOp extends ComparisonExpression
{

    private static long cipherKey = -2842869665153914956L;
    // Opaque counters updated on every call
    private static int counterA = 1;
    private static int counterB;

    public CompareOp(Node node, Node node1, Options options)
    {
        super(node, node1, options);
    }

    @Override
    final boolean compare(Object obj, Object obj1)
    {
        throw new RuntimeException(new StringBuilder().append(decode("").intern()).append(obj).append(decode("").intern()).append(obj1).toString());
    }

    // Decodes an obfuscated string constant
    private static String decode(String s)
    {
        char input[] = null;
        int i = counterB + 3;
        counterA = i % 128;
        int parity = i % 2;
        if(s != null)
        {
            input = s.toCharArray();
            int j = counterB + 61;
            counterA = j % 128;
            if(j % 2 == 0) {}
        }
        // The first char is the key; each later char at position n becomes char XOR n times key
        // XOR cipherKey, keeping the low 16 bits, so the input must hold at least the key char.
        char key = input[0];
        char decoded[] = new char[input.length - 1];
        for(int index = 1; index < input.length; index++)
            decoded[index - 1] = (char) (int) (input[index] ^ index * key ^ cipherKey);
        return new String(decoded);
    }
}
