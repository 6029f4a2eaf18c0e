/*
 * Decides whether a connector may start and records the outcome in the manager and in its
 * ConnectorState. It stores the connector's id under its name, builds and stores its JSON
 * description, then takes one path: an SDK version equal to one fixed string or a name in the
 * allowed list accepts it, an unsupported SDK version fails it as SDK_MISMATCH, and otherwise it
 * is started when the agent version is supported or failed as NOT_SUPPORTED. A caught throwable
 * marks the state EXCEPTION.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.IConnector;
import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

import java.util.List;

import org.json.JSONObject;

final class ConnectorStartCheckTask extends SafeRunnable {

    @Override
    public final void safeRun()
        throws Exception
    {
        // One tag is used for every message this task logs.
        String tag = decode(10, 23, '\u2fad').intern();
        String connectorName = connector.getConnectorName();
        // Recorded before any check, so a rejected connector still has its id stored.
        manager.getStringValues().put(connectorName, connectorId);
        JSONObject connectorJSON = ConnectorManager.buildConnectorJson(connector);
        // A temporary key is set during the checks and removed at the end of a normal run; it
        // stays if something throws first.
        connectorJSON.put(decode(0, 2, '\0').intern(), true);
        // The same object is stored before the branches fill it, so the flags put below show up in
        // the stored JSON.
        manager.getConnectorJsons().put(connector.getConnectorName(), connectorJSON);
        String sdkVersion = connector.getSdkVersion();
        // Equal to this one fixed string, the connector is accepted without the list or version
        // checks.
        if(decode(2, 8, '\0').intern().equals(sdkVersion)) {
            LogUtils.LogDebug(tag, (new StringBuilder()).append(connector.getConnectorDisplayName()).append(decode(33, 22, '\u0a08').intern()).toString());
            state.setStep(ConnectorState.Step.ACCEPTED);
            int seed = decodeCounter + 67;
            decodeState = seed % 128;
            if (seed % 2 == 0) {}
        } else if(allowedConnectors.contains(connectorName)) {
            LogUtils.LogDebug(tag, (new StringBuilder()).append(connector.getConnectorDisplayName()).append(decode(55, 39, '\0').intern()).toString());
            state.setStep(ConnectorState.Step.ACCEPTED);
            connectorJSON.put(decode(94, 3, '\u500e').intern(), true);
            int seed = decodeCounter + 29;
            decodeState = seed % 128;
            int seedParity = seed % 2;
        } else if(!ConnectorManager.isSdkVersionSupported(connector, sdkVersion)) {
            connectorJSON.put(decode(321, 3, '\u0b03').intern(), false);
            state.setFailure(ConnectorState.Failure.SDK_MISMATCH);
            decode(324, 5, '\0').intern();
            decode(329, 36, '\0').intern();
            decode(365, 40, '\0').intern();
            ErrorLogger.log(tag, (new StringBuilder()).append(connectorId).append(decode(405, 13, '\0').intern()).append(connector.getSdkVersion()).append(decode(418, 28, '\0').intern()).append(connector.getConnectorDisplayName()).append(decode(186, 19, '\0').intern()).append(connector.getConnectorVersion()).toString(), null, true, true);
            LogUtils.ExtLogError(tag, (new StringBuilder()).append(decode(274, 16, '\uf7fc').intern()).append(connectorId).append(decode(290, 31, '\0').intern()).toString());
        } else {
            int seed = decodeCounter + 105;
            decodeState = seed % 128;
            int seedParity = seed % 2;
            // With a supported agent version a ConnectorStartTask wrapping this task is posted to
            // the agent's connector handler, and the connector is added to the manager's list.
            if(ConnectorManager.isAgentVersionSupported(connector)) {
                manager.agent.getConnectorHandler().post(new ConnectorStartTask(this));
                manager.getConnectors().add(connector);
            } else {
                // Otherwise it fails as NOT_SUPPORTED, and the log names the connector version and
                // the minimum agent version it needs.
                connectorJSON.put(decode(97, 3, '\ued13').intern(), false);
                state.setFailure(ConnectorState.Failure.NOT_SUPPORTED);
                decode(100, 12, '\ue23b').intern();
                decode(112, 74, '\ue58b').intern();
                ErrorLogger.log(tag, (new StringBuilder()).append(connectorId).append(decode(186, 19, '\0').intern()).append(connector.getConnectorVersion()).append(decode(205, 34, '\ufa7a').intern()).append(connector.getMinAgentVersion()).append(decode(239, 29, '\0').intern()).append(decode(268, 5, '\0').intern()).append(decode(273, 1, '\0').intern()).toString(), null, true, true);
                LogUtils.ExtLogError(tag, (new StringBuilder()).append(decode(274, 16, '\uf7fc').intern()).append(connectorId).append(decode(290, 31, '\0').intern()).toString());
            }
        }
        // Only the temporary key goes; the accept and failure flags stay in the stored JSON.
        connectorJSON.remove(decode(0, 2, '\0').intern());
    }

    @Override
    public final void onThrowableCaught(Throwable throwable) {
        // Marks the connector failed with EXCEPTION and logs the throwable together with the
        // failure detail given at construction.
        state.setFailure(ConnectorState.Failure.EXCEPTION);
        ErrorLogger.log(decode(10, 23, '\u2fad').intern(), (new StringBuilder()).append(decode(446, 29, '\0').intern()).append(failureDetail).toString(), throwable, true, true);
        int seed = decodeCounter + 91;
        decodeState = seed % 128;
        int seedParity = seed % 2;
    }

    // Decodes an obfuscated string from the lookup table
    private static String decode(int offset, int length, char key) {
        // The counter updates change only the two static ints and have no effect on the chars
        // produced.
        int seed = decodeState + 103;
        decodeCounter = seed % 128;
        int seedParity = seed % 2;
        char chars[] = new char[length];
        int index = 0;
        int loopSeed = decodeState + 35;
        decodeCounter = loopSeed % 128;
        int loopParity = loopSeed % 2;
        for(; index < length; index++) {
            int step = decodeCounter + 83;
            decodeState = step % 128;
            int stepParity = step % 2;
            // Each char is the table entry at offset plus index, XORed with index times decodeKey
            // and with the given key; the char cast keeps only the low 16 bits of the long
            // product.
            chars[index] = (char)(decodeTable[offset + index] ^ index * decodeKey ^ key);
        }

        return new String(chars);
    }

    ConnectorStartCheckTask(ConnectorManager connectorManager, IConnector iConnector, String id, ConnectorState connectorState, List allowed, Context ctx, String detail) {
        super();
        manager = connectorManager;
        connector = iConnector;
        connectorId = id;
        state = connectorState;
        allowedConnectors = allowed;
        context = ctx;
        failureDetail = detail;
    }

    /**
     * Not private, unlike most fields here, so other classes in the package can read them.
     */
    final ConnectorManager manager;
    final IConnector connector;
    private String connectorId;
    final ConnectorState state;
    private List allowedConnectors;
    private Context context;
    private String failureDetail;
    /**
     * Static and shared by all instances; decode and several branches above change them.
     */
    private static int decodeCounter = 0;
    private static int decodeState = 1;
    private static char decodeTable[] = {
        
    };
    private static long decodeKey = -2736110373201539521L;
}
