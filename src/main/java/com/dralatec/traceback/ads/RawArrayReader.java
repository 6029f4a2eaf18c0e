/*
 * Reads one array element unchanged by index for mapArrayToList.
 */
package com.dralatec.traceback.ads;

import org.json.JSONArray;

final class RawArrayReader implements JsonUtils.ArrayElementReader {
    @Override
    public final Object read(JSONArray array, int i) {
        return array.opt(i);
    }
}
