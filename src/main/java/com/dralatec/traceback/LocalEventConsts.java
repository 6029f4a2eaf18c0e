/*
 * LocalEventManager keys its handler lists by these exact strings. A handler therefore hears only
 * posts of the same string, and changing a value breaks any registration made under the old one.
 * No two constants may share a value.
 */
package com.dralatec.traceback;

/**
 * Names of the local events a connector dispatches, the keys it adds to its event data and the
 * remote-config keys it reads. Each value is the constant's own name.
 */
public abstract class LocalEventConsts {

    /**
     * Names of the ad events a connector dispatches: displayed, displayed extra, clicked, closed
     * and web view attached.
     */
    public static final String EVENT_INTG_AD_DISPLAYED = "EVENT_INTG_AD_DISPLAYED";
    public static final String EVENT_INTG_AD_DISPLAYED_EXTRA = "EVENT_INTG_AD_DISPLAYED_EXTRA";
    public static final String EVENT_INTG_AD_CLICKED = "EVENT_INTG_AD_CLICKED";
    public static final String EVENT_INTG_AD_CLOSED = "EVENT_INTG_AD_CLOSED";
    public static final String EVENT_INTG_WEBVIEW_ATTACHED = "EVENT_INTG_WEBVIEW_ATTACHED";

    public static final String EVENT_CUSTOM = "EVENT_CUSTOM";
    public static final String EVENT_WEB_CHROME_CLIENT = "EVENT_WEB_CHROME_CLIENT";

    /**
     * Seven names, one for each of the seven callbacks of Application.ActivityLifecycleCallbacks.
     */
    public static final String EVENT_ACTIVITY_CREATED = "EVENT_ACTIVITY_CREATED";
    public static final String EVENT_ACTIVITY_STARTED = "EVENT_ACTIVITY_STARTED";
    public static final String EVENT_ACTIVITY_RESUMED = "EVENT_ACTIVITY_RESUMED";
    public static final String EVENT_ACTIVITY_PAUSED = "EVENT_ACTIVITY_PAUSED";
    public static final String EVENT_ACTIVITY_STOPPED = "EVENT_ACTIVITY_STOPPED";
    public static final String EVENT_ACTIVITY_SAVE_INSTANCE_STATE = "EVENT_ACTIVITY_SAVE_INSTANCE_STATE";
    public static final String EVENT_ACTIVITY_DESTROYED = "EVENT_ACTIVITY_DESTROYED";

    public static final String EVENT_APP_TO_FOREGROUND = "EVENT_APP_TO_FOREGROUND";
    public static final String EVENT_APP_TO_BACKGROUND = "EVENT_APP_TO_BACKGROUND";

    /**
     * These go inside event data as JSON keys, not as event names passed to register or post.
     */
    public static final String EVENT_KEY_INTEGRATION = "EVENT_KEY_INTEGRATION";
    public static final String EVENT_KEY_IV = "EVENT_KEY_IV";
    public static final String EVENT_KEY_SIV = "EVENT_KEY_SIV";
    public static final String EVENT_KEY_RV = "EVENT_KEY_RV";
    public static final String EVENT_KEY_AD_TYPE = "EVENT_KEY_AD_TYPE";

    public static final String REMOTE_CONF_REGEX_KEY = "REMOTE_CONF_REGEX_KEY";
    public static final String REMOTE_CONF_QUERY_PARAMS_KEY = "REMOTE_CONF_QUERY_PARAMS_KEY";
    public static final String REMOTE_CONF_KEY_KEYS = "REMOTE_CONF_KEY_KEYS";
}
