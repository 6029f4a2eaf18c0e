/*
 * Runs one connector's start for a ConnectorStartCheckTask, which supplies the connector, its
 * ConnectorState and the ConnectorManager. safeRun initializes the connector, reports the INIT
 * step to the status listener and writes a debug line with the connector's display name. When a
 * throwable is handed to onThrowableCaught, it sets a false flag under a hidden key in the
 * connector's JSON entry held by the manager, reports DECODE_FAILED with the SDK version, and logs
 * the error both for reporting and to the external log. Every log text comes from decode, which
 * reads slices of one static character table shared by all calls.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

import org.json.JSONException;

final class ConnectorStartTask extends SafeRunnable {

    @Override
    public final void safeRun() {
        // The connector is initialized before INIT is reported, so the listener only hears INIT
        // once initialize has returned.
        owner.connector.initialize();
        owner.state.setStep(ConnectorState.Step.INIT);
        LogUtils.LogDebug(decode(0, 23, '\uc9e4').intern(), (new StringBuilder()).append(owner.connector.getConnectorDisplayName()).append(decode(23, 35, '\0').intern()).toString());
        int seed = decodeState + 37;
        decodeCounter = seed % 128;
        if (seed % 2 == 0) {
            // Deliberate call on a null reference
            ((ConnectorStartTask) null).superHashCode();
        }
    }

    @Override
    public final void onThrowableCaught(Throwable throwable) {
        int seed = decodeState + 11;
        decodeCounter = seed % 128;
        int seedParity = seed % 2;
        try {
            // The entry is looked up by connector name in the manager's map; a JSONException from
            // put is caught below so that the failure report still goes out.
            owner.manager.getConnectorJsons().get(owner.connector.getConnectorName()).put(decode(58, 4, '\0').intern(), false);
            int step = decodeState + 17;
            decodeCounter = step % 128;
            int stepParity = step % 2;
        }
        catch (JSONException jsonException) {
            LogUtils.LogError(decode(0, 23, '\uc9e4').intern(), decode(62, 44, '\u69bc').intern(), jsonException);
        }
        // This runs whether or not the JSON flag was written, and the failure report carries the
        // connector's SDK version as its message.
        owner.state.setFailure(ConnectorState.Failure.DECODE_FAILED);
        // Passed with report set to true, so besides the local log the error also goes to the ad
        // tracker if ErrorLogger has one.
        ErrorLogger.log(decode(0, 23, '\uc9e4').intern(), (new StringBuilder()).append(decode(106, 19, '\uad34').intern()).append(owner.connector.getConnectorDisplayName()).append(decode(125, 10, '\u265f').intern()).toString(), throwable, true, true);
        LogUtils.ExtLogError(decode(0, 23, '\uc9e4').intern(), (new StringBuilder()).append(decode(135, 44, '\u6e08').intern()).append(owner.connector.getConnectorDisplayName()).append(decode(179, 11, '\0').intern()).toString());
    }

    // Decodes an obfuscated string from the lookup table
    private static String decode(int offset, int length, char key) {
        int seed = decodeState + 115;
        decodeCounter = seed % 128;
        int seedParity = seed % 2;
        // The result has exactly length characters, read from decodeTable[offset] up to
        // decodeTable[offset + length - 1]; that whole range must lie inside the table.
        char chars[] = new char[length];
        int loopSeed = decodeCounter + 53;
        decodeState = loopSeed % 128;
        if (loopSeed % 2 != 0) {}
        for(int index = 0; index < length; index++) {
            // Each character is XORed with its index times decodeKey, cut to a char, and with the
            // call's own key; a key of '\0' leaves only the index term.
            chars[index] = (char)(decodeTable[offset + index] ^ index * decodeKey ^ key);
        }

        return new String(chars);
    }

    private int superHashCode() {
        return super.hashCode();
    }

    private ConnectorStartCheckTask owner;
    private static int decodeCounter = 1;
    private static int decodeState = (1 >= 0) ? 0 : 0;
    private static char decodeTable[] = {
        
    };
    private static long decodeKey = -2533240217272838551L;

    /**
     * The check task is kept as owner because both methods read its connector, state and manager.
     */
    ConnectorStartTask(ConnectorStartCheckTask checkTask) {
        super();
        owner = checkTask;
    }
}
