package com.dralatec.traceback.ads;

import org.json.JSONException;
import org.json.JSONObject;

/** A server's answer: status line, body and the time the request took. */
public final class HttpResponse {
    private final Status status;
    private final String body;
    private final long duration;

    HttpResponse(int code, String message, String body, long duration) {
        this.status = new Status(code, message);
        this.body = body;
        this.duration = duration;
    }

    public final Status getStatus() {
        return status;
    }

    final String getBody() {
        return body;
    }

    /** The body as a JSON object. */
    public final JSONObject getJson() throws JSONException {
        return new JSONObject(body);
    }

    /** Milliseconds from sending the request to reading the whole answer. */
    public final long getDuration() {
        return duration;
    }

    public static final class Status {
        private final int code;
        private final String message;

        Status(int code, String message) {
            this.code = code;
            this.message = message;
        }

        public final int getCode() {
            return code;
        }

        public final String getMessage() {
            return message;
        }
    }
}
