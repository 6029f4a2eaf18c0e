// Stand-in for the (old, net.singular.sdk) Singular SDK's AttributionDataHandler: the member SingularDataHandler implements.
package net.singular.sdk;

import org.json.JSONObject;

public interface AttributionDataHandler {

    void handle(JSONObject attributionData);
}
