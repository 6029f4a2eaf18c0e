package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Singleton for managing configuration settings fetched from the remote server.
 */
public abstract class TrackingConfig extends SettingsBase {

    /**
     * Gets the singleton instance. If not instantiated, creates a new instance.
     *
     * @return The singleton instance.
     */
    public static synchronized TrackingConfig getInstance() {
        if (instance == null) {
            instance = new DefaultConfig();
        }

        return instance;
    }

    private static TrackingConfig instance;

    private TrackingConfig() {
    }

    public abstract EventQueueSettings getEventQueue();

    public abstract StorageSettings getStorage();

    /** The settings' common section: the object under {@link JsonKeys#COMMON_CONFIG}, empty when there is none. */
    public final JSONObject getCommonConfig() {
        JSONObject common = getSettings().optJSONObject(JsonKeys.COMMON_CONFIG);
        return common != null ? common : new JSONObject();
    }

    public abstract void addCallback(ConnectorCallback callback);

    /**
     * Returns the remote enabled flag.
     *
     * @return True if enabled.
     */
    public abstract boolean isEnabled();

    /**
     * Initializes the configuration.
     *
     * @param context Application context.
     * @param client Network client.
     * @param tracker Attribution tracker instance.
     */
    public abstract void init(Context context, DataLoader client, AttributionTracker tracker,
                              boolean debug);

    /**
     * Fetches new configuration settings from the server.
     *
     * @param context Application context.
     * @param userState Current user state.
     */
    public abstract void fetchConfig(Context context, UserState userState);

    /**
     * Enqueues the given value cache.
     *
     * @param valueCache The cache to enqueue.
     */
    public abstract void enqueue(ValueCache valueCache);

    public abstract List<String> getKeys();

    public abstract RemoteSettings getSender();

    public abstract double getThreshold();

    public abstract boolean isSendingEnabled();

    public abstract int getTtl();

    /**
     * Returns whether debug mode is enabled.
     *
     * @return True if debug mode is enabled.
     */
    public abstract boolean isDebug();

    public abstract boolean isPaused();

    /**
     * Default implementation of the tracking configuration.
     */
    static final class DefaultConfig extends TrackingConfig {

