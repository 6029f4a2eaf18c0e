package com.dralatec.traceback.ads;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * Holds the attribution data the readers report (one JSON value per provider) and builds the server's URLs. The
 * server's address is a setting: the system property {@value #SERVER_PROPERTY} (or {@link #setServerUrl}); unset, no
 * URL is built.
 */
public final class AttributionTracker {
    public static final String SERVER_PROPERTY = "dralatec.traceback.server.url";
    static final String KEY_ATTRIBUTION = "attribution";
    private static volatile String serverUrl;
    private final JSONObject attributionData = new JSONObject();

    public static void setServerUrl(String url) {
        serverUrl = url;
    }

    /** The server's URL for the path, or null while no server address is set. */
    static String urlFor(String path) {
        String base = serverUrl != null ? serverUrl : System.getProperty(SERVER_PROPERTY);
        if (TextUtils.isEmpty(base)) {
            return null;
        }
        if (TextUtils.isEmpty(path)) {
            return base;
        }
        if (base.endsWith("/") && path.startsWith("/")) {
            return base + path.substring(1);
        }
        return base.endsWith("/") || path.startsWith("/") ? base + path : base + "/" + path;
    }

    public final String buildUrl(String path) {
        return urlFor(path);
    }

    /** Merges a JSON object of provider values into the data held. */
    public final synchronized void setAttributionData(String data) {
        try {
            JSONObject json = new JSONObject(data);
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                attributionData.put(key, json.get(key));
            }
        } catch (JSONException | NullPointerException e) {
            ErrorLogger.log(AttributionTracker.class.getSimpleName(), String.valueOf(data), e, false);
        }
    }

    /** Adds a copy of the data held to the settings request's payload. */
    final synchronized void addTo(JSONObject payload) throws JSONException {
        payload.put(KEY_ATTRIBUTION, new JSONObject(attributionData.toString()));
    }

    public final synchronized void clearAttributionData(String name) {
        attributionData.remove(name);
    }
}
