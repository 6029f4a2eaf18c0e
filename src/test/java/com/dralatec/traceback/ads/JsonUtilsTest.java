/*
 * Checks the JSON helpers on small hand-built objects: deep copying with optional removal of the
 * excluded key, merging one object into another, pruning empty strings through nested objects,
 * converting an array to a list and matching text against a list of regular expressions. Each test
 * builds its input, calls one helper and compares the result with the expected structure or
 * serialized text.
 */
package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsonUtilsTest {

    @Test
    public void copiesDeeplyAndDropsTheExcludedKeyOnlyWhenAsked() throws Exception {
        JSONObject original = new JSONObject().put("a", new JSONObject().put("b", 1)).put(JsonKeys.EXCLUDED_KEY, "x");
        JSONObject copy = JsonUtils.copyJsonObject(original, true);
        // Changing the copy's nested object must leave the original's b at 1, which shows the
        // nested object was copied rather than shared.
        copy.getJSONObject("a").put("b", 2);

        assertEquals(1, original.getJSONObject("a").getInt("b"));
        assertFalse(copy.has(JsonKeys.EXCLUDED_KEY));
        // With false the excluded key survives the copy, while copyWithoutExcludedKey drops it
        // just as copyJsonObject(original, true) does.
        assertTrue(JsonUtils.copyJsonObject(original, false).has(JsonKeys.EXCLUDED_KEY));
        assertFalse(JsonUtils.copyWithoutExcludedKey(original).has(JsonKeys.EXCLUDED_KEY));
    }

    @Test
    public void mergesSourceIntoTarget() throws Exception {
        JSONObject target = new JSONObject().put("a", 1).put("b", 1);
        JsonUtils.mergeJson(target, new JSONObject().put("b", 2).put("c", 3));
        // The exact text relies on the object keeping insertion order: b is overwritten with the
        // source's 2 in its old place, and c is appended after it.
        assertEquals("{\"a\":1,\"b\":2,\"c\":3}", target.toString());
    }

    @Test
    public void dropsEmptyStringsThroughoutAndKeepsShortOnes() throws Exception {
        JSONObject json = new JSONObject().put("empty", "").put("kept", "abc")
                .put("inner", new JSONObject().put("empty", "").put("n", 5))
                .put("list", new JSONArray().put("x"));
        // A limit of 10 is above the length of every string here, so only the empty strings
        // change: both "empty" keys vanish, including the nested one, while "abc", 5 and the array
        // element stay.
        JsonUtils.truncateStrings(json, 10);
        assertEquals("{\"kept\":\"abc\",\"inner\":{\"n\":5},\"list\":[\"x\"]}", json.toString());
    }

    @Test
    public void listsArraysAndMatchesPatterns() throws Exception {
        assertEquals(Arrays.asList("a", 1), JsonUtils.arrayToList(new JSONArray().put("a").put(1)));
        // The first pattern needs the text to start with "ad-" and the second needs it to end in
        // ".mp4", so "clip.mp4" matches the second and "page.html" matches neither.
        JSONArray patterns = new JSONArray().put("^ad-.*").put(".*\\.mp4$");
        assertTrue(JsonUtils.matchesAnyPattern("clip.mp4", patterns));
        assertFalse(JsonUtils.matchesAnyPattern("page.html", patterns));
    }
}
