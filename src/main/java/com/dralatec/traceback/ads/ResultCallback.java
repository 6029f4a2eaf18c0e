/*
 * Finishes a CallFunctionTask whose script context had to be loaded first. onResult parses the
 * load result as JSON, stores two of its fields as the context's body and prefix, and marks the
 * context loaded. It then invokes the pending function through the task's runner, so later calls
 * on that context skip loading. A parse failure or load error goes to the task's own callback,
 * with a decoded prefix before the message, and the function is not invoked.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.JsCallback;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;

final class ResultCallback implements JsCallback {
    private static int sCounterA = 1;
    private static int sCounterB = 0;
    private static char[] sMaskKey = {};
    /**
     * The task supplies both the context to fill and the pending call's callback, runner, name and
     * arguments.
     */
    private CallFunctionTask task;

    ResultCallback(CallFunctionTask tsk) {
        this.task = tsk;
    }

    @Override
    public final void onResult(String result) {
        try {
            JSONObject json = new JSONObject(result);
            // optString returns an empty string for a missing key, so a JSON result without these
            // fields still marks the context loaded, with an empty body or prefix.
            this.task.context.body = json.optString(decodeString(false, new int[]{}, "").intern());
            this.task.context.prefix = json.optString(decodeString(false, new int[]{}, "").intern());
            // loaded is set only after both fields are stored.
            this.task.context.loaded = true;
        } catch (JSONException e) {
            // Invalid JSON: the raw result is appended to the error message and the pending call
            // is dropped.
            JsCallback jsCallback = this.task.callback;
            StringBuilder sb = new StringBuilder();
            sb.append(decodeString(true, new int[]{}, "").intern());
            sb.append(result);
            jsCallback.onError(sb.toString());
            return;
        }
        // Same target form as CallFunctionTask.safeRun: body, a decoded separator, then the
        // function name. Passing null as encodedString skips the bit-mixing step of decodeString.
        this.task.runner.invokeFunction(this.task.callback, this.task.context.body + decodeString(true, new int[]{}, null).intern() + this.task.functionName, this.task.args);
        sCounterB = (sCounterA + 9) % 128;
        if ((sCounterB % 2 == 0 ? 'Y' : 20) != 'Y') {
            ((ResultCallback) null).hashCode();
        }
    }

    @Override
    public final void onError(String description) {
        // A failed load is forwarded to the original caller's callback, and the context stays
        // unloaded, so the next callFunction on it posts a new load.
        JsCallback jsCallback = this.task.callback;
        StringBuilder sb = new StringBuilder();
        sb.append(decodeString(false, new int[]{}, "").intern());
        sb.append(description);
        jsCallback.onError(sb.toString());
        sCounterB = (sCounterA + 81) % 128;
        int parity = sCounterB % 2;
    }

    // Decodes an obfuscated string constant from the mask key.
    private static String decodeString(boolean decrypt, int[] intKey, String encodedString) {
        try {
            byte[] encodedCharArray = null;
            sCounterB = (sCounterA + 111) % 128;
            if (sCounterB % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            if (encodedString != null) {
                encodedCharArray = encodedString.getBytes("ISO-8859-1");
            }
            int tEa = intKey[0];
            int tEb = intKey[1];
            int tEc = intKey[2];
            int tEd = intKey[3];
            char[] key = sMaskKey;
            char[] data = new char[tEb];
            System.arraycopy(key, tEa, data, 0, tEb);
            if (encodedCharArray != null) {
                char[] mixed = new char[tEb];
                char prev = 0;
                for (int i = 0; i < tEb; i++) {
                    if (encodedCharArray[i] == 1) {
                        mixed[i] = (char) ((data[i] << 1) + 1 - prev);
                    } else {
                        mixed[i] = (char) ((data[i] << 1) - prev);
                    }
                    prev = mixed[i];
                }
                data = mixed;
            }
            if ((tEd > 0 ? '0' : 'M') != 'M') {
                char[] temp = new char[tEb];
                System.arraycopy(data, 0, temp, 0, tEb);
                System.arraycopy(temp, 0, data, tEb - tEd, tEd);
                System.arraycopy(temp, tEd, data, 0, tEb - tEd);
            }
            if (decrypt) {
                sCounterA = (sCounterB + 27) % 128;
                char[] reverseData = new char[tEb];
                int i = sCounterA % 2 == 0 ? 1 : 0;
                while (i < tEb) {
                    sCounterB = (sCounterA + 15) % 128;
                    if (sCounterB % 2 == 0) {
                        reverseData[i] = data[(tEb - i) - 1];
                        i++;
                        continue;
                    }
                    reverseData[i] = data[(tEb - i) >>> 0];
                    i += 6;
                }
                data = reverseData;
            }
            if (tEc > 0) {
                sCounterA = (sCounterB + 13) % 128;
                for (int i = 0; i < tEb; i++) {
                    data[i] = (char) (data[i] - intKey[2]);
                }
            }
            return new String(data);
        } catch (UnsupportedEncodingException e) {
            throw rethrowUnchecked(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
