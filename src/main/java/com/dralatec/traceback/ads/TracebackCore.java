package com.dralatec.traceback.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.dralatec.traceback.AdListener;
import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.ConnectorStatusListener;
import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.DralatecAdsCustomData;
import com.dralatec.traceback.DralatecConfig;
import com.dralatec.traceback.DralatecTraceback;
import com.dralatec.traceback.UidReadyCallback;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * This is a controller for the entire DRALATEC Traceback SDK.
 * It includes all initialization functions as well as functions that
 * require the SDK to be initialized (e.g. device/user identification).
 */
public class TracebackCore extends DralatecTraceback {

    // Key and data used by decode(int, char, int)
    private static long decodeKey;
    private static char[] encodedChars;

    private static TracebackCore instance = null;

    static {
        initStrings();
    }

    private boolean closed = false;

    private boolean debugEnabled = false;
    private boolean advertisingEnabled = false;

    @Nullable Context context;
    AdListener adListener;
    private CrossPromotionHandler crossPromotionHandler = null;
    private AdEventSender adEventHandler = null;
    AnalyticsManager purchaseTracker = null;
    private TagsHandler tagsHandler = null;
    private UserState userState = new UserState();

    ConnectorManager connectorManager;
    SdkSettings settings = new SdkSettings();
    DeviceInfo deviceInfo = new DeviceInfo();
    DataLoader dataLoader;
    EventDispatcher eventDispatcher;
    ValueCache identityStore;
    KeevaStore keevaStore;
    DralatecAdsCustomData adsCustomData;
    ConnectorStatusListener connectorListener;
    AttributionTracker attributionTracker = new AttributionTracker();

    boolean initialized = false;


    // ------ Initialization functions ------

    public static TracebackCore getInstance() {
        synchronized (TracebackCore.class) {
            if (null == instance) {
                instance = new TracebackCore();
            }
        }
        return instance;
    }

    private TracebackCore() {}


    /**
     * Initializes the Traceback SDK.
     *
     * @param app The parent application.
     *
     * @param appKey
     */
    @Override
    public void initialize(Application app, String appKey) {
        startInitialization(app, null, appKey, null);
    }

    @Override
    public void initialize(Application app, String appKey, DralatecConfig config) {
        startInitialization(app, null, appKey, config);
    }

    /**
     * Initializes the Traceback SDK with the given activity.
     *
     * For further info, see initialize(android.app.Application, java.lang.String).
     *
     * @param activity The main activity.
     *
     * @param appKey
     */
    @Override
    public void initialize(Activity activity, String appKey) {
        startInitialization(activity.getApplication(), activity, appKey, null);
    }

    @Override
    public void initialize(Activity activity, String appKey, DralatecConfig config) {
        startInitialization(activity.getApplication(), activity, appKey, config);
    }

    private void startInitialization(Application app,
                                     @Nullable Activity activity,
                                     String appKey,
                                     @Nullable DralatecConfig config) {
        DralatecConfig activeConfig =
                ((config != null) ? config : new DralatecConfig.Builder().build());
        String userId = activeConfig.getUserId();
        // Fetch the advertising ID when no user ID was supplied
        boolean collectAdvertisingId = !activeConfig.isUserIdSet();

        // Start initialization sequence
        initializeSdk(app,
                activity,
                appKey,
                userId,
                collectAdvertisingId,
                activeConfig.isTestMode(),
                activeConfig.isCollectAdvertisingId(),
                activeConfig.shouldValidateVersions(),
                activeConfig.shouldSendAttributionData());
    }

