/*
 * Each of the three ad callbacks builds the same JSON report from the network, the ad type, the
 * fixed cross-promotion source and the ad as a placement id, then hands it to a different
 * AdTracker method: displayed goes to processAd, clicked to onAdRequest and closed to onAdClosed.
 * A report that cannot be built is logged and dropped, so the tracker receives nothing for that
 * call.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.Advertising;

import org.json.JSONException;
import org.json.JSONObject;

/** Reports the app's own cross-promotion ads to the ad tracker, as the manual ad calls do. */
public final class CrossPromotionHandler {
    static final String SOURCE = "cross_promotion";
    private final AdTracker tracker;

    public CrossPromotionHandler(AdTracker tracker) {
        this.tracker = tracker;
    }

    public final void onAdDisplayed(Object ad, Advertising.AdType adType, String network) {
        JSONObject report = report(ad, adType, network);
        if (report != null) {
            tracker.processAd(report);
        }
    }

    public final void onAdClicked(Object ad, Advertising.AdType adType, String network) {
        JSONObject report = report(ad, adType, network);
        if (report != null) {
            tracker.onAdRequest(report);
        }
    }

    public final void onAdClosed(Object ad, Advertising.AdType adType, String network) {
        JSONObject report = report(ad, adType, network);
        if (report != null) {
            tracker.onAdClosed(report);
        }
    }

    private static JSONObject report(Object ad, Advertising.AdType adType, String network) {
        try {
            // With org.json, a null network means put stores no network key, so the report simply
            // lacks it.
            return new JSONObject()
                    .put(AdEventKeys.KEY_AD_NETWORK, network)
                    .put(AdEventKeys.KEY_AD_TYPE, (adType != null ? adType : Advertising.AdType.UNKNOWN).getValue())
                    .put(AdEventKeys.KEY_SOURCE, SOURCE)
                    .put(AdEventKeys.KEY_PLACEMENT_ID, String.valueOf(ad));
        } catch (JSONException e) {
            // The report flag is false, so this error is only written to the local log and never
            // sent to the tracker.
            ErrorLogger.log(CrossPromotionHandler.class.getSimpleName(), network, e, false);
            return null;
        }
    }
}
