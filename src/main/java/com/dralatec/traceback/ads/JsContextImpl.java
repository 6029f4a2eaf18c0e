/*
 * A script context, keyed by name, that queues function calls on a ScriptRunner. callFunction
 * wraps each call in a CallFunctionTask, which loads the script on first use. ResultCallback then
 * stores body and prefix and sets loaded; these fields are package-visible for that reason.
 * toString joins body and prefix between decoded separator strings.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.JsCallback;
import com.dralatec.traceback.JsContext;

public final class JsContextImpl implements JsContext {
    static int sCounterA = 1;
    private static char sKeyA = 5502;
    static int sCounterB = 0;
    private static char sKeyB = 49608;
    private static char sKeyC = 20481;
    private static char sKeyD = 28570;
    String body;
    boolean loaded;     //如果加载成功 则为true 否则为false。
    String name;
    String prefix;
    private ScriptRunner scriptRunner;

    public JsContextImpl(ScriptRunner scriptRunner2, String name2) {
        this.scriptRunner = scriptRunner2;
        this.name = name2;
    }

    @Override
    public final String toString() {
        String result = decodeString("").intern() + this.body + decodeString("").intern() + this.prefix + decodeString("").intern();
        sCounterB = (sCounterA + 49) % 128;
        if ((sCounterB % 2 != 0 ? '.' : 2) == '.') {
            ((JsContextImpl) null).hashCode();
        }
        return result;
    }

    @Override
    public final void callFunction(final JsCallback callback, final String functName, final Object... args) {
        sCounterA = (sCounterB + '%') % 128;
        int parity = sCounterA % 2;
        // With no runner the call is dropped silently and the callback is never invoked.
        if (this.scriptRunner != null) {
            this.scriptRunner.post(new CallFunctionTask(this, this.scriptRunner, callback, functName, args));
            sCounterA = (sCounterB + 93) % 128;
            int parityAfter = sCounterA % 2;
        }
    }

    // Decodes an obfuscated string constant, two chars at a time.
    private static String decodeString(String encodedString) {
        sCounterB = (sCounterA + 89) % 128;
        if (sCounterB % 2 != 0) {
            ((JsContextImpl) null).hashCode();
        }
        char[] chars = encodedString != null ? encodedString.toCharArray() : null;
        char[] encryptedString = chars;
        char[] decryptedString = new char[encryptedString.length];
        char[] buffer = new char[2];
        int index = 0;
        while (true) {
            if ((index < encryptedString.length ? 25 : 'R') != 'R') {
                sCounterA = (sCounterB + 13) % 128;
                buffer[0] = encryptedString[index];
                buffer[1] = encryptedString[index + 1];
                BlockDecipher.decrypt(buffer, sKeyD, sKeyB, sKeyC, sKeyA);
                decryptedString[index] = buffer[0];
                decryptedString[index + 1] = buffer[1];
                index += 2;
            } else {
                String result = new String(decryptedString, 1, (int) decryptedString[0]);
                sCounterA = (sCounterB + 89) % 128;
                if (sCounterA % 2 == 0) {
                    ((JsContextImpl) null).hashCode();
                }
                return result;
            }
        }
    }
}
