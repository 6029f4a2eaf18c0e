/*
 * Supplies one ad network's connector settings through ConnectorConfig2: a display name, the SDK
 * class that marks the library, a two-string descriptor, and a factory for a bridge adapter tied
 * to an agent. Every string comes from decode, which unmasks its argument one character at a time,
 * and is interned so equal results share one String instance. Each method also rewrites the static
 * lastIndex and nextIndex fields, which all instances share.
 */
package com.dralatec.traceback.ads;

import com.adcolony.sdk.AdColony;
import com.dralatec.traceback.IAgent;

public final class AdColonyProvider implements ConnectorConfig2 {
    /**
     * Each update takes a sum mod 128, so this and nextIndex stay within 0 to 127.
     */
    private static int lastIndex = 0;
    /**
     * Mixed into every decoded character; the final cast to char keeps only the low 16 bits of the
     * XOR.
     */
    private static long xorKey = -7569355535477351528L;
    private static int nextIndex = 1;

    @Override
    public final String getName() {
        int step = lastIndex + 57;
        nextIndex = step % 128;
        int parity = step % 2;
        String intern = decode("").intern();
        int returnStep = nextIndex + 63;
        lastIndex = returnStep % 128;
        int returnParity = returnStep % 2;
        return intern;
    }

    @Override
    public final Class getSdkClass() {
        int step = nextIndex + 109;
        lastIndex = step % 128;
        Class<AdColony> cls;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            // Evaluating the class literal needs the SDK class to be loadable; without the library
            // this throws NoClassDefFoundError instead of returning.
            cls = AdColony.class;
            try {
                ((AdColonyProvider) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        } else {
            cls = AdColony.class;
        }
        return cls;
    }

    @Override
    public final KeyPair getDescriptor() {
        // A fresh KeyPair is built on every call; only the two interned strings are shared between
        // calls.
        KeyPair keyPair = new KeyPair(decode("").intern(), decode("").intern());
        int step = lastIndex + 51;
        nextIndex = step % 128;
        int parity = step % 2;
        return keyPair;
    }

    @Override
    public final AdapterBase createAdapter(IAgent agent) {
        // A new bridge is made for each call and bound to the given agent; nothing is cached here.
        AdColonySdkBridge adColonySdkBridge = new AdColonySdkBridge(decode("").intern(), agent);
        int step = lastIndex + 105;
        nextIndex = step % 128;
        int parity = step % 2;
        return adColonySdkBridge;
    }

    // Decodes an obfuscated string: the first char is the key, the rest is the payload
    private static String decode(String str) {
        char[] cArr = str != null ? str.toCharArray() : null;
        char c = cArr[0];
        // Slot 0 holds only the key, so the output is one char shorter than the input.
        char[] cArr2 = new char[cArr.length - 1];
        int step = nextIndex + 69;
        lastIndex = step % 128;
        int parity = step % 2;
        for (int i3 = 1; (i3 < cArr.length ? (char) 27 : (char) 1) == 27; i3++) {
            int charStep = nextIndex + 29;
            lastIndex = charStep % 128;
            int charParity = charStep % 2;
            // Input char i is XORed with i times the key and with xorKey; for a three-char input
            // with key k, position 1 is masked with k and position 2 with 2k.
            cArr2[i3 - 1] = (char) (int) (cArr[i3] ^ i3 * c ^ xorKey);
        }
        return new String(cArr2);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
