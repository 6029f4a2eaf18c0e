/*
 * Keeps a process-wide map from event name to handlers. register appends under the class lock.
 * post copies the list under the same lock, then gives the main looper one runnable that calls
 * each handler in registration order.
 */
package com.dralatec.traceback;

import android.content.Context;
import android.os.Handler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/** Keeps the local events registered under each name and delivers posted events to them on the main thread. */
public final class LocalEventManager {

    /**
     * Static and never pruned: there is no unregister, and an event registered twice runs twice
     * per post.
     */
    private static final Map<String, List<LocalEvent>> events = new HashMap<>();

    private LocalEventManager() {
    }

    public static synchronized void register(String name, LocalEvent event) {
        List<LocalEvent> list = events.get(name);
        if (list == null) {
            list = new ArrayList<>();
            events.put(name, list);
        }
        list.add(event);
    }

    public static void post(Context context, String name, final JSONObject data) {
        final List<LocalEvent> list;
        synchronized (LocalEventManager.class) {
            List<LocalEvent> registered = events.get(name);
            // A name with no handlers, or an empty list, returns before any Handler is made, so
            // posting an unknown name costs only the lookup.
            if (registered == null || registered.isEmpty()) {
                return;
            }
            // The copy lets the loop run without the lock and without concurrent modification;
            // handlers registered after this point miss this post.
            list = new ArrayList<>(registered);
        }
        // If one handler throws, the SafeRunnable catches it, which also skips the remaining
        // handlers for this post.
        new Handler(context.getMainLooper()).post(new SafeRunnable() {
            @Override
            public void safeRun() {
                for (LocalEvent event : list) {
                    event.onEvent(data);
                }
            }
        });
    }
}