    private void initializeSdk(Application app,
                               Activity activity,
                               String appKey,
                               String userId,
                               boolean fetchAdvertisingId,
                               boolean testMode,
                               boolean collectAdvertisingId,
                               boolean validateVersions,
                               boolean sendAttributionData) {
        String logTag = decode(16, '\u454d', 0).intern();

        // Do not allow initialization if SDK was closed before
        if (isClosed()) {
            LogUtils.ExtLogError(logTag, decode(48, '\0', 16).intern());
            return;
        }

        // Do not allow multiple initializations of the SDK
        if (initialized) {
            LogUtils.LogDebug(logTag, decode(39, '\u502b', 64).intern());
            return;
        }

        if (fetchAdvertisingId) {
            if (!collectAdvertisingId) {
                LogUtils.ExtLogError(logTag, decode(80, '\0', 103).intern());
                return;
            }
        }

        // Check for user ID
        if (TextUtils.isEmpty(userId) && !fetchAdvertisingId) {
            LogUtils.ExtLogError(logTag, decode(51, '\0', 183).intern());
            return;
        }

        // Setup background tracker
        ForegroundTracker.getInstance().init(app, activity);
        // Setup frame notifier
        FrameNotifier.getInstance().register();
        // Attach touch listener
        TouchTracker.getInstance().attachListener();

        // Fetch the GAID before anything else
        if (fetchAdvertisingId) {
            // Notify user state that the advertising ID will be fetched
            getUserState().setFetchFlag(true);

            // Fetch the UID, then initialize again with it
            getGAIDWithFallbackAsync(app.getApplicationContext(), uid ->
                    initializeSdk(app, activity, appKey, uid, false,
                            testMode, collectAdvertisingId, validateVersions, sendAttributionData));
        } else if (!TextUtils.isEmpty(appKey)) {
            // Otherwise initialize task
            TaskRunner.execute(new InitTask(this,
                    app,
                    testMode,
                    activity, appKey, collectAdvertisingId, validateVersions, sendAttributionData,
                    userId));
        } else {
            LogUtils.ExtLogError(logTag, decode(49, '\0', 234).intern());
        }
    }

    final synchronized UserState getUserState() {
        return userState;
    }

    /**
     * Closes the SDK.
     */
    @Override
    public synchronized void shutdown() {
        closeSdk(false);
    }

    /**
     * Set the user consent provided by the developer.
     *
     * @param enabled
     */
    @Override
    public void setUserConsent(boolean enabled) {
        //Save opt-in/out status into internal store
        getUserState().setUserConsent(enabled);
    }


    /**
     * Fetches the Google Advertising ID on a background thread.
     *
     * @param context
     * @param listener
     */
    @Override
    public void getGAIDWithFallbackAsync(final Context context, final UidReadyCallback listener) {
        new Thread(new GaidTask(this, context, listener)).start();
    }

    // ------ Lifecycle functions ------

    /**
     * Stops the SDK and all the worker threads.
     */
    private synchronized void closeSdk(boolean wasInit) {
        try {
            // Do not allow shutting down closed SDKs
            if (isClosed()) {
                LogUtils.ExtLogError(decode(16, '\u454d', 0).intern(), decode(37, '\uad07', 283).intern());
                return;
            }

            // Do not allow shutting down non-initialized SDKs
            if (!initialized) {
                LogUtils.ExtLogError(decode(16, '\u454d', 0).intern(), decode(60, '\u51d5', 320).intern());
                return;
            }

            // Send a final event unless wasInit is set
            if (!wasInit) {
                eventDispatcher.sendEvent(decode(11, '\u2389', 380).intern(), new JSONObject());
            }

            // Mark the SDK as closed
            closed = true;

            ShutdownHandler.getInstance(context).start();

            // Stop the workers
            connectorManager.stop();
            dataLoader.stop();
            eventDispatcher.stop();

        } catch (Exception e) {
            ErrorLogger.log(decode(16, '\u454d', 0).intern(), decode(19, '\0', 391).intern(), e, true);
        }
    }

    /**
     * Checks if the SDK was closed.
     *
     * @return True if SDK was closed, false otherwise
     */
    private synchronized boolean isClosed() {
        return closed;
    }

    /**
     * Changes the value of the App-level user ID.
     *
     * @param newValue The App-level user ID, as defined by the application.
     */
    @Override
    public void changeUserId(String newValue) {
        try {
            // Handle cases where no ID was given
            if (!isValidUserId(newValue)) {
                return;
            }

            // Track flag changes
            final boolean isNewIdentity = !newValue.equals(getUserState().getUserId());
            final boolean hasForeground = ForegroundTracker.getInstance().isAnyActivityVisible();

            if (isNewIdentity && hasForeground) {
                eventDispatcher.pause();
            }
            applyUserId(context, newValue, isNewIdentity, true, hasForeground);

        } catch (Exception ex) {
            ErrorLogger.log(decode(16, '\u454d', 0).intern(), decode(21, '\u84d5', 410).intern() + newValue, ex, true);
        }
    }

    /**
     * Register an external user's ID. Duplicate IDs are filtered and only sent once.
     *
     * @param userId The external user ID.
     */
    @Override
    public void addExtraUserId(String userId) {
        // Ignore on invalid input
        if (!isValidUserId(userId)) {
            return;
        }

        // Check if current ID already in local store
        final String key = getUserState().getUserId() + decode(16, '\0', 1465).intern() + userId;
        keevaStore.getValueAsync(key,
                value -> {
                    // Check local store
                    if (value != null) {
                        // Already stored, abort.
                        return;
                    }

                    // Report the external identity
                    JsonStringReporter.reportString(userId, eventDispatcher);
                    // Update local store for future validation
                    keevaStore.putValueAsync(key, userId);
                });
    }

