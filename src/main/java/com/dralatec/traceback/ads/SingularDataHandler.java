/*
 * Receives Singular's attribution response, converts the JSON to a string map and reports it
 * through SingularAttribution with the stored callback. Any throwable raised there is logged
 * through ErrorLogger with two decoded strings and is not propagated.
 */
package com.dralatec.traceback.ads;

import net.singular.sdk.AttributionDataHandler;

import org.json.JSONObject;

final class SingularDataHandler implements AttributionDataHandler {
    private static short[] shortTable;
    private static byte[] byteTable = {};
    private static int charBase = 1613441712;
    private static int lengthBase = 119;
    private static int tableBase = 2825005;
    private SingularAttribution attribution;
    private AttributionCallback callback;

    SingularDataHandler(SingularAttribution attribution, AttributionCallback callback) {
        this.attribution = attribution;
        this.callback = callback;
    }

    public final void handle(JSONObject response) {
        try {
            SingularAttribution.report(this.attribution, JsonUtils.toStringMap(response), this.callback);
        } catch (Throwable e) {
            ErrorLogger.log(decode(-2825005, (short) -38, (byte) 0, -120, -1613441629).intern(),
                    decode(-2824981, (short) 108, (byte) 0, -120, -1613441643).intern(), e, false);
        }
    }

    // Decodes an obfuscated string constant.
    private static String decode(int offset, short delta, byte mask, int lengthBias, int firstChar) {
        StringBuilder builder = new StringBuilder();
        // The length is lengthBias plus lengthBase. A sum of -1 means the length is read from the
        // table entry at tableBase + offset, taken from shortTable only when byteTable is null.
        int length = lengthBias + lengthBase;
        boolean lengthFromTable = length == -1;
        if (lengthFromTable) {
            if (byteTable == null) {
                length = (short) (shortTable[tableBase + offset] + lengthBase);
            } else {
                length = (byte) (byteTable[tableBase + offset] + lengthBase);
            }
        }
        // The first char is firstChar + charBase. Each later char adds the table entry plus delta,
        // XORed with mask, to the previous char. The table is walked backwards from offset +
        // length - 2 + tableBase, one entry further when the length came from the table.
        if (length > 0) {
            int index = offset + length - 2 + tableBase + (lengthFromTable ? 1 : 0);
            char c = (char) (firstChar + charBase);
            builder.append(c);
            for (int i = 1; i < length; i++) {
                if (byteTable != null) {
                    c = (char) (c + ((byte) (byteTable[index] + delta) ^ mask));
                } else {
                    c += (short) (shortTable[index] + delta) ^ mask;
                }
                index--;
                builder.append(c);
            }
        }
        return builder.toString();
    }
}
