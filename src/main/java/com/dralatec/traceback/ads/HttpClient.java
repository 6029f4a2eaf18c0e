/*
 * Both public calls go through request, which opens the connection, sets 15-second connect and
 * read timeouts, and writes a UTF-8 JSON body when there is one. It then reads the whole answer
 * and times the call with Clock.uptime. An IOException or RuntimeException, such as a malformed
 * URL or a refused connection, is logged and gives null. An HTTP error status still gives a
 * response, whose body is the text of the error stream.
 */
package com.dralatec.traceback.ads;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Plain HTTP with JSON bodies over HttpURLConnection. Returns null when no answer came (no connection, bad URL). */
public final class HttpClient {
    static final int TIMEOUT_MS = 15000;

    private HttpClient() {
    }

    /** POSTs the JSON object to the URL. */
    public static HttpResponse send(JSONObject params, String url) {
        // A null params object is sent as an empty JSON object, so a POST always has a body.
        return request("POST", url, params != null ? params.toString() : "{}");
    }

    public static HttpResponse get(String url) {
        return request("GET", url, null);
    }

    public static String readBody(HttpResponse response) {
        return response != null ? response.getBody() : null;
    }

    private static HttpResponse request(String method, String url, String body) {
        long start = Clock.uptime();
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setRequestMethod(method);
            connection.setRequestProperty("Accept", "application/json");
            if (body != null) {
                byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                // Content-Length is the UTF-8 byte count, not the string length. For example, "é"
                // is one char but two bytes.
                connection.setFixedLengthStreamingMode(bytes.length);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(bytes);
                }
            }
            int code = connection.getResponseCode();
            // For status 400 and above, getInputStream throws, so the body is read from the error
            // stream. That stream may be null, which gives an empty body.
            InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            String text = in != null ? read(in) : "";
            return new HttpResponse(code, connection.getResponseMessage(), text, Clock.uptime() - start);
        } catch (IOException | RuntimeException e) {
            ErrorLogger.log(HttpClient.class.getSimpleName(), method + " " + url, e, false);
            return null;
        } finally {
            if (connection != null) {
                // The connection is disconnected on every path, including after an exception.
                connection.disconnect();
            }
        }
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }
}
