/*
 * Every public report method names one EventActions action and hands the report to send. send
 * measures the elapsed time on the caller's thread and posts the rest to the handler. On the
 * handler's thread the expanders add their data, elapsed is written and the dispatcher sends the
 * event. processAd and onAdClosed read the network and ad type from the report first and call the
 * AdListener on the caller's thread. That call can come before the event is actually dispatched.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;

import com.dralatec.traceback.AdListener;
import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.ConnectorEventExpander;
import com.dralatec.traceback.LocalEventConsts;
import com.dralatec.traceback.SafeRunnable;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends the ad events of the connectors and of the app's manual reports to the server on the connector thread:
 * each report, expanded by the connectors' expanders and stamped with the time since the start (see
 * {@link #resetStartTime()}), goes out as an event named after its {@link EventActions} action. Impressions and ad
 * closes are also told to the app's {@link AdListener}.
 */
public final class AdTracker {

    /**
     * Every event is posted here, so this handler's looper decides which thread runs the expanders
     * and the dispatcher.
     */
    private final Handler handler;
    private final EventDispatcher dispatcher;
    /**
     * A copy-on-write list lets addExpander run while a posted task iterates; each loop walks the
     * snapshot taken when it starts.
     */
    private final List<ConnectorEventExpander> expanders = new CopyOnWriteArrayList<ConnectorEventExpander>();
    /**
     * Volatile so a listener set on one thread is seen by reports made on another. Readers copy it
     * to a local once, so the null check and the call use the same value.
     */
    private volatile AdListener adListener;
    /**
     * Base of every elapsed value. It is written by the constructor and resetStartTime and read in
     * send on the caller's thread.
     */
    private volatile long startTime;

    public AdTracker(Context context, Handler handler, EventDispatcher dispatcher) {
        this.handler = handler;
        this.dispatcher = dispatcher;
        this.startTime = Clock.now();
    }

    public final void setAdListener(AdListener listener) {
        this.adListener = listener;
    }

    public final void addExpander(ConnectorEventExpander expander) {
        expanders.add(expander);
    }

    /**
     * Affects only reports sent after this call; tasks already posted keep the elapsed value
     * computed when they were sent.
     */
    public final void resetStartTime() {
        startTime = Clock.now();
    }

    /**
     * The network and type are read before send because the posted task later writes keys into
     * this same report object.
     */
    public final void processAd(JSONObject report) {
        String network = networkOf(report);
        Advertising.AdType adType = adTypeOf(report);
        send(EventActions.IMPRESSION, report);
        AdListener listener = adListener;
        if (listener != null) {
            listener.adDisplayed(network, adType);
        }
    }

    public final void onAdClosed(JSONObject report) {
        String network = networkOf(report);
        Advertising.AdType adType = adTypeOf(report);
        send(EventActions.AD_CLOSED, report);
        AdListener listener = adListener;
        if (listener != null) {
            listener.adClosed(network, adType);
        }
    }

    public final void reportDisplay(JSONObject report) {
        send(EventActions.DISPLAY, report);
    }

    public final void reportOpen(JSONObject report) {
        send(EventActions.OPEN, report);
    }

    public final void sendDelayedEvent(JSONObject report) {
        send(EventActions.DELAYED, report);
    }

    public final void reportClosed(JSONObject report) {
        send(EventActions.CLOSED, report);
    }

    public final void reportView(JSONObject report) {
        send(EventActions.VIEW, report);
    }

    public final void onAdRequest(JSONObject report) {
        send(EventActions.AD_REQUEST, report);
    }

    public final void reportRemove(JSONObject report) {
        send(EventActions.REMOVE, report);
    }

    public final void reportCompleted(JSONObject report) {
        send(EventActions.COMPLETED, report);
    }

    public final void reportAction(JSONObject report) {
        send(EventActions.ACTION, report);
    }

    public final void reportEnd(JSONObject report) {
        send(EventActions.END, report);
    }

