package com.dralatec.traceback.ads;

import android.content.Context;
import android.text.TextUtils;

import com.dralatec.traceback.AdListener;
import com.dralatec.traceback.ConnectorStatusListener;
import com.dralatec.traceback.IAgent;
import com.dralatec.traceback.IConnector;
import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;
import com.dralatec.traceback.DralatecAdsCustomData;
import com.dralatec.traceback.DralatecConnector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads, starts and shuts down the {@link IConnector}s and describes them as JSON.
 */
public final class ConnectorManager {

    /**
     * Traceback agent
     */
    IAgent agent;

    SettingsStore store = new SettingsStore();

    AdsConfig config = AdsConfig.getInstance();

    /**
     * Whether {@link #start} has already run
     */
    private boolean started = false;

    /**
     * Loaded connectors
     */
    private List<IConnector> connectors = new ArrayList<IConnector>();

    private List<ConnectorEntry> entries = new ArrayList<ConnectorEntry>();

    /**
     * Connector JSON descriptions by key
     */
    private Map<String, JSONObject> connectorJsons = new HashMap<String, JSONObject>();

    /**
     * String values by key
     */
    private Map<String, String> stringValues = new HashMap<String, String>();

    /**
     * Connector wrappers by connector name
     */
    private Map<String, ConnectorState> connectorWrappers = new LinkedHashMap<String, ConnectorState>();

    private boolean enabled = true;

    /**
     * Ids of the settings requests whose connector was loaded
     */
    final Set<String> loadedRequests = new HashSet<String>();

    /**
     * The listener for connector callbacks.
     */
    ConnectorStatusListener statusListener;

    /**
     * Custom ad data
     */
    DralatecAdsCustomData customData;

    public ConnectorManager(final Context context, final ValueCache valueCache, final EventDispatcher timeKeeper, final boolean enabled) {

        agent = new TracebackAgent(context, valueCache, timeKeeper);
        agent.getAdEventSender().addExpander(new EventDataExpander(this));
        this.enabled = enabled;

    }

    /**
     * Starts loading the connectors on the first call; later calls only run {@code runOnStarted}.
     */
    public final synchronized void start(final Context context, final Runnable runOnStarted) {
        if (started) {
            TaskRunner.post(new SafeRunnable() {
                @Override
                public void safeRun() {
                    runOnStarted.run();
                }
            });
            return;
        }
        LogUtils.ExtLogInfo(decodeString(91, 16, '\0').intern(), decodeString(107, 48, '\u5889').intern());
        TaskRunner.post(new ConnectorInitTask(this, context, runOnStarted));
        started = true;

    }

    /**
     * Add AdListener to interact with ads lifecycle callbacks
     *
     * @param adListener the ad listener to add
     */
    public final void addAdListener(final AdListener adListener) {
        agent.getAdEventSender().setAdListener(adListener);
    }


    public final AdTracker getAdEventSender() {
        return agent.getAdEventSender();
    }

    /**
     * Cleanup
     */
    public final synchronized void stop() {

        this.statusListener = null;
        customData = null;

        agent.getConnectorHandler().post(new SafeRunnable() {

            @Override
            public void safeRun() {
                final List<IConnector> conectorsToClear = new ArrayList<IConnector>(getConnectors());
                for (IConnector connector : conectorsToClear) {
                    connector.shutdown();
                }
                getConnectors().clear();
                connectors = null;
            }
        });

        agent.shutdown();
    }

    /**
     * Wrap the connectors JsonObject
     *
     * @return connectors json object
     */
    public final JSONObject getConnectorsJson() {

        JSONObject jsonObject = new JSONObject();

        Set<String> connectorNames;
        JSONObject packedConnectorJsons = new JSONObject();
        try {

            connectorNames = new HashSet<String>(getConnectorJsons().keySet());
            for (String connName : connectorNames) {
                packedConnectorJsons.put(connName, getConnectorJsons().get(connName));
            }

            jsonObject.put(decodeString(0, 4, '\0').intern(), packedConnectorJsons);

        } catch (JSONException e) {
            LogUtils.LogError(decodeString(4, 23, '\0').intern(), decodeString(27, 31, '\u6a92').intern(), e);
        }

        return jsonObject;

    }

    /**
     * Wrap the strings JsonObject
     *
     * @return strings json object
     */
    public final JSONObject getStringsJson() {

        JSONObject jsonObject = new JSONObject();

        Set<String> stringKeys;
        JSONObject packedStringValues = new JSONObject();
        try {

            stringKeys = new HashSet<String>(getStringValues().keySet());
            for (String lang : stringKeys) {
                packedStringValues.put(lang, getStringValues().get(lang));
            }

            jsonObject.put(decodeString(58, 4, '\u39c5').intern(), packedStringValues);

        } catch (JSONException e) {
            LogUtils.LogError(decodeString(4, 23, '\0').intern(), decodeString(62, 29, '\0').intern(), e);
        }

        return jsonObject;

    }

    /**
     * Wrap the given connector JsonObject
     *
     * @param connector the connector to build the json for
     * @return a connector Json object
     */
    @SuppressWarnings("ConstantConditions")
    static JSONObject buildConnectorJson(final IConnector connector) {
        JSONObject connectorJson = new JSONObject();
        try {
            final String connectorVersion = connector.getConnectorVersion();
            if (connector instanceof AdConnector) {
                connectorJson.put(JsonKeys.AD_CONNECTOR_VERSION, connectorVersion);
            } else {
                connectorJson.put(JsonKeys.CONNECTOR_VERSION, connectorVersion);
            }
            connectorJson.put(JsonKeys.SDK_VERSION, connector.getSdkVersion());
        } catch (JSONException e) {
            LogUtils.LogError(decodeString(4, 23, '\0').intern(), decodeString(179, 37, '\0').intern(), e);
        }

        return connectorJson;
    }

