/*
 * Supplies per-impression custom data to the connector manager by delegating to the core's
 * adsCustomData, and returns a new empty JSONObject when none is set instead of null.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.DralatecAdsCustomData;

import org.json.JSONObject;

final class ImpressionDataProvider implements DralatecAdsCustomData {

    private InitTask initTask;

    ImpressionDataProvider(InitTask initTask) {
        this.initTask = initTask;
    }

    @Override // com.dralatec.traceback.DralatecAdsCustomData
    public final JSONObject getImpressionCustomData(String str, Advertising.AdType adType, JSONObject jSONObject) {
        if (this.initTask.core.adsCustomData != null) {
            return this.initTask.core.adsCustomData.getImpressionCustomData(str, adType, jSONObject);
        }
        return new JSONObject();
    }
}
