package com.dralatec.traceback;

import org.json.JSONObject;

/** The eight ad events a connector reports, for an ad keyed by K and shown in T. */
public interface IAdListener<K, T> {

    void onAdDisplayed(JSONObject data, K key, T view);

    void onAdDisplayedExtra(JSONObject data, K key, T view);

    void onAdClicked(JSONObject data, K key, Object extra, T view);

    void onAdClickedFromJs(JSONObject data, K key, Object extra, T view);

    void onAdClosed(JSONObject data, K key, T view);

    void onViewAttached(JSONObject data, K key, T view);

    void onWebChromeClientEvent(JSONObject data, K key, Object extra, T view);

    void onCustomEvent(JSONObject data, K key, T view);
}
