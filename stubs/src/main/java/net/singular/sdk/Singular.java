// Stand-in for the (old, net.singular.sdk) Singular SDK's Singular class: only what SingularAttribution reads and calls.
package net.singular.sdk;

import org.json.JSONObject;

public class Singular {

    // SingularAttribution finds the SDK's static boolean init flag by its type.
    private static boolean initialized;

    public static void getAttributionData(AttributionDataHandler handler) {
        handler.handle(new JSONObject());
    }
}
