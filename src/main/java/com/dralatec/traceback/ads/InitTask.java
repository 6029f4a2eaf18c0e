/*
 * Performs SDK start-up in one guarded pass: it calls shutdown on the ShutdownHandler, copies the
 * caller's flags onto the core and its settings, then builds the core's collaborators in
 * dependency order, from DataLoader and KeevaStore through the identity ValueCache,
 * EventDispatcher, purchase tracker and ConnectorManager. Each forwarder attached here keeps this
 * task and reaches the core through it, so the core's listeners can change after start-up.
 * finishInit then runs with the activity or the application context, followed by optional
 * attribution collection and service start. Any Exception stops the sequence where it occurred and
 * goes to ErrorLogger.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

import java.io.UnsupportedEncodingException;

final class InitTask extends SafeRunnable {
    private static int charOffset = 192;

    private static char[] charTable = new char[0];

    // Counters that drive the opaque branch conditions.
    private static int controlCounter = 0;
    private static boolean decodeFromChars = true;
    private static boolean decodeFromBytes = true;

    private static int controlState = 1;
    private Application application;
    private boolean advertisingEnabled;
    private Activity activity;
    private String appKey;
    private boolean debugEnabled;
    private boolean sendingEnabled;
    private boolean trackingEnabled;
    private String startupValue;

    final TracebackCore core;

    InitTask(TracebackCore core, Application application, boolean advertisingEnabled, Activity activity, String appKey, boolean debugEnabled, boolean sendingEnabled, boolean trackingEnabled, String startupValue) {
        this.core = core;
        this.application = application;
        this.advertisingEnabled = advertisingEnabled;
        this.activity = activity;
        this.appKey = appKey;
        this.debugEnabled = debugEnabled;
        this.sendingEnabled = sendingEnabled;
        this.trackingEnabled = trackingEnabled;
        this.startupValue = startupValue;
    }

    @Override
    public final void safeRun() throws UnsupportedEncodingException {
        boolean z = false;
        Context context;
        int i = (controlCounter + 121) % 128;
        controlState = i;
        int i2 = i % 2;
        try {
            LogUtils.LogDebug(decodeString(null, null, 127, "").intern(), decodeString(null, null, 127, "").intern());
            ShutdownHandler.getInstance(this.application.getApplicationContext()).shutdown();
            this.core.setAdvertisingEnabled(this.advertisingEnabled);
            // The ternary yields 30 only when advertisingEnabled is true, and 30 is not 'W', so
            // the error log runs only with advertising on.
            if ((this.advertisingEnabled ? 30 : 'W') != 'W') {
                int i3 = (controlState + 61) % 128;
                controlCounter = i3;
                int i4 = i3 % 2;
                if (i4 != 0) {
                    LogUtils.ExtLogError(decodeString(null, null, 118, "").intern(), decodeString(null, null, 38, "").intern());
                } else {
                    LogUtils.ExtLogError(decodeString(null, null, 127, "").intern(), decodeString(null, null, 127, "").intern());
                }
            }
            // Any Throwable from the class lookup is swallowed, so an absent class does not stop
            // initialisation.
            try {
                Class.forName(decodeString(null, null, 127, "").intern());
            } catch (Throwable th) {
            }
            DeviceInfo.updateScreenSize(this.activity);
            this.core.settings.setAppKey(this.appKey);
            this.core.settings.setDebugEnabled(this.debugEnabled);
            this.core.settings.setSendingEnabled(this.sendingEnabled);
            this.core.settings.setTrackingEnabled(this.trackingEnabled);
            Context applicationContext = this.application.getApplicationContext();
            // The core keeps the application context, not the activity, and every component below
            // is built with that same context.
            this.core.context = applicationContext;
            this.core.dataLoader = new DataLoader(applicationContext);
            // KeevaStore takes the current user id, so the user state must already answer
            // getUserId here; FetchTask reads through this store later.
            this.core.keevaStore = new KeevaStore(applicationContext, this.core.getUserState().getUserId(), new String(new char[0]));
            // dataLoader, assigned just above, is passed here, so these lines must stay after it;
            // init runs before identityStore is enqueued below.
            TrackingConfig.getInstance().init(applicationContext, this.core.dataLoader, this.core.attributionTracker, this.core.isDebugEnabled());
            this.core.identityStore = new ValueCache(applicationContext, this.core.dataLoader, this.core.getUserState().getToken());
            TrackingConfig.getInstance().enqueue(this.core.identityStore);
            this.core.initTagsHandler(applicationContext);
            // The last argument records whether an Activity was supplied.
            EventDispatcher eventDispatcher = new EventDispatcher(applicationContext, this.core.settings, this.core.getUserState(), this.activity != null);
            this.core.eventDispatcher = eventDispatcher;
            // Uses keevaStore, so it has to be created before this line.
            eventDispatcher.keepIn(this.core.keevaStore);
            if (this.core.isAdvertisingEnabled()) {
                // Event forwarding to local broadcasts is wired only when advertising is enabled.
                this.core.eventDispatcher.addListener(new EventForwarder(this));
            }
            // StartupCallback's onDone calls core.onStartupDone.
            this.core.eventDispatcher.addPendingEvent(new StartupCallback(this));
            // The purchase tracker and the connector manager both take the eventDispatcher, and
            // the manager also the identityStore, so both must exist first.
            this.core.purchaseTracker = new ConnectorFactory().create(applicationContext, this.core.eventDispatcher);
            this.core.initPurchaseTracker(applicationContext);
            this.core.connectorManager = new ConnectorManager(applicationContext, this.core.identityStore, this.core.eventDispatcher, this.sendingEnabled);
            // Each forwarder holds this task, not a listener, so it reads the core's current
            // listener whenever it fires.
            this.core.connectorManager.addAdListener(new AdListenerForwarder(this));
            this.core.connectorManager.setStatusListener(new ConnectorStatusForwarder(this));
            this.core.connectorManager.setCustomData(new ImpressionDataProvider(this));
            LogUtils.LogDebug(decodeString(null, null, 127, "").intern(), decodeString(null, null, 127, "").intern() + this.core.getUserState().getStatus());
            TracebackCore tracebackCore = this.core;
            // finishInit gets the activity when one was given, and the application context
            // otherwise.
            if (this.activity != null) {
                context = this.activity;
            } else {
                int i4 = (controlCounter + 49) % 128;
                controlState = i4;
                context = applicationContext;
            }
            String str = this.startupValue;
            // z can become true only when an activity was supplied, and then only when the
            // computed controlState is odd; with no activity finishInit receives false.
            if ((this.activity != null ? '\n' : 'M') != 'M') {
                int i5 = (controlCounter + 117) % 128;
                controlState = i5;
                if (i5 % 2 != 0) {
                    z = true;
                }
                int i7 = (controlCounter + 3) % 128;
                controlState = i7;
                int i8 = i7 % 2;
            }
            tracebackCore.finishInit(context, str, z);
            // The device id lookup and AttributionCollector run only when the caller enabled
            // tracking.
            if (this.trackingEnabled) {
                this.core.deviceInfo.getDeviceId(applicationContext);
                new AttributionCollector(this.core).start(applicationContext);
            }
            // These run last, after every core field above has been assigned and finishInit has
            // returned.
            this.core.initSdkComponents(applicationContext);
            this.core.startServices();
        } catch (Exception e) {
            ErrorLogger.log(decodeString(null, null, 127, "").intern(), decodeString(null, null, 127, "").intern(), e, true);
        }
    }

    // Maps bytes, chars or codes through the char table, in reverse order.
    private static String decodeString(int[] codes, String encoded, int shift, String raw) throws UnsupportedEncodingException {
        byte[] bytes = raw != null ? raw.getBytes("") : null;
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        char[] table = charTable;
        int offset = charOffset;
        int index = 0;
        if (decodeFromBytes) {
            int length = bytes.length;
            char[] result = new char[length];
            int position = 0;
            while (position < length) {
                int step = controlCounter + 59;
                controlState = step % 128;
                if (step % 2 != 0) {
                    result[position] = (char) (table[bytes[length - 1 - position] + shift] - offset);
                    position++;
                    continue;
                }
                result[position] = (char) (table[bytes[length >> 0 >> position] >>> shift] + offset);
                position += 119;
            }
            return new String(result);
        }
        if (decodeFromChars) {
            int length = chars.length;
            char[] result = new char[length];
            for (; index < length; index++) {
                result[index] = (char) (table[chars[length - 1 - index] - shift] - offset);
            }
            return new String(result);
        }
        int length = codes.length;
        char[] result = new char[length];
        for (; index < length; index++) {
            int step = controlState + 125;
            controlCounter = step % 128;
            result[index] = (char) (table[codes[length - 1 - index] - shift] - offset);
        }
        return new String(result);
    }
}
