/*
 * Sends added or removed tags as a single dispatcher event holding a JSON array under the tags
 * key; for example, ["a","b"] becomes {"tags":["a","b"]} under add_tags. A null or empty tag list,
 * or a null dispatcher, sends nothing. A JSONException is logged rather than thrown.
 */
package com.dralatec.traceback.ads;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/** Reports the tags the app adds to or removes from the user. */
public final class TagsHandler {
    static final String EVENT_ADD_TAGS = "add_tags";
    static final String EVENT_REMOVE_TAGS = "remove_tags";
    static final String KEY_TAGS = "tags";

    TagsHandler() {
    }

    public static void addTags(List<String> tags, EventDispatcher dispatcher) {
        send(EVENT_ADD_TAGS, tags, dispatcher);
    }

    public static void removeTags(List<String> tags, EventDispatcher dispatcher) {
        send(EVENT_REMOVE_TAGS, tags, dispatcher);
    }

    private static void send(String event, List<String> tags, EventDispatcher dispatcher) {
        if (tags == null || tags.isEmpty() || dispatcher == null) {
            return;
        }
        try {
            dispatcher.sendEvent(event, new JSONObject().put(KEY_TAGS, new JSONArray(tags)));
        } catch (JSONException e) {
            ErrorLogger.log(TagsHandler.class.getSimpleName(), event, e, false);
        }
    }
}