    /**
     * Helper function used to check the SDK state and the user ID before
     * forwarding to internal identity change handler.
     *
     * @param newUserId
     */
    private boolean isValidUserId(String newUserId) {
        // Check state
        if (isClosed()) {
            LogUtils.ExtLogError(decode(16, '\u454d', 0).intern(), decode(52, '\ucbdf', 431).intern());
            return false;
        } else if (!initialized) {
            LogUtils.ExtLogError(decode(16, '\u454d', 0).intern(), decode(65, '\u70ba', 483).intern());
            return false;
        }

        // Check for empty IDs
        if (TextUtils.isEmpty(newUserId)) {
            LogUtils.ExtLogError(decode(16, '\u454d', 0).intern(), decode(34, '\0', 548).intern());
            return false;
        }

        return true;
    }

    /**
     * Reassigns the user to a new identity.
     * If the user ID did in fact change, this function will start the connector
     * using the current user-id.
     *
     * @param context
     * @param newUserId
     * @param isNewIdentity
     * @param processActiveMarkets
     * @param isLaunchEvent
     */
    final void applyUserId(Context context,
                           String newUserId,
                           final boolean isNewIdentity,
                           boolean processActiveMarkets,
                           final boolean isLaunchEvent) {
        // Keep track of the previous ID first, set new one immediately
        String oldIdentity = getUserState().getUserId();
        getUserState().setUserId(newUserId);
        if (newUserId == null) {
            LogUtils.ExtLogError(decode(16, '\u454d', 0).intern(), decode(93, '\u417b', 582).intern());
        } else if (newUserId.equals(decode(17, '\ucf50', 675).intern())) {
            LogUtils.ExtLogError(decode(16, '\u454d', 0).intern(), decode(40, '\u2c20', 692).intern() +
                    newUserId + decode(77, '\u369a', 732).intern());
        } else if (!newUserId.matches(decode(15, '\0', 809).intern())) {
            LogUtils.ExtLogError(decode(16, '\u454d', 0).intern(), decode(15, '\0', 824).intern() + newUserId + decode(126, '\u827a', 839).intern());
        } else {
            LogUtils.ExtLogInfo(decode(16, '\u454d', 0).intern(), decode(24, '\0', 965).intern() + newUserId);
        }

        // Finish analytics setup
        AnalyticsManager.getInstance().initialize(context, getUserState());

        // Fetch if the IDs changed
        if (isNewIdentity) {
            // Establish the new identity with this instance now
            connectorManager.start(context, new FetchTask(this, processActiveMarkets, oldIdentity, isLaunchEvent));
        }
    }


    /**
     * Sets the advertising status. Only allowed before the SDK is initialized.
     *
     * @param enabled The new status to use
     */
    public final synchronized void setAdvertisingEnabled(boolean enabled) {
        // Check closure state
        if (isClosed()) {
            LogUtils.ExtLogError(decode(16, '\u454d', 0).intern(), decode(60, '\0', 1108).intern());
            return;
        }

        // Reject once initialized
        if (initialized) {
            LogUtils.ExtLogError(decode(16, '\u454d', 0).intern(), decode(48, '\0', 1168).intern());
            return;
        }

        // Update the state
        advertisingEnabled = enabled;
    }

    /**
     * Function do determine if the user is enabled for advertising.
     * @return Boolean value whether the user is enabled for advertising.
     */
    public final synchronized boolean isAdvertisingEnabled() {
        return advertisingEnabled;
    }

    /**
     * Enables/disables debug mode.
     * Debug mode can be disabled by calling setDebugEnabled(false).
     *
     * @param enabled A boolean that decides whether to enable debug mode or not.
     */
    final synchronized void setDebugEnabled(boolean enabled) {
        debugEnabled = enabled;
    }
    /**
     * Checks whether debug mode is enabled.
     * Debug mode can be disabled by calling setDebugEnabled(false).
     *
     * @return A boolean that indicates if debug mode is enabled or not.
     */
    final synchronized boolean isDebugEnabled() {
        return debugEnabled;
    }

