package com.dralatec.traceback.ads;

import android.content.Context;

/**
 * Analytics set-up for the current user. Its two resolvers (chosen by {@link ConnectorFactory} after {@link Prode})
 * are the purchase tracker that the start keeps.
 */
public class AnalyticsManager {
    private static final AnalyticsManager INSTANCE = new AnalyticsManager();
    private Context context;
    private UserState userState;

    public static AnalyticsManager getInstance() {
        return INSTANCE;
    }

    public final synchronized void initialize(Context context, UserState userState) {
        this.context = context.getApplicationContext();
        this.userState = userState;
    }

    public final synchronized UserState getUserState() {
        return userState;
    }

    static class Resolver extends AnalyticsManager {
        final Context context;
        final EventDispatcher dispatcher;

        Resolver(Context context, EventDispatcher dispatcher) {
            this.context = context;
            this.dispatcher = dispatcher;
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
