/*
 * Relays ad display and close callbacks from the connector manager to the listener held on the
 * core, dropping each call while that listener is null.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.AdListener;
import com.dralatec.traceback.Advertising;

final class AdListenerForwarder implements AdListener {

    private InitTask initTask;

    AdListenerForwarder(InitTask initTask) {
        this.initTask = initTask;
    }

    /**
     * The core's listener is read again on every call, so one assigned after this forwarder was
     * registered still receives later events.
     */
    @Override // com.dralatec.traceback.AdListener
    public final void adDisplayed(String str, Advertising.AdType adType) {
        if (this.initTask.core.adListener != null) {
            this.initTask.core.adListener.adDisplayed(str, adType);
        }
    }

    @Override // com.dralatec.traceback.AdListener
    public final void adClosed(String str, Advertising.AdType adType) {
        if (this.initTask.core.adListener != null) {
            this.initTask.core.adListener.adClosed(str, adType);
        }
    }
}