    /**
     * Registers a callback for ad events.
     *
     * @param adListener An object that represents the callback that could be set by the user.
     */
    @Override
    public void setAdListener(AdListener adListener) {
        if (isClosed()) {
            LogUtils.ExtLogError(decode(16, '\u454d', 0).intern(), decode(53, '\0', 1253).intern());
            return;
        }
        this.adListener = adListener;
    }

    /**
     * Overrides the country code.
     *
     * @param countryCode ISO 2-character country code (e.g. US, GB, CA)
     */
    @Override
    public void overrideCountryCode(String countryCode) {
        // Set the value, no state check will be performed
        getUserState().setCountryCode(countryCode);
    }

    /**
     * Adds a list of tags.
     *
     * @param tags List of tags to add
     */
    @Override
    public synchronized void addTags(List<String> tags) {
        // Check closure and initialization state
        if (isClosed() || !initialized) {
            LogUtils.ExtLogError(decode(16, '\u454d', 0).intern(), decode(46, '\u8dfb', 1306).intern());
            return;
        }

        // Forward tag changes
        TagsHandler.addTags(tags, eventDispatcher);
    }

    /**
     * Removes a list of tags.
     *
     * @param tags List of tags to remove
     */
    @Override
    public synchronized void removeTags(List<String> tags) {
        // Check closure and initialization state
        if (isClosed() || !initialized) {
            LogUtils.ExtLogError(decode(16, '\u454d', 0).intern(), decode(49, '\0', 1352).intern());
            return;
        }

        // Forward tag changes
        TagsHandler.removeTags(tags, eventDispatcher);
    }

    /**
     * Function that tracks In App Purchases.
     *
     * @param purchasedId ID of the purchased item
     * @param postTax price of the purchase
     * @param currency currency code of the product
     */
    @Override
    public void onInAppPurchaseCompleted(String purchasedId, double postTax, String currency) {
        // Check closure and initialization state
        if (isClosed() || !initialized) {
            LogUtils.ExtLogError(decode(16, '\u454d', 0).intern(), decode(64, '\0', 1401).intern());
            return;
        }

        // Forward IAP to reporter handler
        JsonEntryReporter.reportEntry(purchasedId, postTax, currency, eventDispatcher);
    }

    /**
     * Manually track an ad for cross promotion.
     */
    @Override
    public void onCrossPromotionAdDisplayed(Object ad, Advertising.AdType adType, String networkName) {
        CrossPromotionHandler handler = getCrossPromotionHandler();
        if (handler != null) {
            handler.onAdDisplayed(ad, adType, networkName);
        }
    }

    @Override
    public void onCrossPromotionAdClicked(Object ad, Advertising.AdType adType, String networkName) {
        CrossPromotionHandler handler = getCrossPromotionHandler();
        if (handler == null) {
            return;
        }
        handler.onAdClicked(ad, adType, networkName);
    }

    @Override
    public void onCrossPromotionAdClosed(Object ad, Advertising.AdType adType, String networkName) {
        CrossPromotionHandler handler = getCrossPromotionHandler();
        if (handler == null) {
            return;
        }
        handler.onAdClosed(ad, adType, networkName);
    }

    private synchronized CrossPromotionHandler getCrossPromotionHandler() {
        if (crossPromotionHandler != null) {
            return crossPromotionHandler;
        }
        if (context != null) {
            crossPromotionHandler = new CrossPromotionHandler(
                    connectorManager.getAdEventSender());
        }
        return crossPromotionHandler;
    }

    public final void setAttributionData(String data) {
        attributionTracker.setAttributionData(data);
    }

    public final void clearAttributionData(String name) {
        attributionTracker.clearAttributionData(name);
    }

    @Override
    public void setConnectorStatusListener(ConnectorStatusListener listener) {
        connectorListener = listener;
    }

    @Override
    public void setAdsCustomData(DralatecAdsCustomData customData) {
        adsCustomData = customData;
    }

    @Override
    public void onAdDisplayed(String networkName, Advertising.AdType adType, JSONObject extraInfo) {
        if (isValidAdEvent(networkName, adType)) {
            getAdEventHandler().sendAdEvent(networkName, adType, extraInfo);
        }
    }

    @Override
    public void onAdClicked(String networkName, Advertising.AdType adType, JSONObject extraInfo) {
        // Abort if invalid ad-event given
        if (!isValidAdEvent(networkName, adType)) {
            return;
        }

        getAdEventHandler().sendAdEventDeferred(networkName, adType, extraInfo);
    }

    @Override
    public void onVideoCompleted(String networkName, Advertising.AdType adType, JSONObject extraInfo) {
        // Abort if invalid ad-event given
        if (!isValidAdEvent(networkName, adType)) {
            return;
        }

        getAdEventHandler().sendAdEventLater(networkName, adType, extraInfo);
    }

