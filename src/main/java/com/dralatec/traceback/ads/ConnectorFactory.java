/*
 * Chooses which AnalyticsManager resolver to build from Prode.isEnabled, passing the context and
 * dispatcher through unchanged.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

public final class ConnectorFactory {

    public static AnalyticsManager create(Context context, EventDispatcher dispatcher) {
        if (Prode.isEnabled()) {
            return new AnalyticsManager.DefaultClassResolver(context, dispatcher);
        } else {
            return new AnalyticsManager.ClassNameResolver(context, dispatcher);
        }
    }
}
