/*
 * Wraps android.util.Log in static helpers. The debug calls check the public logDebug switch
 * first, while info, warning and error calls always write.
 */
package com.dralatec.traceback;

import android.util.Log;

/** Logging through android.util.Log. Debug output only while {@link #logDebug} is set. */
public final class LogUtils {

    /**
     * Public and not volatile, so any code can flip it and another thread may see the change late.
     */
    public static boolean logDebug = false;

    private LogUtils() {
    }

    public static void LogDebug(String tag, String message) {
        if (logDebug) {
            Log.d(tag, message);
        }
    }

    /**
     * Concatenates data onto the message, so null data prints as "null"; nothing is built when
     * debug is off.
     */
    public static void LogDebug(String tag, String message, Object data) {
        if (logDebug) {
            Log.d(tag, message + data);
        }
    }

    public static void LogInfo(String tag, String message) {
        Log.i(tag, message);
    }

    public static void LogWarning(String tag, String message) {
        Log.w(tag, message);
    }

    public static void LogError(String tag, String message) {
        Log.e(tag, message);
    }

    public static void LogError(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }

    /**
     * The Ext variants write exactly what LogInfo and LogError write.
     */
    public static void ExtLogInfo(String tag, String message) {
        Log.i(tag, message);
    }

    public static void ExtLogError(String tag, String message) {
        Log.e(tag, message);
    }
}