    public final void reportTap(JSONObject report) {
        send(EventActions.TAP, report);
    }

    public final void onAdCounted(JSONObject report) {
        send(EventActions.AD_COUNTED, report);
    }

    public final void onAdLoadedCount(JSONObject report) {
        send(EventActions.LOADED_COUNT, report);
    }

    public final void onAdRendered(JSONObject report) {
        send(EventActions.RENDERED, report);
    }

    public final void reportPlay(JSONObject report) {
        send(EventActions.PLAY, report);
    }

    public final void reportProgress(JSONObject report) {
        send(EventActions.PROGRESS, report);
    }

    public final void reportSeek(JSONObject report) {
        send(EventActions.SEEK, report);
    }

    public final void reportNative(JSONObject report) {
        send(EventActions.NATIVE, report);
    }

    public final void reportExternal(JSONObject report) {
        send(EventActions.EXTERNAL, report);
    }

    public final void reportHtml(JSONObject report) {
        send(EventActions.HTML, report);
    }

    public final void reportLink(JSONObject report) {
        send(EventActions.LINK, report);
    }

    public final void reportImpression(JSONObject report) {
        send(EventActions.IMPRESSION_EVENT, report);
    }

    public final void reportSkip(JSONObject report) {
        send(EventActions.SKIP, report);
    }

    public final void reportFinish(JSONObject report) {
        send(EventActions.FINISH, report);
    }

    public final void reportAudio(JSONObject report) {
        send(EventActions.AUDIO, report);
    }

    public final void reportMute(JSONObject report) {
        send(EventActions.MUTE, report);
    }

    public final void reportOther(JSONObject report) {
        send(EventActions.OTHER, report);
    }

    /** Sends an error that {@link ErrorLogger} reports. */
    public final void reportError(String tag, String message, String code, Throwable error, JSONObject extra) {
        // putOpt skips null values. For example, reportError("t", null, null, null, null) sends
        // only the tag, plus whatever the expanders add and elapsed.
        JSONObject report = new JSONObject();
        try {
            report.putOpt(AdEventKeys.KEY_TAG, tag).putOpt(AdEventKeys.KEY_MESSAGE, message)
                    .putOpt(AdEventKeys.KEY_CODE, code).putOpt(JsonKeys.DATA, extra)
                    .putOpt(AdEventKeys.KEY_ERROR, error != null ? error.toString() : null);
        } catch (JSONException ignored) {
        }
        // If a putOpt throws, filling stops at that key, but the partly filled report is still
        // sent.
        send(EventActions.ERROR, report);
    }

    private void send(final String action, final JSONObject report) {
        // Computed now, not when the task runs, so a busy handler queue doesn't inflate it. For
        // example, startTime 1000 and Clock.now() 1750 give 750 in Clock.now's units.
        final long elapsed = Clock.now() - startTime;
        handler.post(new SafeRunnable() {
            @Override
            public void safeRun() throws JSONException {
                // Expanders run in the order they were added. Each is given the action and the
                // report as it stands at its turn.
                for (ConnectorEventExpander expander : expanders) {
                    JsonUtils.mergeJson(report, expander.getDataToExpand(action, report));
                }
                // Written after the expanders so this value replaces any elapsed key an expander
                // supplied.
                report.put(AdEventKeys.KEY_ELAPSED, elapsed);
                dispatcher.sendEvent(action, report);
            }
        });
    }

    private static String networkOf(JSONObject report) {
        // a connector's events name it under the integration key, the app's own reports under KEY_AD_NETWORK
        return report.optString(LocalEventConsts.EVENT_KEY_INTEGRATION, report.optString(AdEventKeys.KEY_AD_NETWORK));
    }

    /**
     * A missing ad type, or one optInt can't read as a number, reaches fromInt as -1.
     */
    private static Advertising.AdType adTypeOf(JSONObject report) {
        return Advertising.AdType.fromInt(report.optInt(AdEventKeys.KEY_AD_TYPE, -1));
    }
}
