/*
 * Runs a named script function once the script context it belongs to is loaded. If the context is
 * not loaded yet, safeRun posts a LoadScriptTask for the context's name, with a ResultCallback
 * wrapping this task. That callback later fills the context and makes the call. Otherwise the
 * function is invoked at once through the ScriptRunner, targeting the context body, a separator
 * string and the function name joined together.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.JsCallback;
import com.dralatec.traceback.SafeRunnable;

import java.io.UnsupportedEncodingException;

final class CallFunctionTask extends SafeRunnable {
    private static int sCounterA = 1;
    private static int sCounterB = 0;
    private static char[] sMaskKey = {23};
    /**
     * These fields are package-visible so that ResultCallback can read the context, callback,
     * runner, name and arguments when it finishes the deferred call.
     */
    final JsContextImpl context;
    final JsCallback callback;
    final String functionName;
    final Object[] args;
    final ScriptRunner runner;

    CallFunctionTask(JsContextImpl ctx, ScriptRunner runner2, JsCallback callback2, String functionName2, Object[] arguments) {
        this.context = ctx;
        this.runner = runner2;
        this.callback = callback2;
        this.functionName = functionName2;
        this.args = arguments;
    }

    @Override
    public final void safeRun() {
        // ResultCallback sets the body only when loading succeeds, so without this check the call
        // would use a body that was never filled. Returning here leaves the actual invocation to
        // ResultCallback.
        if (!this.context.loaded) {
            ScriptRunner scriptRunner = this.runner;
            LoadScriptTask loadTask = new LoadScriptTask(scriptRunner, this.context.name, new ResultCallback(this));
            scriptRunner.post(loadTask);
            sCounterA = (sCounterB + 61) % 128;
            int parity = sCounterA % 2;
            return;
        }
        // The target is the loaded body, then a separator from decodeString, then the function
        // name; the caller's callback is handed straight to invokeFunction.
        this.runner.invokeFunction(this.callback, this.context.body + decodeString(false, new int[]{}, "").intern() + this.functionName, this.args);
        sCounterB = (sCounterA + 41) % 128;
        if ((sCounterB % 2 != 0 ? '/' : 'O') != 'O') {
            ((CallFunctionTask) null).hashCode();
        }
    }

    // Decodes an obfuscated string constant from the mask key.
    private static String decodeString(boolean decrypt, int[] intKey, String encodedString) {
        try {
            sCounterB = (sCounterA + 17) % 128;
            int parity = sCounterB % 2;
            byte[] encodedCharArray = encodedString != null ? encodedString.getBytes("ISO-8859-1") : null;
            int tEa = intKey[0];
            int tEb = intKey[1];
            int tEc = intKey[2];
            int tEd = intKey[3];
            char[] key = sMaskKey;
            char[] data = new char[tEb];
            System.arraycopy(key, tEa, data, 0, tEb);
            if (encodedCharArray != null) {
                char[] data2 = new char[tEb];
                char prev = 0;
                for (int i = 0; (i < tEb ? 15 : 'P') != 'P'; i++) {
                    if (encodedCharArray[i] == 1) {
                        sCounterA = (sCounterB + 7) % 128;
                        // Each output char is twice the key char plus the bit from encodedString,
                        // minus the previous output char. For example, key char 3, bit 1 and
                        // previous 2 give 3*2+1-2 = 5.
                        data2[i] = (char) ((data[i] << 1) + 1 - prev);
                    } else {
                        data2[i] = (char) ((data[i] << 1) - prev);
                    }
                    prev = data2[i];
                }
                data = data2;
            }
            if ((tEd > 0 ? '2' : 'M') != 'M') {
                char[] temp = new char[tEb];
                System.arraycopy(data, 0, temp, 0, tEb);
                // A left rotation by tEd: with length 4 and tEd 1, abcd becomes bcda.
                System.arraycopy(temp, 0, data, tEb - tEd, tEd);
                System.arraycopy(temp, tEd, data, 0, tEb - tEd);
            }
            if (decrypt) {
                sCounterA = (sCounterB + 39) % 128;
                char[] reverseData = new char[tEb];
                for (int i = sCounterA % 2 == 0 ? 1 : 0; i < tEb; i++) {
                    reverseData[i] = data[(tEb - i) - 1];
                }
                data = reverseData;
            }
            if (tEc > 0) {
                int i = 0;
                while (i < tEb) {
                    sCounterA = (sCounterB + 67) % 128;
                    if (sCounterA % 2 != 0) {
                        data[i] = (char) (data[i] - intKey[2]);
                        i++;
                        continue;
                    }
                    data[i] = (char) (data[i] + intKey[4]);
                    i += 58;
                }
            }
            return new String(data);
        } catch (UnsupportedEncodingException er) {
            throw rethrowUnchecked(er);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