        /**
         * Creates a new instance of the default configuration.
         */
        public DefaultConfig() {
            active = true;
            defaultTtl = (int) TimeUnit.HOURS.toMillis(24);
            retryDelay = (int) TimeUnit.SECONDS.toMillis(5);
            refreshInterval = (int) TimeUnit.HOURS.toMillis(12);
            threshold = 5.0;
            enabled = false;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public final void init(Context context, DataLoader client, AttributionTracker tracker,
                               boolean debugMode) {
            final String persistTag = decodeString(0, 28, '\u0000').intern();
            final String appId = decodeString(28, 20, '\u0000').intern();
            prefs = new KeevaStore(context, persistTag, appId);
            this.client = client;
            paused = false;
            debug = debugMode;
            this.tracker = tracker;

            handler = new Handler(Looper.getMainLooper());

            final SettingsSource source = new SettingsSource();

            sender = new RemoteSettings(source);
            eventQueue = new EventQueueSettings(source);
            storage = new StorageSettings(source);

            // apply the last stored configuration
            applyJson(loadConfig());

            attach(source);

            callbacks = new ArrayList<ConnectorCallback>();
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public final RemoteSettings getSender() {
            return sender;
        }

        @Override
        public final EventQueueSettings getEventQueue() {
            return eventQueue;
        }

        @Override
        public final StorageSettings getStorage() {
            return storage;
        }

        @Override
        public final boolean isDebug() {
            return debug;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public final synchronized void applyJson(JSONObject json) {
            super.applyJson(json);

            sender.applyJson(json);
            eventQueue.applyJson(json);
            storage.applyJson(json);
        }

        /**
         * Sets the paused flag.
         *
         * @param value The new value.
         */
        public final synchronized void setPaused(boolean value) {
            paused = value;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public final synchronized boolean isPaused() {
            return paused;
        }

        @Override
        public final void enqueue(ValueCache valueCache) {
            getQueue().enqueue(valueCache);
        }

        private JSONObject loadConfig() {
            final String configKey = decodeString(48, 13, '\u0000').intern();
            final String savedText = prefs.getValue(configKey);

            if (savedText != null) {
                try {
                    return new JSONObject(savedText);
                } catch (JSONException ignored) {
                }
            }

            return new JSONObject();
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public final void fetchConfig(Context context, UserState userState) {
            setPaused(false);

            JSONObject payload = new JSONObject();
            try {
                final JSONObject deviceInfoPayload = new JSONObject();
                final DeviceInfoBuilder infoBuilder = new DeviceInfoBuilder(context, userState);
                payload = infoBuilder.buildPayload(deviceInfoPayload, client.getRequestQueue().getState(), true, false);
                tracker.addTo(payload);
            } catch (JSONException e) {
                final String errorTitle = decodeString(61, 19, '\u0000').intern();
                final String errorFormat = decodeString(80, 25, '\u4019').intern();
                LogUtils.LogError(errorTitle, errorFormat, e);
            }

            final String endpoint = tracker.buildUrl(decodeString(105, 6, '\u26b4').intern());
            final ResponseCallback responseCb = new ResponseHandler(this, context, userState);
            client.fetch(endpoint, payload, responseCb);
        }

        final synchronized void flushCallbacks() {
            if(handler != null) {
                handler.post(new SafeRunnable() {
                    @Override
                    public final void safeRun() {
                        setPaused(true);
                        for (ConnectorCallback callback : pendingCallbacks) {
                            callback.onReady();
                        }
                        pendingCallbacks.clear();

                        for (ConnectorCallback callback : callbacks) {
                            callback.onReady();
                        }
                    }
                });
            }
        }

        @Override
        public final void addCallback(final ConnectorCallback callback) {
            if (handler != null) {
                final DefaultConfig self = this;
                handler.post(new SafeRunnable() {
                    @Override
                    public final void safeRun() {
                        callbacks.add(callback);

                        if (self.isPaused()) {
                            callback.onReady();
                        }
                    }
                });
            } else {
                pendingCallbacks.add(callback);
            }
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public final boolean isEnabled() {
            return getSettings().optBoolean(decodeString(111, 3, '\u0000').intern(), false);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public final double getThreshold() {
            return getSettings().optDouble(decodeString(114, 3, '\u0000').intern(), 5.0);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public final boolean isSendingEnabled() {
            return getSettings().optBoolean(decodeString(117, 3, '\u0000').intern(), true);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public final int getTtl() {
            return getSettings().optInt(decodeString(120, 3, '\u6c06').intern(), defaultTtl);
        }

        /**
         * Gets the delay before retrying after an error.
         *
         * @return The retry delay in milliseconds.
         */
        public final int getRetryDelay() {
            return getSettings().optInt(decodeString(123, 3, '\u0000').intern(), retryDelay);
        }

        /**
         * Gets the interval at which the configuration should be refreshed.
         *
         * @return The refresh interval in milliseconds.
         */
        public final int getRefreshInterval() {
            return getSettings().optInt(decodeString(126, 3, '\u912a').intern(), refreshInterval);
        }

        @Override
        public final List<String> getKeys() {
            List<String> keys = new ArrayList<String>();
            return keys;
        }

        KeevaStore prefs;
        final private boolean active;
        private DataLoader client;
        private boolean paused;
        private boolean debug;
        private AttributionTracker tracker;

        final private int defaultTtl;
        final private int retryDelay;
        final private int refreshInterval;
        final private double threshold;
        final private boolean enabled;

        private StorageSettings storage;
        private RemoteSettings sender;
        private EventQueueSettings eventQueue;
        Handler handler;
        private List<ConnectorCallback> pendingCallbacks = new ArrayList<ConnectorCallback>();
        private List<ConnectorCallback> callbacks;

        final static class ResponseHandler implements ResponseCallback {
            final DefaultConfig config;
            final Context context;
            final UserState userState;

            ResponseHandler(DefaultConfig config, Context context, UserState userState) {
                this.config = config;
                this.context = context;
                this.userState = userState;
            }

            @Override
            public final void onResponse(HttpResponse response) {
                try {
                    int httpStatus = response.getStatus().getCode();
                    String responseBody = response.getStatus().getMessage();

                    if(httpStatus < 200) {
                        onError(response, responseBody);
                        return;
                    } else if (httpStatus <= 299) {
                        JSONObject json = response.getJson();

                        final String logTitle = decodeString("", 19, 8, 273, false).intern();
                        final String logFormat = decodeString("", 29, 7, 283, true).intern();
                        LogUtils.LogDebug(logTitle, logFormat, json);

                        final JSONObject storeableJson = JsonUtils.copyWithoutExcludedKey(json);
                        storeableJson.remove(decodeString("", 3, 1, 299, false)
                                .intern());

                        final String prefKey = decodeString("", 13, 2, 283, true).intern();
                        final String prefVal = storeableJson.toString();
                        config.prefs.putWithTimestampAsync(prefKey, prefVal);

                        final String timeKey = decodeString("", 2, 1, 299, false).intern();
                        json.put(timeKey, Clock.now());
                        final String timeKey2 = decodeString("", 2, 1, 300, true).intern();
                        json.put(timeKey2, Clock.uptime());

                        // shift the server time by half of the request duration
                        final long duration = response.getDuration();
                        final String latKey = DefaultConfig.decodeString(129, 3, '\u0000')
                                .intern();
                        if (json.has(latKey)) {
                            try {
                                final long server = json.optLong(latKey);
                                final long latency = duration / 2;
                                long result;

                                result = server + latency;

                                json.put(latKey, result);
                            } catch (JSONException ignored) {
                            }
                        }

                        config.applyJson(json);
                    } else {
                        onError(response, responseBody);
                        return;
                    }
                } catch (Exception ex) {
                    final String tag = decodeString("", 19, 8, 273, false).intern();
                    final String tag2 = decodeString("", 32, 6, 281, false).intern();
                    ErrorLogger.log(tag, tag2, ex, false);
                    config.flushCallbacks();
                    scheduleRetry(config.getRefreshInterval());
                    return;
                }

                config.flushCallbacks();
                scheduleRetry(config.getRefreshInterval());
            }

            /**
             * Handles a failed configuration fetch response.
             *
             * @param response The HTTP response that failed.
             * @param error    The client error.
             */
            @Override
            public final void onError(HttpResponse response, String error) {
                final int status;
                if (response != null) {
                    status = response.getStatus().getCode();
                } else {
                    status = -1;
                }

                final String errorTag = decodeString("", 19, 8, 273, false).intern();
                final String errorLabel = decodeString("", 34, 4, 278, false).intern();
                LogUtils.LogError(errorTag, errorLabel + status);

                // no retry on 403
                if (status == 403) {
                    return;
                }

                scheduleRetry(config.getRetryDelay());
            }

            private void scheduleRetry(int delay) {
                synchronized (config) {
                    if(config.handler != null) {
                        TaskRunner.postDelayed(new RetryRunnable(this), delay);
                    }
                }
            }

            private static String decodeString(String sig, int len, int shift, int offset, boolean reverse) {
                char[] inp = sig == null ? null : sig.toCharArray();
                char[] result = new char[len];
                for (int i = 0; i < len; ++i) {
                    result[i] = (char) (inp[i] + offset);
                    result[i] -= MAGIC;
                }

                if (shift > 0) {
                    char[] temp = new char[len];
                    System.arraycopy(result, 0, temp, 0, len);
                    int cut = len - shift;
                    System.arraycopy(temp, 0, result, cut, shift);
                    System.arraycopy(temp, shift, result, 0, cut);
                }

                if (reverse) {
                    char[] temp = new char[len];
                    for (int i = 0; i < len; ++i) {
                        temp[i] = result[len - i - 1];
                    }
                    result = temp;
                }

                return new String(result);
            }

            private static int MAGIC = 184;

            static final class RetryRunnable extends SafeRunnable {
                private ResponseHandler owner;

                RetryRunnable(ResponseHandler owner) {
                    this.owner = owner;
                }

                @Override
                public final void safeRun() {
                    owner.config.fetchConfig(owner.context, owner.userState);
                }
            }
        }

        private static long scrambleKey;
        private static char[] scrambledChars;

        static {
            scrambledChars = new char[]{};
            scrambleKey = -3071543996907524026L;
        }

        static String decodeString(int offset, int len, char xorSeed) {
            char[] res = new char[len];
            for (int i = 0; i < len; i++) {
                res[i] = (char) (int) (scrambledChars[offset + i] ^ ((long) i
                        * scrambleKey) ^ xorSeed);
            }

            return new String(res);
        }
    }
}
