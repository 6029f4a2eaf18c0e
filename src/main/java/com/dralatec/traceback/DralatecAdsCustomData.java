package com.dralatec.traceback;

import org.json.JSONObject;

/** Supplies the app's own data to attach to each impression event. */
public interface DralatecAdsCustomData {

    JSONObject getImpressionCustomData(String network, Advertising.AdType adType, JSONObject adFields);
}
