/*
 * Keeps the app key and the sending and tracking switches in volatile fields, so a value set on
 * one thread is seen on others. The debug switch is not stored here; it is written straight to the
 * global LogUtils.logDebug.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;

/** The settings the app starts the SDK with: its key and the debug, sending and tracking switches. */
public final class SdkSettings {
    private volatile String appKey;
    private volatile boolean sendingEnabled = true;
    private volatile boolean trackingEnabled = true;

    public final String getAppKey() {
        return appKey;
    }

    public final void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public final void setDebugEnabled(boolean debugEnabled) {
        LogUtils.logDebug = debugEnabled;
    }

    public final boolean isSendingEnabled() {
        return sendingEnabled;
    }

    public final void setSendingEnabled(boolean sendingEnabled) {
        this.sendingEnabled = sendingEnabled;
    }

    public final void setTrackingEnabled(boolean trackingEnabled) {
        this.trackingEnabled = trackingEnabled;
    }
}
