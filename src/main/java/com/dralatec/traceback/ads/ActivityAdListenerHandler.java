/*
 * Sends each activity ad callback to two listeners. The thread listener is called synchronously on
 * the caller's thread, and the immediate listener is called later through the owner's
 * connector-thread runner. Every override wraps its arguments in an Event lambda and hands it to
 * onThread, so a new callback needs only one more such one-line override.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IActivityAdListener;
import com.dralatec.traceback.SafeRunnable;

import org.json.JSONObject;

/**
 * Hands each activity ad event to the thread listener at once and to the immediate one on the connector thread, as
 * the window and view ad handlers do (BaseAdConnector.WindowViewBridge, wrapViewListener).
 */
final class ActivityAdListenerHandler implements IActivityAdListener {
    private final BaseAdConnector owner;
    private final IActivityAdListener threadListener;
    private final IActivityAdListener immediateListener;

    ActivityAdListenerHandler(BaseAdConnector owner, IActivityAdListener threadListener, IActivityAdListener immediateListener) {
        this.owner = owner;
        this.threadListener = threadListener;
        this.immediateListener = immediateListener;
    }

    /**
     * The thread listener runs before the connector-thread task is even queued; if it throws, the
     * queueing is never reached and the immediate listener gets nothing.
     */
    private void onThread(final Event event) {
        event.to(threadListener);
        // The lambda captures the same argument objects, so the immediate listener receives the
        // very JSONObject the thread listener saw, including any change that listener made to it.
        owner.runOnConnectorThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                event.to(immediateListener);
            }
        });
    }

    /**
     * One callback captured as a call on some listener, so the same call can be replayed on both
     * listeners.
     */
    private interface Event {
        void to(IActivityAdListener listener);
    }

    @Override
    public void onAdDisplayed(final JSONObject data, final Object key, final Object view) {
        onThread(l -> l.onAdDisplayed(data, key, view));
    }

    @Override
    public void onAdDisplayedExtra(final JSONObject data, final Object key, final Object view) {
        onThread(l -> l.onAdDisplayedExtra(data, key, view));
    }

    @Override
    public void onAdClicked(final JSONObject data, final Object key, final Object extra, final Object view) {
        onThread(l -> l.onAdClicked(data, key, extra, view));
    }

    @Override
    public void onAdClickedFromJs(final JSONObject data, final Object key, final Object extra, final Object view) {
        onThread(l -> l.onAdClickedFromJs(data, key, extra, view));
    }

    @Override
    public void onAdClosed(final JSONObject data, final Object key, final Object view) {
        onThread(l -> l.onAdClosed(data, key, view));
    }

    @Override
    public void onViewAttached(final JSONObject data, final Object key, final Object view) {
        onThread(l -> l.onViewAttached(data, key, view));
    }

    @Override
    public void onWebChromeClientEvent(final JSONObject data, final Object key, final Object extra, final Object view) {
        onThread(l -> l.onWebChromeClientEvent(data, key, extra, view));
    }

    @Override
    public void onCustomEvent(final JSONObject data, final Object key, final Object view) {
        onThread(l -> l.onCustomEvent(data, key, view));
    }
}
