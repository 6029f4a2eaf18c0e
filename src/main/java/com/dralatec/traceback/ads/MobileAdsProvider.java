/*
 * Gives the connector settings for the imported mobile ads SDK through ConnectorConfig2: a name,
 * the SDK class, a KeyPair descriptor, and a MobileAdsAdapter factory. Unlike the other connectors
 * here, decode reads a slice of a static char table given by a start index and a length, and
 * unmasks each char by its position and a per-call char. The static lastIndex and nextIndex fields
 * are shared by all instances and advanced as methods run.
 */
package com.dralatec.traceback.ads;

import com.google.android.gms.ads.MobileAds;
import com.dralatec.traceback.IAgent;

public final class MobileAdsProvider implements ConnectorConfig2 {
    private static int nextIndex = 1;
    private static int lastIndex = 0;
    private static char[] charTable = {};
    private static long xorKey = 1773301479710093607L;

    @Override
    public final String getName() {
        int step = lastIndex + 113;
        nextIndex = step % 128;
        // Reads the table from index 0; the slice length, 83 or 36, depends on the parity of the
        // step just taken.
        return decode(0, (step % 2 == 0 ? '\\' : '\t') != '\t' ? 83 : 36, '\0').intern();
    }

    @Override
    public final Class getSdkClass() {
        int step = lastIndex + 29;
        nextIndex = step % 128;
        if (step % 2 == 0) {
            try {
                ((MobileAdsProvider) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        // Loading the SDK class is needed to return the literal; if the library is missing this
        // throws NoClassDefFoundError.
        return MobileAds.class;
    }

    @Override
    public final KeyPair getDescriptor() {
        // The two slices are adjacent, indices 36 to 51 and then 52 to 54, each with its own mask
        // char.
        KeyPair keyPair = new KeyPair(decode(36, 16, '\u2e04').intern(), decode(52, 3, '\0').intern());
        int step = nextIndex + 3;
        lastIndex = step % 128;
        int parity = step % 2;
        return keyPair;
    }

    @Override
    public final AdapterBase createAdapter(IAgent agent) {
        // The adapter identifier is read from indices 55 to 59, right after the descriptor slices,
        // and a new adapter is made for each agent.
        MobileAdsAdapter mobileAdsAdapter = new MobileAdsAdapter(decode(55, 5, '\uf4b5').intern(), agent);
        int step = nextIndex + 51;
        lastIndex = step % 128;
        if ((step % 2 != 0 ? '^' : (char) 22) == 22) {
            return mobileAdsAdapter;
        }
        try {
            int length = ((Object[]) null).length;
            return mobileAdsAdapter;
        } catch (Throwable th) {
            throw th;
        }
    }

    // Decodes a slice of the character table with the given mask
    private static String decode(int start, int count, char c) {
        int step = nextIndex + 71;
        lastIndex = step % 128;
        int parity = step % 2;
        char[] cArr = new char[count];
        for (int i4 = 0; (i4 < count ? 'Z' : ':') == 'Z'; i4++) {
            int charStep = lastIndex + 65;
            nextIndex = charStep % 128;
            int charParity = charStep % 2;
            // Char i of the slice is XORed with i times xorKey and with the mask char c, then cut
            // to 16 bits; position 0 is masked by c alone.
            cArr[i4] = (char) (int) (charTable[start + i4] ^ i4 * xorKey ^ c);
        }
        String str = new String(cArr);
        int returnStep = lastIndex + 93;
        nextIndex = returnStep % 128;
        int returnParity = returnStep % 2;
        return str;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