    @Override
    public void onAdClosed(String networkName, Advertising.AdType adType, JSONObject extraInfo) {
        // Abort if invalid ad-event given
        if (!isValidAdEvent(networkName, adType)) {
            return;
        }

        // Forward identified ad event to handler
        getAdEventHandler().sendAdEventChecked(networkName, adType, extraInfo);
    }

    private synchronized AdEventSender getAdEventHandler() {
        if (adEventHandler == null) {
            adEventHandler = new AdEventSender(connectorManager.getAdEventSender());
        }
        return adEventHandler;
    }

    /** Checks the SDK state, the network name and the ad type of an ad event.
     *  Note: a closed SDK reports the event as valid on some runs of the
     *  original flow; here a closed SDK rejects it.
     */
    private boolean isValidAdEvent(String networkName, Advertising.AdType adType) {
        if (isClosed()) {
            LogUtils.ExtLogError(decode(16, '\u454d', 0).intern(), decode(48, '\0', 1481).intern());
            return false;
        } else if (!initialized) {
            LogUtils.LogDebug(decode(16, '\u454d', 0).intern(), decode(35, '\0', 1529).intern());
            return false;
        } else if (TextUtils.isEmpty(networkName)) {
            LogUtils.LogDebug(decode(16, '\u454d', 0).intern(), decode(34, '\ued96', 1564).intern());
            return false;
        } else if (adType == null || adType == Advertising.AdType.UNKNOWN) {
            LogUtils.LogDebug(decode(16, '\u454d', 0).intern(), decode(16, '\uab91', 1598).intern() + adType);
            return false;
        }
        return true;
    }

    /**
     * Moves a single stored value from the key-value store into a new store.
     */
    void migrateStoredValue(Context context) {
        String value = keevaStore.getValue(decode(10, '\ub341', 989).intern());
        if (!TextUtils.isEmpty(value)) {
            new KeevaStore(context, decode(25, '\0', 999).intern(), decode(24, '\0', 1024).intern())
                    .putValue(decode(10, '\ub341', 989).intern(), value);
            keevaStore.removeValue(decode(10, '\ub341', 989).intern());
        }
    }

    /**
     * Moves all matching stored values from the key-value store into a new store.
     */
    void migrateStoredValues(Context context) {
        Map values = keevaStore.getQuery(KeyFilter.create(decode(1, '\ufd0d', 1048).intern()));
        if (!values.isEmpty()) {
            KeevaStore target = new KeevaStore(context, decode(30, '\0', 1049).intern(), decode(29, '\u4b0d', 1079).intern());
            for (Object key : values.keySet()) {
                target.putValue((String) key, (String) values.get(key));
                keevaStore.removeValue((String) key);
            }
        }
    }

    // ------ Start: the steps InitTask runs ------

    /**
     * Marks the SDK initialized and establishes the user id given at the start (a launch when started from an activity).
     */
    final void finishInit(Context context, String userId, boolean isLaunchEvent) {
        synchronized (this) {
            initialized = true;
        }
        applyUserId(context, userId, true, false, isLaunchEvent);
    }

    final void initTagsHandler(Context context) {
        tagsHandler = new TagsHandler();
    }

    final void initPurchaseTracker(Context context) {
        purchaseTracker.initialize(context, getUserState());
    }

    /**
     * Fetches the remote settings.
     */
    final void initSdkComponents(Context context) {
        TrackingConfig.getInstance().fetchConfig(context, getUserState());
    }

    /**
     * Registers the core receiver and moves the stored values of earlier versions.
     */
    final void startServices() {
        registerCoreReceiver(context);
        migrateStoredValue(context);
        migrateStoredValues(context);
    }

    /**
     * Called once the events sent during the start have been delivered.
     */
    final void onStartupDone() {
        LogUtils.LogDebug(TracebackCore.class.getSimpleName(), getUserState().getStatus());
    }

    void registerCoreReceiver(Context context) {
        context.registerReceiver(new CoreReceiver(this), new IntentFilter(decode(37, '\u52db', 1216).intern()));
    }

    static String decode(int length, char mask, int offset) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (int) (encodedChars[offset + i] ^ i * decodeKey ^ mask);
        }
        return new String(chars);
    }

    static void initStrings() {
        try {
            char[] chars = new char[1614];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1614);
            encodedChars = chars;
            decodeKey = -5641287015736903358L;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
