/*
 * Gives activity-hosted ads a listener that accepts all eight IAdListener events and does nothing
 * with them. Callers can pass it where a listener is required, or subclass it and override only
 * the events they need.
 */
package com.dralatec.traceback;

import org.json.JSONObject;

/** An IActivityAdListener that ignores every event (the default where none is given). */
public class ActivityAdListener implements IActivityAdListener {

    /**
     * No method reads its arguments, so an event this class does not override is dropped quietly
     * rather than raising an error.
     */
    @Override
    public void onAdDisplayed(JSONObject data, Object key, Object view) {
    }

    @Override
    public void onAdDisplayedExtra(JSONObject data, Object key, Object view) {
    }

    @Override
    public void onAdClicked(JSONObject data, Object key, Object extra, Object view) {
    }

    @Override
    public void onAdClickedFromJs(JSONObject data, Object key, Object extra, Object view) {
    }

    @Override
    public void onAdClosed(JSONObject data, Object key, Object view) {
    }

    @Override
    public void onViewAttached(JSONObject data, Object key, Object view) {
    }

    @Override
    public void onWebChromeClientEvent(JSONObject data, Object key, Object extra, Object view) {
    }

    @Override
    public void onCustomEvent(JSONObject data, Object key, Object view) {
    }
}
