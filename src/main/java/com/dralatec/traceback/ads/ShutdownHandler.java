package com.dralatec.traceback.ads;

import android.content.Context;

/** Marks the SDK's shutdown: {@link #start()} when it closes, {@link #shutdown()} when a new start has taken over. */
public final class ShutdownHandler {
    private static ShutdownHandler instance;
    private final Context context;
    private volatile boolean shuttingDown;

    private ShutdownHandler(Context context) {
        this.context = context;
    }

    public static synchronized ShutdownHandler getInstance(Context context) {
        if (instance == null) {
            instance = new ShutdownHandler(context.getApplicationContext());
        }
        return instance;
    }

    public final void start() {
        shuttingDown = true;
    }

    public final void shutdown() {
        shuttingDown = false;
    }
}
