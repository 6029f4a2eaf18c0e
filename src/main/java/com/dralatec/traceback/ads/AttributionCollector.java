package com.dralatec.traceback.ads;

import android.content.Context;

import org.json.JSONObject;

import java.util.Collections;
import java.util.Map;

/**
 * Starts the attribution readers (Adjust, Singular, AppMetrica and the stored install referrer) and hands what each
 * of them reports to the core's attribution data, as a JSON object that holds the values under the provider's name
 * (the id a reader passes besides is among its values already: Adjust's adid, AppMetrica's device id).
 */
final class AttributionCollector implements AttributionCallback {

    private final TracebackCore core;

    AttributionCollector(TracebackCore core) {
        this.core = core;
    }

    final void start(Context context) {
        AttributionStarter[] starters = {new AttributionFetcher(), new SingularAttribution(), new TenjinProvider(),
                new ReferrerStore()};
        for (AttributionStarter starter : starters) {
            starter.start(context, this);
        }
    }

    @Override
    public final void report(String provider, Map<String, String> params, String id) {
        core.setAttributionData(new JSONObject(Collections.singletonMap(provider, new JSONObject(params))).toString());
    }
}
