/*
 * Holds only string constants for the event actions; the private constructor means the class is
 * never instantiated, and its constants are used directly.
 */
package com.dralatec.traceback.ads;

/** The actions of ad events (each sent as the event's name). The server's own names are not known: each value is its own name in lower case. */
public final class EventActions {
    public static final String ACTION = "action";
    public static final String AD_CLOSED = "ad_closed";
    public static final String AD_COUNTED = "ad_counted";
    public static final String AD_REQUEST = "ad_request";
    public static final String AUDIO = "audio";
    public static final String CLOSED = "closed";
    public static final String COMPLETED = "completed";
    public static final String DELAYED = "delayed";
    public static final String DISPLAY = "display";
    public static final String END = "end";
    public static final String ERROR = "error";
    public static final String EXTERNAL = "external";
    public static final String FINISH = "finish";
    public static final String HTML = "html";
    public static final String IMPRESSION = "impression";
    public static final String IMPRESSION_EVENT = "impression_event";
    public static final String LINK = "link";
    public static final String LOADED_COUNT = "loaded_count";
    public static final String MUTE = "mute";
    public static final String NATIVE = "native";
    public static final String OPEN = "open";
    public static final String OTHER = "other";
    public static final String PLAY = "play";
    public static final String PROGRESS = "progress";
    public static final String REMOVE = "remove";
    public static final String RENDERED = "rendered";
    public static final String RESET_START = "reset_start";
    public static final String SEEK = "seek";
    public static final String SKIP = "skip";
    public static final String TAP = "tap";
    public static final String VIEW = "view";

    /**
     * No instances are needed because every member is a static constant.
     */
    private EventActions() {
    }
}
