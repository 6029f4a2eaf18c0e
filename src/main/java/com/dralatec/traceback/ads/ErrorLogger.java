/*
 * Every log overload writes to LogUtils.LogError first; a report also goes to the server only when
 * an AdTracker has been set through setAdTracker. The overload taking code and extra always
 * reports, the boolean overloads report only when asked to, and logEvent only writes an info line.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;

import org.json.JSONObject;

/**
 * Logs the SDK's own errors; those marked for reporting, and the integration errors, also go to the server through the
 * ad tracker that the agent hands in.
 */
public final class ErrorLogger {
    /**
     * Null until setAdTracker is called; errors logged before then stay in the local log only.
     */
    private static AdTracker adTracker;

    private ErrorLogger() {
    }

    public static void setAdTracker(AdTracker tracker) {
        adTracker = tracker;
    }

    public static void log(String tag, String message, Throwable throwable, boolean report) {
        LogUtils.LogError(tag, message, throwable);
        if (report) {
            report(tag, message, null, throwable, null);
        }
    }

    public static void log(String tag, String message, Throwable throwable, boolean report, boolean important) {
        // The important flag is accepted but does not change anything: the call behaves like the
        // four-argument log.
        log(tag, message, throwable, report);
    }

    public static void log(String tag, String message, String code, Throwable throwable, JSONObject extra) {
        // For example, message "failed" with code "42" and no extra is logged as "failed [42]".
        LogUtils.LogError(tag, message + (code != null ? " [" + code + "]" : "") + (extra != null ? " " + extra : ""), throwable);
        report(tag, message, code, throwable, extra);
    }

    private static void report(String tag, String message, String code, Throwable throwable, JSONObject extra) {
        // The field is read once into a local, so the null check and the call use the same tracker
        // even if setAdTracker runs in between.
        AdTracker tracker = adTracker;
        if (tracker != null) {
            tracker.reportError(tag, message, code, throwable, extra);
        }
    }

    public static void logEvent(String level, String tag, String message, String detail) {
        // For example, level "WARN", message "late" and detail "x" gives "WARN: late x"; a null
        // detail adds nothing.
        LogUtils.LogInfo(tag, level + ": " + message + (detail != null ? " " + detail : ""));
    }
}
