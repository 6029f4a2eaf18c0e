// Stand-in for the ironSource SDK's IronSourceObject: only the members the bridge calls.
package com.ironsource.mediationsdk;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Nothing sets these fields, so the other getters give null, unlike an initialized SDK.
 */
public class IronSourceObject {
    private static final IronSourceObject INSTANCE = new IronSourceObject();
    private final Map<String, AbstractAdapter> adapters = new HashMap<String, AbstractAdapter>();
    private String appKey;
    private String advertiserId;

    public static IronSourceObject getInstance() {
        return INSTANCE;
    }

    public String getIronSourceAppKey() {
        return appKey;
    }

    public AbstractAdapter getExistingAdapter(String name) {
        return adapters.get(name);
    }

    public String getAdvertiserId(Context context) {
        return advertiserId;
    }
}
