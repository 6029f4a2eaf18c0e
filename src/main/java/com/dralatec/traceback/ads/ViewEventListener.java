/*
 * Turns each ad callback of a placement into a call to the owning connector's dispatchViewEvent,
 * passing the matching event constant, the placement, the data and the key cast to View. Built
 * from a router and a script handler, the same class also works as a view filter. In that role,
 * accept hands the view, in a one-item argument list, to the handler together with the router's
 * eventsJson, and returns the handler's boolean. Both roles go through the owner field, and the
 * filter constructor leaves the placement null.
 */
package com.dralatec.traceback.ads;

import android.view.View;

import com.dralatec.traceback.IViewAdListener;
import com.dralatec.traceback.ViewFilter;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The deprecated view listener: hands each event of a placement to the connector's local events. Made by the router
 * with a script handler instead, it is the filter of a view ad handler: a view is tracked when the handler says so.
 */
class ViewEventListener implements IViewAdListener, ViewFilter {
    /**
     * Receives every dispatched event. accept also casts it to AdEventRouter, so only the
     * router-built instance can filter.
     */
    private final BaseAdConnector owner;
    private final String placement;
    /**
     * Set only by the router constructor. Instances made with a placement have no handler for
     * accept.
     */
    private EventHandler filter;

    ViewEventListener(BaseAdConnector owner, String placement) {
        this.owner = owner;
        this.placement = placement;
    }

    ViewEventListener(AdEventRouter router, EventHandler filter) {
        // The String cast makes this call pick the placement constructor rather than this one,
        // which a bare null could also match. The placement is then null.
        this(router, (String) null);
        this.filter = filter;
    }

    @Override
    public final boolean accept(View view) {
        List<Object> args = new ArrayList<Object>();
        args.add(view);
        AdEventRouter router = (AdEventRouter) owner;
        // The handler's result is read through asBoolean, so whatever it returns decides whether
        // the view is tracked.
        return filter.handle(router.eventsJson, router, args).asBoolean();
    }

    @Override
    public final void onAdDisplayed(JSONObject data, Object key, Object view) {
        // The key must be a View or null. Any other object fails the cast before anything is
        // dispatched.
        owner.dispatchViewEvent(owner.EVENT_INTG_AD_DISPLAYED, placement, data, (View) key, view);
    }

    @Override
    public final void onAdDisplayedExtra(JSONObject data, Object key, Object view) {
        owner.dispatchViewEvent(owner.EVENT_INTG_AD_DISPLAYED_EXTRA, placement, data, (View) key, view);
    }

    @Override
    public final void onAdClicked(JSONObject data, Object key, Object extra, Object view) {
        owner.dispatchViewEvent(owner.EVENT_INTG_AD_CLICKED, placement, data, (View) key, extra, view);
    }

    @Override
    public final void onAdClickedFromJs(JSONObject data, Object key, Object extra, Object view) {
        // A click reported from script posts the same clicked event as a native click, so
        // listeners cannot tell the two apart.
        owner.dispatchViewEvent(owner.EVENT_INTG_AD_CLICKED, placement, data, (View) key, extra, view);
    }

    @Override
    public final void onAdClosed(JSONObject data, Object key, Object view) {
        owner.dispatchViewEvent(owner.EVENT_INTG_AD_CLOSED, placement, data, (View) key, view);
    }

    @Override
    public final void onViewAttached(JSONObject data, Object key, Object view) {
        owner.dispatchViewEvent(owner.EVENT_INTG_WEBVIEW_ATTACHED, placement, data, (View) key, view);
    }

    @Override
    public final void onWebChromeClientEvent(JSONObject data, Object key, Object extra, Object view) {
        // The extra argument is passed through as an additional dispatch argument, as for clicks.
        owner.dispatchViewEvent(owner.EVENT_WEB_CHROME_CLIENT, placement, data, (View) key, extra, view);
    }

    @Override
    public final void onCustomEvent(JSONObject data, Object key, Object view) {
        owner.dispatchViewEvent(owner.EVENT_CUSTOM, placement, data, (View) key, view);
    }
}
