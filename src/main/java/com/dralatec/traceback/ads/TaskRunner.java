package com.dralatec.traceback.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The SDK's threads: the main thread's handler, a pool for background work and one serial background queue. */
public final class TaskRunner {
    private static final ExecutorService POOL = Executors.newCachedThreadPool();
    private static final ExecutorService QUEUE = Executors.newSingleThreadExecutor();
    private static Handler handler;

    private TaskRunner() {
    }

    public static synchronized Handler getHandler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    /** Runs in the background pool. */
    public static void execute(Runnable runnable) {
        POOL.execute(runnable);
    }

    /** Runs in the serial background queue, after everything enqueued before it. */
    public static void enqueue(Runnable runnable) {
        QUEUE.execute(runnable);
    }

    /** Posts to the main thread. */
    public static void post(Runnable runnable) {
        getHandler().post(runnable);
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        getHandler().postDelayed(runnable, delayMillis);
    }

    /** Runs on the main thread: at once when called there, else posted. */
    public static void runOnUi(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            post(runnable);
        }
    }
}