    /**
     * Get list of underlying connectors
     *
     * @return connectors list
     */
    final synchronized List<IConnector> getConnectors() {
        return connectors;
    }

    /**
     * Get list of entries
     *
     * @return entries
     */
    final synchronized List<ConnectorEntry> getEntries() {
        return entries;
    }

    /**
     * Get connector map to its json
     *
     * @return connector json per connectors map
     */
    final synchronized Map<String, JSONObject> getConnectorJsons() {
        return connectorJsons;
    }

    /**
     * Get values map
     *
     * @return string values map
     */
    final synchronized Map<String, String> getStringValues() {
        return stringValues;
    }

    /**
     * Get wrapped listener per connector
     *
     * @return a map from connector to a wrapper listener
     */
    final synchronized Map<String, ConnectorState> getConnectorWrappers() {
        return connectorWrappers;
    }

    /**
     * Set the status listener
     *
     * @param statusListener the listener to set
     */
    public final void setStatusListener(ConnectorStatusListener statusListener) {
        this.statusListener = statusListener;
    }

    /**
     * Set the custom data
     *
     * @param customData Dralatec custom data
     */
    public final void setCustomData(DralatecAdsCustomData customData) {
        this.customData = customData;
        for (IConnector connector : new ArrayList<IConnector>(getConnectors())) {
            ((DralatecConnector) connector).setAdsCustomData(customData);
        }
    }

    /**
     * Removes the connectors whose names are in the list and posts their removal tasks.
     */
    static void removeConnectors(ConnectorManager manager, List<String> names) {
        List<IConnector> toRemove = new ArrayList<IConnector>();
        Iterator<IConnector> iterator = new ArrayList<IConnector>(manager.getConnectors()).iterator();
        while (iterator.hasNext()) {
            IConnector connector = iterator.next();
            if (names.contains(connector.getConnectorName())) {
                toRemove.add(connector);
            }
        }
        for (IConnector connector : toRemove) {
            LogUtils.LogDebug(decodeString(4, 23, '\0').intern(),
                    new StringBuilder().append(decodeString(228, 10, '\0').intern()).append(connector.getConnectorDisplayName())
                            .append(decodeString(238, 10, '\0').intern()).toString());
            manager.agent.getConnectorHandler().post(new ConnectorShutdownTask(manager, connector));
            manager.getConnectors().remove(connector);
        }
    }

    /**
     * Sends a request for every registered entry of the name and schedules a check of each.
     *
     * @return whether at least one request was sent
     */
    static boolean requestEntries(ConnectorManager manager, Context context, List list, String name, String version) {
        if (!ConnectorRegistry.contains(name)) {
            return false;
        }
        boolean requested = false;
        Iterator<ConnectorEntry> iterator = ConnectorRegistry.getEntries(name).iterator();
        while (iterator.hasNext()) {
            ConnectorEntry entry = iterator.next();
            Protocol.Request request = entry.getRequest();
            if (request != null) {
                String requestId = manager.agent.sendRequest(request, new EntryRequestCallback(manager, context, list, name, version, entry));
                TaskRunner.postDelayed(new EntryRequestTimeoutTask(manager, context, list, name, version, entry, requestId), 2000L);
                requested = true;
            }
        }
        return requested;
    }

    /**
     * Wraps the connector, registers the wrapper under the name and posts the start task.
     */
    static void startConnector(ConnectorManager manager, IConnector connector, String name, List list, Context context, String version) {
        ConnectorState wrapper = new ConnectorState(connector, manager.statusListener);
        manager.getConnectorWrappers().put(name, wrapper);
        TaskRunner.post(new ConnectorStartCheckTask(manager, connector, name, wrapper, list, context, version));
    }

    /**
     * Checks the SDK version against the connector's minimum and maximum SDK versions.
     */
    static boolean isSdkVersionSupported(IConnector connector, String sdkVersion) {
        if (!decodeString(216, 7, '\ub745').intern().equals(sdkVersion)) {
            if (TextUtils.isEmpty(sdkVersion)) {
                return false;
            }
            if (Clock.versionCompare(sdkVersion, connector.getMinSdkVersion()) < 0) {
                return false;
            }
            if (Clock.versionCompare(sdkVersion, connector.getMaxSdkVersion()) > 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Checks the connector's minimum agent version, if it has one.
     */
    static boolean isAgentVersionSupported(IConnector connector) {
        String minAgentVersion = connector.getMinAgentVersion();
        if (minAgentVersion != null
                && Clock.versionCompare(decodeString(223, 5, '\0').intern(), minAgentVersion) < 0) {
            return false;
        }
        return true;
    }

    static void scheduleEntryLoad(ConnectorManager manager, Context context, List list, String name, String version,
                                  ConnectorEntry entry, String requestId, String result) {
        TaskRunner.enqueue(new ConnectorLoadTask(manager, requestId, entry, name, result, context, list, version));
    }

    private static char[] decodeTable = {};
    private static long decodeSeed = 8159102123390764049L;
    static int counterA;
    static int counterB = 1;

    static String decodeString(int offset, int length, char seed) {
        char[] res = new char[length];
        int i = 0;
        counterA = (counterB + 53) % 128;
        while (i < length) {
            counterB = (counterA + 25) % 128;
            if (counterB % 2 == 0) {
                res[i] = (char) ((decodeTable[offset >> i] + (i / decodeSeed)) % seed);
                i += 121;
            } else {
                res[i] = (char) (decodeTable[offset + i] ^ (i * decodeSeed) ^ seed);
                i++;
            }
        }
        return new String(res);
    }
}
