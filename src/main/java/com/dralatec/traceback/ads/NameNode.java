/*
 * Holds one interned name and, on evaluation, asks the router's connector settings for a class
 * matching that name after Clock.removeSuffix strips a decoded suffix from it. Equality and
 * hashing depend only on the name, so nodes with equal names, or both null, are interchangeable.
 */
package com.dralatec.traceback.ads;

/**
 * NameNode is an AST node that looks up a name in the connector settings.
 */
public final class NameNode extends Node {

    private static long maskLong;
    private static int maskInt;
    private static char maskChar = '\uf84b';

    private String name;

    public NameNode(String name, Options source) {
        super(source);
        this.name = InternPool.intern(name);
    }

    @Override
    public final boolean equals(Object o) {
        boolean res = this == o;
        // The char ternaries reduce to this: not already identical, o non-null and of exactly this
        // class; only then are the names compared.
        if((!res && (o!=null?'0':'H')=='0' && getClass()==o.getClass()?'W':'%')=='W') {
            if(name!=null) {
                res = name.equals(((NameNode)o).name);
            } else {
                // Two null names count as equal, matching hashCode returning 0 for a null name.
                if((((NameNode)o).name==null?')':'b')==')') {
                    res = true;
                }
            }
        }

        return res;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        if(name!=null) {
            result = name.hashCode();
        } else {
            result = 0;
        }

        return  result;
    }

    @Override
    public final String toString() {
        return this.name;
    }

    @Override
    public final Value evaluate(Request request, AdEventRouter router) {
        // Whatever findClass returns is wrapped in a new Value without a check.
        return new Value(router.getConnectorSettings().findClass(Clock.removeSuffix(this.name,
                decode("", '\u1374', 0, "", "\0\0\0\0").intern())));
    }

    /**
     * Decodes a string by mixing a key block with a state block for every char.
     */
    private static String decode(String data, char seed, int offset, String key, String state) {
        char[] stateChars = state != null ? state.toCharArray() : null;
        char[] keyChars = key != null ? key.toCharArray() : null;
        char[] dataChars = data != null ? data.toCharArray() : null;
        char[] mixKey = keyChars.clone();
        char[] mixState = stateChars.clone();
        // The seed and offset adjust copies of the key and state before the stream starts.
        mixKey[0] = (char) (seed ^ mixKey[0]);
        mixState[2] += (char) offset;
        int length = dataChars.length;
        char[] result = new char[length];
        for (int index = 0; index < length; index++) {
            // KeyStream.advance updates key and state at every index, so each char is masked with
            // the key char at (index + 3) % 4 of a fresh block.
            KeyStream.advance(mixKey, mixState, index);
            result[index] = (char) (int) (dataChars[index] ^ mixKey[(index + 3) % 4] ^ maskLong ^ maskInt ^ maskChar);
        }
        return new String(result);
    }
}
