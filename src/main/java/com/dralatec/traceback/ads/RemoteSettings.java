/*
 * RemoteSettings wraps the SettingsSource passed to its constructor and forwards key, name, count
 * and size queries to source(). isEnabled and isVisible read boolean flags from getSettings()
 * through optBoolean, taking the flag name from decipher. Every method first advances the static
 * cursorA and cursorB modulo 128, and a branch may hinge on the parity of that step. These
 * counters are shared by all instances, so the path a call takes depends on every earlier call.
 */
package com.dralatec.traceback.ads;

import java.util.List;

public final class RemoteSettings extends SettingsBase {
    private final boolean primed = true; private final boolean ready = true;
    // Rolling counters; on some parities the methods below deliberately fail at runtime.
    private static int cursorA;private static int saltInt;private static char saltChar;
    /**
     * seedKey, saltInt and saltChar are XORed into every decoded character, and the char cast
     * keeps only the low 16 bits of that long result.
     */
    private static int cursorB = 1;private static long seedKey = 4263770712532345185L;


    public RemoteSettings(SettingsSource fromSettings) {
        attach(fromSettings);
    }

    public List<String> getKeys() {
        // With cursorB at its initial 1, step is 32, cursorA becomes 32 and the even branch runs.
        int step = cursorB + 31;cursorA = step % 128;
        List<String> ret;
        if (step % 2 != 0) {
            ret = source().getKeys();
            int trap = 92 / 0;
        } else {
            ret = source().getKeys();
        }
        step = cursorB + 91;cursorA = step % 128;
        return ret;
    }

    @Override
    public int getCount() {
        int step = cursorB + 99;cursorA = step % 128;
        int count = source().getCount();
        // This chains through cursorA: for example, cursorA 100 gives step 127, so cursorB becomes
        // 127.
        step = cursorA + 27;cursorB = step % 128;
        return count;
    }

    @Override
    public List<String> getNames() {
        int step = cursorA + 1;cursorB = step % 128;
        List<String> ret = source().getNames();
        step = cursorB + 111;cursorA = step % 128;
        if (step % 2 != 0) {
            int trap = 34 / 0;
        }
        return ret;
    }

    @Override
    public int getSize() {
        int step = cursorA + 69;cursorB = step % 128;
        int size = source().getSize();
        step = cursorA + 103;cursorB = step % 128;
        if (step % 2 == 0) {
            int trap = 22 / 0;
        }
        return size;
    }

    @Override
    public boolean isEnabled() {
        // Parity picks both the offset and the default: cursorA 0 gives step 17, which is odd, so
        // offset 0 and default true are used.
        int step = cursorA + 17;cursorB = step % 128;
        if (step % 2 != 0) {
            return getSettings().optBoolean(
                    decipher("", '\u58e1', 0, "", "").intern(),
                    true);
        }
        return getSettings().optBoolean(
                decipher("", '\u58e1', 1, "", "").intern(),
                false);
    }

    @Override
    public boolean isVisible() {
        int step = cursorA + 41;cursorB = step % 128;
        boolean visible = getSettings().optBoolean(
                decipher("", '\u384c', 0, "", "").intern(),
                true);
        step = cursorA + 119;cursorB = step % 128;
        if (step % 2 == 0) {
            int trap = ((Object[]) null).length;
        }
        return visible;
    }

    // Decodes an obfuscated string using a key and a state that are advanced per character.
    private static String decipher(String cipherText, char keyMask, int offset, String keyText, String stateText) {
        int step = cursorB + 115;cursorA = step % 128;
        if (step % 2 != 0) {
            int trap = ((Object[]) null).length;
        }
        char[] stateChars = stateText != null ? stateText.toCharArray() : (char[]) null;
        char[] keyChars = null;
        if (keyText != null) {
            step = cursorA + 91;cursorB = step % 128;
            keyChars = keyText.toCharArray();
            if (step % 2 == 0) {
                int trap = ((Object[]) null).length;
            }
        }
        char[] cipher = cipherText != null ? cipherText.toCharArray() : (char[]) null;
        // Cloning lets KeyStream.advance mutate working copies rather than keyChars and
        // stateChars.
        char[] key = keyChars.clone();
        char[] state = stateChars.clone();
        key[0] = (char) (keyMask ^ key[0]);
        // Shifting state[2] by offset makes the same inputs decode differently for offset 0 and 1.
        state[2] += (char) offset;

        int length = cipher.length;
        char[] plain = new char[length];
        for (int i = 0; i < length; i++) {
            KeyStream.advance(key, state, i);
            // The key index cycles 3, 0, 1, 2, so at least four key characters are used.
            plain[i] = (char) (int) (cipher[i] ^ key[(i + 3) % 4] ^ seedKey ^ saltInt ^ saltChar);
        }
        return new String(plain);
    }
}
