/*
 * Public face of the SDK. getInstance hands out the concrete object from TracebackCore, and apps
 * call one of the initialize overloads with an Application or an Activity, with or without a
 * DralatecConfig. After that, the abstract methods report consent, user ids, tags, purchases and
 * ad events.
 */
package com.dralatec.traceback;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.dralatec.traceback.ads.TracebackCore;

import java.util.List;

import org.json.JSONObject;

/** The SDK's entry point: {@code DralatecTraceback.getInstance().initialize(app, appKey)}. */
public abstract class DralatecTraceback {

    /**
     * Delegates entirely; this class keeps no instance of its own.
     */
    public static DralatecTraceback getInstance() {
        return TracebackCore.getInstance();
    }

    public abstract void initialize(Application app, String appKey);

    public abstract void initialize(Application app, String appKey, DralatecConfig config);

    public abstract void initialize(Activity activity, String appKey);

    public abstract void initialize(Activity activity, String appKey, DralatecConfig config);

    public abstract void shutdown();

    public abstract void setUserConsent(boolean enabled);

    public abstract void getGAIDWithFallbackAsync(Context context, UidReadyCallback listener);

    public abstract void changeUserId(String userId);

    public abstract void addExtraUserId(String userId);

    public abstract void setAdListener(AdListener adListener);

    public abstract void overrideCountryCode(String countryCode);

    public abstract void addTags(List<String> tags);

    public abstract void removeTags(List<String> tags);

    public abstract void onInAppPurchaseCompleted(String productId, double postTax, String currency);

    /**
     * The three cross-promotion calls pass the app's own ad object. The four network-level ad
     * calls below take a network name and a JSON of extra info instead.
     */
    public abstract void onCrossPromotionAdDisplayed(Object ad, Advertising.AdType adType, String network);

    public abstract void onCrossPromotionAdClicked(Object ad, Advertising.AdType adType, String network);

    public abstract void onCrossPromotionAdClosed(Object ad, Advertising.AdType adType, String network);

    public abstract void setConnectorStatusListener(ConnectorStatusListener listener);

    public abstract void setAdsCustomData(DralatecAdsCustomData customData);

    public abstract void onAdDisplayed(String network, Advertising.AdType adType, JSONObject extraInfo);

    public abstract void onAdClicked(String network, Advertising.AdType adType, JSONObject extraInfo);

    public abstract void onVideoCompleted(String network, Advertising.AdType adType, JSONObject extraInfo);

    public abstract void onAdClosed(String network, Advertising.AdType adType, JSONObject extraInfo);
}
