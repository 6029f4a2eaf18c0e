/*
 * Schedules the connector entry load for one settings request with the captured manager, context,
 * connector list, SDK name, version, entry and request id, in the same way EntryRequestCallback
 * does, but with a result string produced by decode instead of a server reply. decode runs the
 * input through BlockDecipher two characters at a time with four static keys; the first deciphered
 * character gives the length of the returned text.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

final class EntryRequestTimeoutTask extends com.dralatec.traceback.SafeRunnable {

    @Override
    public final void safeRun() {
        int seed = decodeCounter + 43;
        decodeState = seed % 128;
        if(seed % 2 != 0) {
            // Both branches make the same scheduleEntryLoad call with the same arguments.
            ConnectorManager.scheduleEntryLoad(manager, context, connectors, sdkName, sdkVersion, entry, requestId, decode("").intern());
        } else {
            ConnectorManager.scheduleEntryLoad(manager, context, connectors, sdkName, sdkVersion, entry, requestId, decode("").intern());
            // Deliberate call on a null reference
            ((EntryRequestTimeoutTask) null).superHashCode();
        }
    }

    // Decrypts a string two characters at a time; the first decrypted character holds the length
    private static String decode(String s) {
        char chars[] = (char[])(s != null ? ((Object) (s.toCharArray())) : ((Object) (s)));
        char decoded[] = new char[chars.length];
        char pair[] = new char[2];
        // Characters are taken in pairs, so the input length must be even or chars[index + 1] runs
        // past the end.
        for(int index = 0; index < chars.length; index += 2) {
            int step = decodeState + 97;
            decodeCounter = step % 128;
            int stepParity = step % 2;
            pair[0] = chars[index];
            int next = index + 1;
            pair[1] = chars[next];
            // The keys are passed in the order 3, 4, 2, 1; BlockDecipher changes the pair in
            // place, and the result is copied back to the same two positions.
            BlockDecipher.decrypt(pair, cipherKey3, cipherKey4, cipherKey2, cipherKey1);
            decoded[index] = pair[0];
            decoded[next] = pair[1];
        }

        char length = decoded[0];
        // The text starts after the length character, so the length must be at most chars.length -
        // 1.
        String result = new String(decoded, 1, length);
        int seed = decodeState + 61;
        decodeCounter = seed % 128;
        if(seed % 2 != 0) {
            int quotient = 58 / 0;
            return result;
        }
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }

    private ConnectorManager manager;
    private Context context;
    private List connectors;
    private String sdkName;
    private String sdkVersion;
    private ConnectorEntry entry;
    private String requestId;
    private static int decodeCounter;
    private static int decodeState = 1;
    private static char cipherKey1 = '\u633f';
    private static char cipherKey2 = '\u4fff';
    private static char cipherKey3 = '\ua626';
    private static char cipherKey4 = '\u9fc7';

    /**
     * The arguments are stored unchanged and used only when the task runs.
     */
    EntryRequestTimeoutTask(ConnectorManager connectorManager, Context ctx, List list, String name, String version, ConnectorEntry connectorEntry, String id) {
        super();
        manager = connectorManager;
        context = ctx;
        connectors = list;
        sdkName = name;
        sdkVersion = version;
        entry = connectorEntry;
        requestId = id;
    }
}
