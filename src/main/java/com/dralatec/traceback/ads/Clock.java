/*
 * Static helpers for clocks, the SDK's preferences file, running AsyncTasks on a thread pool, and
 * the text parsing that scripts use: URLs, query parameters, package names, regex matches, dotted
 * version comparison and the imp-extra entry of JSON objects. No state is kept besides the two
 * precompiled patterns. Most helpers accept null input and give back null, an empty list or 0
 * instead of throwing.
 */
package com.dralatec.traceback.ads;

import android.net.Uri;
import android.os.AsyncTask;
import android.os.SystemClock;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Time, async tasks, and the text helpers the agent hands to scripts (URLs, regular expressions, versions). */
public final class Clock {
    /**
     * Matches http or https links up to whitespace, a quote or an angle bracket, so a link inside
     * an HTML attribute stops at its closing quote.
     */
    private static final Pattern URL = Pattern.compile("https?://[^\\s\"'<>]+");
    /**
     * Two or more dot-separated identifiers, each starting with a letter, e.g. "com.example.app";
     * a single word does not match.
     */
    private static final Pattern PACKAGE = Pattern.compile("[a-zA-Z][a-zA-Z0-9_]*(\\.[a-zA-Z][a-zA-Z0-9_]*)+");

    private Clock() {
    }

    public static long now() {
        return System.currentTimeMillis();
    }

    /**
     * Milliseconds since boot, counting deep sleep; unlike now() it is not moved by wall-clock
     * changes, so it suits measuring intervals.
     */
    public static long uptime() {
        return SystemClock.elapsedRealtime();
    }

    public static long getNanos() {
        return System.nanoTime();
    }

    /** The SDK's own preferences file (ReferrerStore keeps the install referrer there). */
    public static android.content.SharedPreferences 获得首选项(android.content.Context context) {
        // Named after this class and opened in private mode, so every caller shares the one file.
        return context.getSharedPreferences(Clock.class.getName(), android.content.Context.MODE_PRIVATE);
    }

    @SafeVarargs
    public static <T> void execute(AsyncTask<T, ?, ?> task, T... params) {
        // Uses the shared thread pool rather than the default serial executor, so tasks started
        // here can run at the same time.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
    }

    /** The envelope cipher of fetched values: part of the hidden key stream, recovers nothing. */
    public static String transform(String data, String key, String salt, String iv) {
        throw new UnsupportedOperationException();
    }

    public static String removeSuffix(String text, String suffix) {
        // Strips the suffix once, e.g. ("a.apk", ".apk") gives "a"; with either argument null the
        // text comes back unchanged.
        return text != null && suffix != null && text.endsWith(suffix) ? text.substring(0, text.length() - suffix.length()) : text;
    }

    /** The package id in a store link's id parameter, else the first dotted name in the text. */
    public static String extractPackageName(String text) {
        if (text == null) {
            return null;
        }
        // A link's id parameter wins when it is itself a dotted name; otherwise the first dotted
        // name anywhere in the text is returned, which can be a host name.
        String id = getQueryParameter(text, "id");
        if (id != null && PACKAGE.matcher(id).matches()) {
            return id;
        }
        Matcher m = PACKAGE.matcher(text);
        return m.find() ? m.group() : null;
    }

    public static String getQueryParameter(String url, String name) {
        // Parsing failures, including a null url, yield null instead of an exception.
        try {
            return Uri.parse(url).getQueryParameter(name);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static String getFirstQueryParam(String url, JSONArray names) {
        // Tries the names in order and returns the first parameter present; a null array or no hit
        // gives null.
        for (int i = 0; names != null && i < names.length(); i++) {
            String value = getQueryParameter(url, names.optString(i));
            if (value != null) {
                return value;
            }
        }
        return null;
    }

    public static List<String> getAllUrlsFromHtml(String html, String filter) {
        List<String> urls = new ArrayList<String>();
        if (html != null) {
            Matcher m = URL.matcher(html);
            while (m.find()) {
                // A null filter keeps every link; otherwise only links containing the filter as a
                // substring are kept.
                if (filter == null || m.group().contains(filter)) {
                    urls.add(m.group());
                }
            }
        }
        return urls;
    }

    public static List<String> getAllRegexMatches(String text, String regex) {
        List<String> matches = new ArrayList<String>();
        if (text != null && regex != null) {
            // The pattern is compiled on each call, so an invalid one throws
            // PatternSyntaxException here.
            Matcher m = Pattern.compile(regex).matcher(text);
            while (m.find()) {
                // With a capture group only group 1 is kept, e.g. "v=(\\d+)" on "v=12" yields
                // "12"; group 1 is null when it took no part in the match.
                matches.add(m.groupCount() > 0 ? m.group(1) : m.group());
            }
        }
        return matches;
    }

    public static List<String> getAllRegexMatches(String text, JSONArray patterns) {
        List<String> matches = new ArrayList<String>();
        for (int i = 0; patterns != null && i < patterns.length(); i++) {
            // Results are ordered by pattern first and by position in the text second.
            matches.addAll(getAllRegexMatches(text, patterns.optString(i)));
        }
        return matches;
    }

    public static String getFirstRegexMatch(String text, JSONArray patterns) {
        // The first match therefore comes from the first pattern that matches at all, not from the
        // earliest position in the text.
        List<String> matches = getAllRegexMatches(text, patterns);
        return matches.isEmpty() ? null : matches.get(0);
    }

    /** Compares dotted versions part by part, numerically where both are numbers; an absent version equals any. */
    public static int versionCompare(String version1, String version2) {
        if (version1 == null || version1.isEmpty() || version2 == null || version2.isEmpty()) {
            return 0;
        }
        String[] a = version1.split("\\.");
        String[] b = version2.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            // A missing part counts as "0", so "1.2" equals "1.2.0".
            String x = i < a.length ? a[i] : "0";
            String y = i < b.length ? b[i] : "0";
            int c;
            try {
                // Numeric parts compare by value, so "1.10" is greater than "1.9"; if either part
                // is not a whole number both compare as strings, whose result can be any positive
                // or negative int, not just 1 or -1.
                c = Long.compare(Long.parseLong(x), Long.parseLong(y));
            } catch (NumberFormatException e) {
                c = x.compareTo(y);
            }
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    public static boolean hasImpExtra(JSONObject json) {
        // Like the two helpers below, a null object counts as having no imp-extra entry.
        return json != null && json.has(JsonKeys.IMP_EXTRA);
    }

    public static JSONObject getImpExtra(JSONObject json) {
        return json != null ? json.optJSONObject(JsonKeys.IMP_EXTRA) : null;
    }

    public static void removeImpExtra(JSONObject json) {
        if (json != null) {
            json.remove(JsonKeys.IMP_EXTRA);
        }
    }
}
