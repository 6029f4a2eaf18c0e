package com.dralatec.traceback;

/**
 * A Runnable whose work ({@link #safeRun()}) may throw: whatever it throws is caught and handed to
 * {@link #onThrowableCaught(Throwable)} instead of reaching the thread that runs it.
 */
public abstract class SafeRunnable implements Runnable {

    public abstract void safeRun() throws Exception;

    public void onThrowableCaught(Throwable throwable) {
        LogUtils.LogError(getClass().getName(), String.valueOf(throwable), throwable);
    }

    @Override
    public final void run() {
        try {
            safeRun();
        } catch (Throwable t) {
            onThrowableCaught(t);
        }
    }
}
