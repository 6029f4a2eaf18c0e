package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;

import org.json.JSONObject;

/** Logs the SDK's own errors; the ad tracker that the agent hands in is kept for the errors it reports. */
public final class ErrorLogger {
    private static AdTracker adTracker;

    private ErrorLogger() {
    }

    public static void setAdTracker(AdTracker tracker) {
        adTracker = tracker;
    }

    static AdTracker getAdTracker() {
        return adTracker;
    }

    public static void log(String tag, String message, Throwable throwable, boolean report) {
        LogUtils.LogError(tag, message, throwable);
    }

    public static void log(String tag, String message, Throwable throwable, boolean report, boolean important) {
        log(tag, message, throwable, report);
    }

    public static void log(String tag, String message, String code, Throwable throwable, JSONObject extra) {
        LogUtils.LogError(tag, message + (code != null ? " [" + code + "]" : "") + (extra != null ? " " + extra : ""), throwable);
    }

    public static void logEvent(String level, String tag, String message, String detail) {
        LogUtils.LogInfo(tag, level + ": " + message + (detail != null ? " " + detail : ""));
    }
}
