/*
 * Base for ad-network connectors. It holds the context and agent given at construction, keeps the
 * listeners added through addAdListener until shutdown destroys and drops them, caches the
 * web-view script fetched from the agent, and builds one script context on first use for function
 * calls. Subclasses supply the name and versions required by IConnector, plus getFullSdkVersion
 * and getAdFields.
 */
package com.dralatec.traceback;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Base of the ad-network connectors: holds the context and the agent, the connector's ad listeners,
 * its web-view script and its script context, and the app's impression custom data.
 */
public abstract class DralatecConnector implements IConnector {

    private final Context context;
    private final IAgent agent;
    private final List<IConnectorAdListener> adListeners = new ArrayList<>();
    private DralatecAdsCustomData adsCustomData;
    private String js;
    private JsContext jsContext;

    protected DralatecConnector(Context context, IAgent agent) {
        this.context = context;
        this.agent = agent;
    }

    public abstract String getFullSdkVersion();

    public abstract List<String> getAdFields();

    public IAgent getAgent() {
        return agent;
    }

    public Context getContext() {
        return context;
    }

    public DralatecAdsCustomData getAdsCustomData() {
        return adsCustomData;
    }

    public void setAdsCustomData(DralatecAdsCustomData adsCustomData) {
        this.adsCustomData = adsCustomData;
    }

    public void addAdListener(IConnectorAdListener listener) {
        synchronized (adListeners) {
            adListeners.add(listener);
        }
    }

    /** The connector's web-view script: cached now, replaced when a fresh one arrives. */
    protected void loadWebViewJs(final OnValueReceivedListener listener, String key, String defaultValue) {
        // The assignment of getWebViewJs's return value happens after the call returns. If the
        // callback fires during the call, its fresher value is therefore overwritten. The caller's
        // listener may be null.
        js = agent.getWebViewJs(key, defaultValue, new OnValueReceivedListener() {
            @Override
            public void onValueReceived(String receivedKey, String value) {
                js = value;
                if (listener != null) {
                    listener.onValueReceived(receivedKey, value);
                }
            }
        });
    }

    public String getJs() {
        return js;
    }

    public void callFunction(JsCallback callback, String function, Object... args) {
        // The lock covers only creation, so racing first calls share one context built from
        // getConnectorName(); the call itself runs outside the lock.
        synchronized (this) {
            if (jsContext == null) {
                jsContext = agent.createJsContext(getConnectorName());
            }
        }
        jsContext.callFunction(callback, function, args);
    }

    public JSONObject getRemoteConfig() {
        return agent.getCommonConfig();
    }

    @Override
    public void shutdown() {
        // Holds the same lock as addAdListener, so a listener added during shutdown waits until
        // the clear is done and survives it, undestroyed.
        synchronized (adListeners) {
            for (IConnectorAdListener listener : adListeners) {
                listener.destroy();
            }
            adListeners.clear();
        }
    }
}
