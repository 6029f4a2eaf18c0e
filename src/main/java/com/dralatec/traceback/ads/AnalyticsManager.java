package com.dralatec.traceback.ads;

import android.content.Context;

/**
 * Analytics set-up for the current user. Its two resolvers (chosen by {@link ConnectorFactory} after {@link Prode})
 * are the purchase tracker that the start keeps.
 */
public class AnalyticsManager {
    private static final AnalyticsManager INSTANCE = new AnalyticsManager();

    public static AnalyticsManager getInstance() {
        return INSTANCE;
    }

    public final synchronized void initialize(Context context, UserState userState) {
    }

    static class Resolver extends AnalyticsManager {
        Resolver(Context context, EventDispatcher dispatcher) {
        }
    }

    public static final class DefaultClassResolver extends Resolver {
        public DefaultClassResolver(Context context, EventDispatcher dispatcher) {
            super(context, dispatcher);
        }
    }

    public static final class ClassNameResolver extends Resolver {
        public ClassNameResolver(Context context, EventDispatcher dispatcher) {
            super(context, dispatcher);
        }
    }
}
