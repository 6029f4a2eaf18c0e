package com.dralatec.traceback.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells whether requests can be sent now (the device is online) and calls the ready listeners when the network comes
 * back. Without the network-state permission or service it counts as always ready.
 */
public final class RequestQueue {
    private final ConnectivityManager connectivity;
    private final List<ReadyListener> listeners = new ArrayList<ReadyListener>();
    private ConnectivityManager.NetworkCallback callback;
    private boolean stopped;

    public RequestQueue(Context context) {
        connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            callback = new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    notifyReady();
                }
            };
            try {
                connectivity.registerDefaultNetworkCallback(callback);
            } catch (RuntimeException e) {
                callback = null;
            }
        }
    }

    public final boolean isReady() {
        NetworkInfo info = activeNetwork();
        return info == null ? !isMonitored() : info.isConnected();
    }

    /** The kind of network requests go through now (e.g. WIFI, MOBILE), or null when offline. */
    public final String getState() {
        NetworkInfo info = activeNetwork();
        return info != null && info.isConnected() ? info.getTypeName() : null;
    }

    public final synchronized void addReadyListener(ReadyListener listener) {
        if (!stopped && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public final synchronized void removeReadyListener(ReadyListener listener) {
        listeners.remove(listener);
    }

    public final void stop() {
        synchronized (this) {
            stopped = true;
            listeners.clear();
        }
        if (callback != null) {
            try {
                connectivity.unregisterNetworkCallback(callback);
            } catch (RuntimeException ignored) {
            }
            callback = null;
        }
    }

    private void notifyReady() {
        List<ReadyListener> ready;
        synchronized (this) {
            ready = new ArrayList<ReadyListener>(listeners);
        }
        for (ReadyListener listener : ready) {
            listener.onReady();
        }
    }

    private boolean isMonitored() {
        return callback != null;
    }

    private NetworkInfo activeNetwork() {
        try {
            return connectivity != null ? connectivity.getActiveNetworkInfo() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }
}
