/*
 * Describes one ad network connector for ConnectorConfig2: its name, the SDK class that marks the
 * library, a two-string KeyPair descriptor, and a factory that wraps an agent in an
 * AerServAdapter. All text comes through decode and is interned, so repeated calls hand back the
 * same String objects. The static lastIndex and nextIndex fields are shared by every instance and
 * are advanced on each call.
 */
package com.dralatec.traceback.ads;

import com.aerserv.sdk.utils.UrlBuilder;
import com.dralatec.traceback.IAgent;

public final class AerServProvider implements ConnectorConfig2 {
    /**
     * Its low 16 bits end up in every decoded char, after the cast in decode.
     */
    private static long xorKey = 4113964017382580151L;
    private static int nextIndex = 1;
    /**
     * Paired with nextIndex: each step writes one of the two as the other plus a constant, mod
     * 128.
     */
    private static int lastIndex = 0;

    @Override
    public final String getName() {
        int step = lastIndex + 57;
        nextIndex = step % 128;
        int parity = step % 2;
        String intern = decode("").intern();
        int returnStep = lastIndex + 89;
        nextIndex = returnStep % 128;
        if ((returnStep % 2 == 0 ? 27 : 76) != 76) {
            try {
                int length = ((Object[]) null).length;
                return intern;
            } catch (Throwable th) {
                throw th;
            }
        }
        return intern;
    }

    @Override
    public final Class getSdkClass() {
        int step = nextIndex + 97;
        lastIndex = step % 128;
        int parity = step % 2;
        // The SDK is identified by its UrlBuilder class; if that class cannot be loaded,
        // evaluating the literal throws NoClassDefFoundError.
        Class<UrlBuilder> cls = UrlBuilder.class;
        int returnStep = nextIndex + 73;
        lastIndex = returnStep % 128;
        int returnParity = returnStep % 2;
        return cls;
    }

    @Override
    public final KeyPair getDescriptor() {
        // The two decode calls run left to right, so the first KeyPair part is decoded before the
        // second.
        KeyPair keyPair = new KeyPair(decode("").intern(), decode("").intern());
        int step = nextIndex + 35;
        lastIndex = step % 128;
        if ((step % 2 != 0 ? 90 : 15) != 15) {
            try {
                int length = ((Object[]) null).length;
                return keyPair;
            } catch (Throwable th) {
                throw th;
            }
        }
        return keyPair;
    }

    @Override
    public final AdapterBase createAdapter(IAgent agent) {
        // Each call yields a separate adapter for the given agent, labelled with the decoded,
        // interned identifier.
        AerServAdapter aerServAdapter = new AerServAdapter(decode("").intern(), agent);
        int step = nextIndex + 9;
        lastIndex = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            return aerServAdapter;
        }
        try {
            ((AerServProvider) null).superHashCode();
            return aerServAdapter;
        } catch (Throwable th) {
            throw th;
        }
    }

    // Decodes an obfuscated string: the first char is the key, the rest is the payload
    private static String decode(String str) {
        char[] cArr = null;
        if (str != null) {
            int step = lastIndex + 15;
            nextIndex = step % 128;
            int parity = step % 2;
            cArr = str.toCharArray();
        }
        // The first char acts only as the per-string key and produces no output char.
        char c = cArr[0];
        char[] cArr2 = new char[cArr.length - 1];
        int step = nextIndex + 23;
        lastIndex = step % 128;
        int parity = step % 2;
        // Runs i3 from 1 to length minus 1, filling output slot i3 minus 1.
        for (int i3 = 1; (i3 < cArr.length ? '=' : '&') == '='; i3++) {
            int charStep = nextIndex + 7;
            lastIndex = charStep % 128;
            int charParity = charStep % 2;
            // The mask grows with the position: slot i3 uses i3 times the key, so with key k the
            // third input char is masked by 2k and xorKey.
            cArr2[i3 - 1] = (char) (int) (cArr[i3] ^ i3 * c ^ xorKey);
        }
        return new String(cArr2);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
