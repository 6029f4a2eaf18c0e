/*
 * Parses one connector's JSON configuration. The constructor reads five top-level strings right
 * away. getUnitRequest, getAdUnitInfo, getNetworks and getCategories each build their object from
 * a part of the same JSON on their first call and keep it for later calls. All JSON keys come from
 * decode(start, length, mask) over one static char table. In the unit request, every value is
 * tokenized and parsed into a Decorator. When a value fails, the error is logged under the
 * connector key and null is returned for that entry. Every accessor writes the shared static
 * counter or mirror.
 */
package com.dralatec.traceback.ads;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ConnectorConfig {
    // Opaque-predicate state shared by the accessors below.
    private static int mirror;
    private static int counter = 1;
    /**
     * Each decode call reads one slice [start, start + length) of this table. The slices used in
     * this class sit back to back, from 0 up to 104.
     */
    private static char[] encodedChars = {};
    private static long maskSeed = 662890291962906945L;
    private List<String> categories;
    private Map<String, AdNetworkInfo> networks;
    /**
     * Built and cached by getUnitRequest. The request field just below is the parent passed to the
     * constructor, and it becomes this Request's parent.
     */
    private Request unitRequest;
    private AdUnitInfo adUnitInfo;
    private JSONObject json;
    private Request request;
    private String key;
    private String type;
    private String url;
    private String token;
    private String region;

    /**
     * Static so the anonymous extractors can read their owner's key. They use it for logging and
     * for the tokenizer and parser.
     */
    static String keyOf(ConnectorConfig config) {
        int step = counter + 37;
        mirror = step % 128;
        String str;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            str = config.key;
        } else {
            str = config.key;
            try {
                ((ConnectorConfig) null).hashCode();
            } catch (Throwable error) {
                throw error;
            }
        }
        int exitStep = mirror + 95;
        counter = exitStep % 128;
        if ((exitStep % 2 == 0 ? 82 : 15) != 82) {
            return str;
        }
        try {
            ((ConnectorConfig) null).hashCode();
            return str;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * If configJson is not valid JSON, JSONObject throws before any field is set. The error is
     * then logged with a null key, and every field stays null.
     */
    public ConnectorConfig(String configJson, Request parentRequest) {
        try {
            this.json = new JSONObject(configJson);
            this.request = parentRequest;
            // optString returns an empty string for a missing key, so after a successful parse all
            // five fields are non-null.
            this.key = this.json.optString(decode(0, 4, '\u0c1c').intern());
            this.type = this.json.optString(decode(4, 11, '\ucd63').intern());
            this.url = this.json.optString(decode(15, 7, '\0').intern());
            this.token = this.json.optString(decode(22, 6, '\0').intern());
            this.region = this.json.optString(decode(28, 6, '\ue6af').intern());
            return;
        } catch (Throwable error) {
            // Logs with whatever key was read before the failure.
            TraceLogger.logError(this.key, decode(34, 31, '\u3410').intern(), error);
            return;
        }
    }

    public final String getKey() {
        // Only mirror is written here, twice with the same value counter + 25; counter is read but
        // not changed.
        int entryStep = counter + 25;
        mirror = entryStep % 128;
        int entryParity = entryStep % 2;
        String str = this.key;
        int exitStep = counter + 25;
        mirror = exitStep % 128;
        int exitParity = exitStep % 2;
        return str;
    }

    public final String getType() {
        int step = mirror + 63;
        counter = step % 128;
        String str;
        if ((step % 2 == 0 ? 55 : 37) != 37) {
            str = this.type;
            try {
                ((ConnectorConfig) null).hashCode();
            } catch (Throwable error) {
                throw error;
            }
        } else {
            str = this.type;
        }
        int exitStep = mirror + 97;
        counter = exitStep % 128;
        int exitParity = exitStep % 2;
        return str;
    }

    public final String getUrl() {
        int step = counter + 45;
        mirror = step % 128;
        String str;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            str = this.url;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable error) {
                throw error;
            }
        } else {
            str = this.url;
        }
        return str;
    }

    public final String getToken() {
        int step = mirror + 95;
        counter = step % 128;
        String str;
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            str = this.token;
        } else {
            str = this.token;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable error) {
                throw error;
            }
        }
        return str;
    }

    /**
     * Writes only mirror: first with counter + 87, then with counter + 9, which overwrites it.
     */
    public final String getRegion() {
        int entryStep = counter + 87;
        mirror = entryStep % 128;
        int entryParity = entryStep % 2;
        String str = this.region;
        int exitStep = counter + 9;
        mirror = exitStep % 128;
        int exitParity = exitStep % 2;
        return str;
    }

    public final Request getUnitRequest() {
        int step = counter + 113;
        mirror = step % 128;
        int parity = step % 2;
        // Lazy build: the JSON is read only on the first call, and later calls return the cached
        // Request.
        if (this.unitRequest == null) {
            ConnectorConfig owner = this;
            // Each name in the sub-object is mapped through the extractor below. The resulting
            // map, the parent request and the flag true make up the new Request.
            this.unitRequest = new Request(JsonUtils.mapValues(this.json.optJSONObject(decode(65, 6, '\0').intern()), new JsonUtils.ValueExtractor<Object>() {
                private static int counter = 1;
                private static int mirror;
                private static int[] cipherKey = {};

                @Override
                public final Object extract(JSONObject object, String name) {
                    Decorator expression;
                    try {
                        // The raw string value is passed to tokenize twice, after the connector
                        // key; the parser is then built from the same key and value.
                        String key = ConnectorConfig.keyOf(owner);
                        String value = object.optString(name);
                        List<Token> tokens = Tokenizer.tokenize(key, value, value);
                        expression = new ExpressionParser(key, value).parse(tokens);
                    } catch (Throwable error) {
                        // Any failure in tokenizing or parsing is logged with a message made of
                        // two decoded fragments, the entry name and its raw value. The entry then
                        // gets null instead of throwing.
                        TraceLogger.logError(ConnectorConfig.keyOf(owner),
                                new StringBuilder()
                                .append(decode(new int[]{}, 14).intern()).append(name)
                                .append(decode(new int[]{}, 8).intern())
                                .append(object.optString(name)).toString(), error);
                        return null;
                    }
                    int exitStep = counter + 23;
                    mirror = exitStep % 128;
                    if ((exitStep % 2 != 0 ? 1 : 0) != 1) {
                        return expression;
                    }
                    try {
                        int length = ((Object[]) null).length;
                        return expression;
                    } catch (Throwable error) {
                        throw error;
                    }
                }

                // Decodes a string packed as pairs of 16-bit chars per int.
                private static String decode(int[] packed, int length) {
                    int entryStep = counter + 115;
                    mirror = entryStep % 128;
                    int entryParity = entryStep % 2;
                    char[] block = new char[4];
                    char[] output = new char[packed.length << 1];
                    int[] roundKey = cipherKey.clone();
                    for (int index = 0; (index < packed.length ? 1 : 0) == 1; index += 2) {
                        int loopStep = counter + 41;
                        mirror = loopStep % 128;
                        int loopParity = loopStep % 2;
                        block[0] = (char) (packed[index] >> 16);
                        block[1] = (char) packed[index];
                        int next = index + 1;
                        block[2] = (char) (packed[next] >> 16);
                        block[3] = (char) packed[next];
                        BlockCipher.process(block, roundKey, false);
                        int position = index << 1;
                        output[position] = block[0];
                        output[position + 1] = block[1];
                        output[position + 2] = block[2];
                        output[position + 3] = block[3];
                    }
                    // length trims the output, so it may not exceed twice packed.length.
                    return new String(output, 0, length);
                }
            }), this.request, true);
            // The entries list is built from a JSON array, with each element read by optString and
            // passed through InternPool.intern. This runs only in the same first call that creates
            // unitRequest.
            this.unitRequest.setEntries(JsonUtils.mapArrayToList(this.json.optJSONArray(decode(71, 7, '\u90ee').intern()), new JsonUtils.ArrayElementReader() {
                @Override
                public final Object read(JSONArray array, int index) {
                    return InternPool.intern(array.optString(index));
                }
            }));
            int exitStep = mirror + 27;
            counter = exitStep % 128;
            int exitParity = exitStep % 2;
        }
        return this.unitRequest;
    }

    public final AdUnitInfo getAdUnitInfo() {
        int step = counter + 7;
        mirror = step % 128;
        int parity = step % 2;
        if (this.adUnitInfo == null) {
            // optJSONObject returns null when the key is missing or is not an object. AdUnitInfo
            // then leaves both of its strings null.
            this.adUnitInfo = new AdUnitInfo(this.json.optJSONObject(decode(78, 9, '\u0797').intern()));
        }
        AdUnitInfo info = this.adUnitInfo;
        int exitStep = mirror + 43;
        counter = exitStep % 128;
        if ((exitStep % 2 == 0 ? 25 : 50) != 50) {
            try {
                int length = ((Object[]) null).length;
                return info;
            } catch (Throwable error) {
                throw error;
            }
        }
        return info;
    }

    public final Map<String, AdNetworkInfo> getNetworks() {
        int step = mirror + 47;
        counter = step % 128;
        int parity = step % 2;
        if (this.networks == null) {
            ConnectorConfig owner = this;
            // Each name in the sub-object becomes an AdNetworkInfo built from the owner's key,
            // that name and its value as a JSONObject, which is null when the value is not an
            // object.
            this.networks = JsonUtils.mapValues(this.json.optJSONObject(decode(87, 9, '\ud440').intern()), new JsonUtils.ValueExtractor() {
                @Override
                public final Object extract(JSONObject object, String name) {
                    return new AdNetworkInfo(ConnectorConfig.keyOf(owner), name, object.optJSONObject(name));
                }
            });
        }
        Map<String, AdNetworkInfo> map = this.networks;
        int exitStep = counter + 93;
        mirror = exitStep % 128;
        int exitParity = exitStep % 2;
        return map;
    }

    public final List<String> getCategories() {
        int step = mirror + 1;
        counter = step % 128;
        int parity = step % 2;
        if (this.categories == null) {
            // Cached like networks: the array is read once, and each element is read by optString
            // and passed through InternPool.intern.
            this.categories = JsonUtils.mapArrayToList(this.json.optJSONArray(decode(96, 8, '\u7e02').intern()), new JsonUtils.ArrayElementReader() {
                @Override
                public final Object read(JSONArray array, int index) {
                    return InternPool.intern(array.optString(index));
                }
            });
            int exitStep = mirror + 5;
            counter = exitStep % 128;
            int exitParity = exitStep % 2;
        }
        return this.categories;
    }

    // Decodes an obfuscated string constant from the packed character table.
    private static String decode(int start, int length, char mask) {
        // Char i is table[start + i] XOR the low 16 bits of i * maskSeed XOR mask; at i = 0 only
        // the mask applies. When step is even, the loop starts at 1, so chars[0] keeps its default
        // value.
        int step = mirror + 15;
        counter = step % 128;
        char[] chars;
        int index;
        if ((step % 2 == 0 ? 8 : 37) != 37) {
            chars = new char[length];
            index = 1;
        } else {
            chars = new char[length];
            index = 0;
        }
        while ((index < length ? 0 : 1) != 1) {
            chars[index] = (char) (int) (encodedChars[start + index] ^ index * maskSeed ^ mask);
            index++;
            int loopStep = mirror + 5;
            counter = loopStep % 128;
            int loopParity = loopStep % 2;
        }
        String str = new String(chars);
        int exitStep = mirror + 31;
        counter = exitStep % 128;
        if (exitStep % 2 == 0) {
            try {
                int fault = 79 / 0;
                return str;
            } catch (Throwable error) {
                throw error;
            }
        }
        return str;
    }
}
