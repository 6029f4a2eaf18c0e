/*
 * Reads one string from the app's private SharedPreferences and keeps it in a static field for
 * later calls. The preferences file name and key come from decode, which rebuilds strings from
 * slices of the keyChars table. The file name is picked once, depending on whether a class named
 * by another decoded string can be loaded. Two counters, sequence and stateIndex, are updated as
 * the methods run and stay in 0 to 127 because each update takes its sum modulo 128.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferenceReader {

	/**
	 * Character table that decode slices by offset and length, filled by initKeyChars in the
	 * static block.
	 */
	private static char[] keyChars;
	private static int sequence = 1;
	private static int stateIndex;

	static {
		// Runs before any method of the class can be called, so keyChars is set before decode
		// copies from it.
		initKeyChars();

		cachedValue = null;
		prefsName = null;
        int i = stateIndex + 49;
        sequence = i % 128;
        if ((i % 2 == 0 ? 41 : 19) != 19) {
            Object[] obj = null;
            try {
                Object[] arrayOfObject = new Object[obj.length];
            } finally {
            }
        }
	}

	private static String cachedValue = null;
	/**
	 * Returns the cached value when it is set; otherwise it works out prefsName and reads from
	 * preferences. A null result, from a missing key or a name that does not match, leaves
	 * cachedValue null, so the next call reads again, but prefsName is not worked out again.
	 */
	public static String getStoredValue(Context context) {
		if ((cachedValue == null ? 65 : 74) != 74) {
			String secretPrefPackageName;
			String secretPrefKey;

			if ((prefsName == null ? 56 : 45) == 56) {
				// If the decoded class name loads, one decoded name is stored; any Throwable from
				// the lookup picks the other, so prefsName is set either way.
				try {
					Class.forName(decode(true, new int[]{}, null).intern());
					secretPrefPackageName = decode(false, new int[]{}, "").intern();
					prefsName = secretPrefPackageName;
				} catch (Throwable e) {
					secretPrefPackageName = decode(true, new int[]{}, "").intern();
					prefsName = secretPrefPackageName;
				}
			}
			// Preferences are read only when the chosen name equals this decoded string.
			if (prefsName.equals(decode(false, new int[]{}, "").intern())) {
				String str = "";
				int i = stateIndex + 43;
				sequence = i % 128;
				if ((i % 2 == 0 ? 1 : 0) != 0) {
					str = decode(false, new int[]{}, "");
				} else {
					str = decode(true, new int[]{}, "");
				}
				secretPrefPackageName = str.intern();

				secretPrefKey = decode(true, new int[]{}, "").intern();

				SharedPreferences chSecretPublicKeyStorage = context.getSharedPreferences(secretPrefPackageName, Context.MODE_PRIVATE);
				// getString returns the null default when the key is absent.
				cachedValue = chSecretPublicKeyStorage.getString(secretPrefKey, null);
			}
		}
        String str = cachedValue;
        int i = sequence + 23;
        stateIndex = i % 128;
        if ((i % 2 != 0 ? 'M' : 'C') == 'M') {
            Object[] obj = null;
            try {
                if (obj.length == 0) {
                }
            } finally {
            }
        }
        return str;
	}
	private static String prefsName = null;



    // Decodes a string from a slice of keyChars described by iArr (offset, length, shift, rotation)
    private static String decode(boolean z, int[] iArr, String str) {
        String str2;
        Object bArr = str;
        if (bArr != null) {
            try {
                int i = stateIndex + 119;
                sequence = i % 128;
                int i2 = i % 2;
                bArr = str.getBytes("");
            } catch (Throwable th) {
                throw sneakyRethrow(th);
            }
        }
        byte[] bArr2 = (byte[]) bArr;
        int i3 = iArr[0];
        int i4 = iArr[1];
        int i5 = iArr[2];
        int i6 = iArr[3];
        char[] cArr = keyChars;
        // Copies iArr[1] chars starting at index iArr[0]; the slice must lie inside keyChars or
        // arraycopy throws.
        char[] cArr2 = new char[i4];
        System.arraycopy(cArr, i3, cArr2, 0, cArr2.length);
        if (bArr2 != null) {
            char[] cArr3 = new char[i4];
            int i7 = 0;
            char c = 0;
            // Each output char is twice the key char minus the previous output char, plus one
            // where the matching byte is 1; the first char uses 0 as the previous value. Example:
            // key chars 5 and 7 with bytes 0 and 0 give 10, then 14 - 10 = 4.
            while (i7 < i4) {
                int i8 = sequence + 29;
                stateIndex = i8 % 128;
                int i9 = i8 % 2;
                char c2 = 1;
                if (!((bArr2[i7] == 1 ? (char) 0 : 1) == 0)) {
                    c2 = 2;
                }
                if (c2 != 1) {
                    cArr3[i7] = (char) ((cArr2[i7] << 1) - c);
                } else {
                    cArr3[i7] = (char) ((cArr2[i7] << 1) + 1 - c);
                }
                c = cArr3[i7];
                int i10 = stateIndex + 119;
                sequence = i10 % 128;
                i7++;
            }
            cArr2 = cArr3;
        }
        char[] cArr4 = cArr2;
        if (i6 > 0) {
            try {
                int i11 = stateIndex + 111;
                sequence = i11 % 128;
                if ((i11 % 2 == 0 ? 1 : 0) != 1) {
                    // Rotates left by iArr[3], so the char at that index moves to the front;
                    // length 5 with rotation 2 turns abcde into cdeab.
                    char[] cArr5 = new char[i4];
                    System.arraycopy(cArr4, 0, cArr5, 0, i4);
                    int i12 = i4 - i6;
                    System.arraycopy(cArr5, 0, cArr4, i12, i6);
                    System.arraycopy(cArr5, i6, cArr4, 0, i12);
                } else {
                    char[] cArr5 = new char[i4];
                    System.arraycopy(cArr4, 0, cArr5, 1, i4);
                    System.arraycopy(cArr5, 1, cArr4, i4 << i6, i6);
                    System.arraycopy(cArr5, i6, cArr4, 1, i4 - i6);
                }
            } catch (Throwable th2) {
                throw th2;
            }
        }
        char[] cArr7 = cArr4;
        // When z is true, the chars are reversed.
        if ((z ? '@' : 'Y') != 'Y') {
            char[] cArr8 = new char[i4];
            for (int i13 = 0; i13 < cArr8.length; i13++) {
                cArr8[i13] = cArr7[(cArr8.length - i13) - 1];
            }
            cArr7 = cArr8;
        }
        char[] cArr9 = cArr7;
        // A positive iArr[2] is subtracted from every char; a shift of 3 turns d into a.
        if (i5 <= 0) {
            str2 = new String(cArr9);
        } else {
            int i15 = sequence + 17;
            stateIndex = i15 % 128;
            for (int i14 = 0; i14 < cArr9.length; i14++) {
                cArr9[i14] = (char) (cArr9[i14] - iArr[2]);
            }
            str2 = new String(cArr9);
        }
        return str2;
    }

	static void initKeyChars() {
		keyChars = new char[]{};
	}

	// Rethrows any throwable unchanged without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
		// The unchecked cast to T lets checked throwables pass without a throws clause, and the
		// RuntimeException return type lets callers write throw sneakyRethrow(th).
		throw (T) thrown;
	}
}
