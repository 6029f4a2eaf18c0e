package com.dralatec.traceback.ads;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Sends the SDK's events, in order, on the serial background queue: each one goes to the listeners and, while sending
 * is enabled and an events address is set (system property {@value #ENDPOINT_PROPERTY}), to the server. While paused
 * (a user id change), events are held until {@link #sendEventsOnLaunch()}. Once {@link #keepIn} gave it a store, each
 * event for the server is kept there until the server took it. Callers also name it TimeKeeper.
 */
public final class EventDispatcher {
    public static final String ENDPOINT_PROPERTY = "dralatec.traceback.events.url";
    private static final String TAG = "EventDispatcher";

    private final SdkSettings settings;
    private final UserState userState;
    private final List<EventListener2> listeners = new CopyOnWriteArrayList<EventListener2>();
    private final List<Object> pending = new ArrayList<Object>();
    private boolean paused;
    private boolean stopped;
    private EntryRepository kept;

    public EventDispatcher(Context context, SdkSettings settings, UserState userState, boolean hasActivity) {
        this.settings = settings;
        this.userState = userState;
    }

    /** Keeps the events for the server in the store until the server took them, and posts those kept before. */
    public final synchronized void keepIn(KeevaStore store) {
        kept = new EntryRepository(TAG, TAG, store);
        kept.loadEntries(Integer.MAX_VALUE, entries -> TaskRunner.enqueue(() -> {
            for (JsonEnvelope entry : entries) {
                post(entry);
            }
        }));
    }

    public final void addListener(EventListener2 listener) {
        listeners.add(listener);
    }

    public final synchronized void sendEvent(String name, JSONObject data) {
        if (stopped) {
            return;
        }
        JSONObject event = new JSONObject();
        try {
            event.put(JsonKeys.EVENT, name);
            event.put(JsonKeys.DATA, data);
            event.put(JsonKeys.TIMESTAMP, Clock.now());
            event.putOpt(JsonKeys.ID, userState != null ? userState.getUserId() : null);
        } catch (JSONException e) {
            ErrorLogger.log(TAG, String.valueOf(name), e, false);
            return;
        }
        pending.add(event);
        if (!paused) {
            flush();
        }
    }

    /** Runs the callback once every event sent before it has been delivered. */
    public final synchronized void addPendingEvent(KeevaStore.DoneCallback callback) {
        pending.add(callback);
        if (!paused) {
            flush();
        }
    }

    public final synchronized void pause() {
        paused = true;
    }

    public final synchronized void sendEventsOnLaunch() {
        paused = false;
        flush();
    }

    public final synchronized void stop() {
        stopped = true;
        pending.clear();
    }

    private void flush() {
        final List<Object> batch = new ArrayList<Object>(pending);
        pending.clear();
        TaskRunner.enqueue(new Runnable() {
            @Override
            public void run() {
                for (Object item : batch) {
                    if (item instanceof KeevaStore.DoneCallback) {
                        ((KeevaStore.DoneCallback) item).onDone();
                    } else {
                        deliver((JSONObject) item);
                    }
                }
            }
        });
    }

    private void deliver(JSONObject event) {
        for (EventListener2 listener : listeners) {
            listener.onEventReceived(event);
        }
        if (endpoint() != null) {
            final JsonEnvelope entry = EntryRepository.createEntry(event);
            if (kept == null) {
                post(entry);
            } else {
                kept.saveEntry(entry, () -> TaskRunner.enqueue(() -> post(entry)));
            }
        }
    }

    /** Posts the event to the server, and deletes it from the store once the server took it. */
    private void post(JsonEnvelope entry) {
        String endpoint = endpoint();
        HttpResponse response = endpoint != null ? HttpClient.send(entry.getPayload(), endpoint) : null;
        if (kept != null && response != null && response.getStatus().getCode() / 100 == 2) {
            kept.deleteEntry(entry);
        }
    }

    private String endpoint() {
        return settings == null || settings.isSendingEnabled() ? System.getProperty(ENDPOINT_PROPERTY) : null;
    }
}
