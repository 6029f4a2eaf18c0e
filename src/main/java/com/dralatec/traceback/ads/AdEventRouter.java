/*
 * Routes ad events for one connector. The constructor builds a shared event payload from the
 * storage's names and the connector settings, then fires one named dispatch. setupListeners runs
 * on the connector thread and walks every method record in the storage. Depending on each record's
 * type, it registers view, window-view or activity ad handlers with resolved JSON configs, or it
 * installs foreground and lifecycle trackers. dispatchAd finds a field and its handler in the
 * storage and runs the handler with the shared payload. destroy clears what setupListeners
 * installed.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.text.TextUtils;

import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;
import com.dralatec.traceback.DralatecConnector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdEventRouter extends BaseAdConnector {
    private ClassChain storage;
    private AdStore adsManager;
    private AdapterBase connectorSettings;
    /**
     * Payload handed to every handler that dispatchAd invokes. It is package-private, so other
     * classes in this package can reach it.
     */
    Request eventsJson;
    /**
     * Stays null until the first record of the foreground-tracker type is seen. The null check in
     * setupListeners depends on this to avoid adding a second listener.
     */
    private ActivityCallbacksAdapter activityHandler = null;
    private LifecycleTracker eventsHandler;
    private static char[] keyChars = {};
    /**
     * decryptString reads keyChars at start + i for each character it produces, so every offset
     * plus length passed to it must fall inside that table.
     */
    private static long keyMultiplier = 6921567099864008733L;

    protected AdEventRouter(DralatecConnector connector, AdStore adsManager, AdapterBase connectorSettings, ClassChain storage, Request eventsJson) {
        super(connector);
        this.storage = storage;
        // The router builds its own Request from a fresh HashMap and the caller's Request. It then
        // adds the storage names and puts the settings under a fixed key.
        this.eventsJson = new Request(new HashMap<String, Object>(), eventsJson, true);
        this.eventsJson.addAll(this.storage.getAllNames());
        this.eventsJson.put(decryptString(0, 12, '\u2E91').intern(), connectorSettings);
        this.adsManager = adsManager;
        this.connectorSettings = connectorSettings;
        // This runs last because dispatchAd reads storage and eventsJson. With both flags false
        // and an empty parameter list, it fires only for a field whose enabled and visible flags
        // are both false.
        this.dispatchAd(decryptString(12, 27, (char)0).intern(), false, false, new ArrayList<Object>());
    }

    public final ClassChain getStorage() {
        return storage;
    }

    public final AdapterBase getConnectorSettings() {
        return connectorSettings;
    }

    public final AdStore getAdsManager() {
        return adsManager;
    }

    /**
     * Connector display name, a separator, then the storage name. Every TraceLogger call here uses
     * this string as its tag.
     */
    public final String describeConnector() {
        return getConnector().getConnectorDisplayName() +
                decryptString(39, 1, (char)0x40FB).intern() +
                storage.getName();
    }

    public final EventHandler findAdEntry(String entityName) {
        // A null name returns null without touching storage. findMethod can still return null for
        // a name it does not know.
        return entityName != null ? storage.findMethod(entityName) : null;
    }

    @Override
    public final void setupListeners() {
        // The router is captured as self so the anonymous runnable can reach its private members.
        // Registration happens later on the connector thread, not before setupListeners returns.
        final AdEventRouter self = this;
        postOnConnectorThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                for (MethodRecord record : self.getStorage().getAllMethods()) {
                    String type = record.getType();
                    if (type.equals(decryptString(96, 4, (char)0).intern())) {
                        // prepareJson rewrites the record's config in place. It returns null when
                        // any class reference fails to resolve, and then this record registers
                        // nothing.
                        JSONObject data = self.prepareJson(record.getConfig());
                        if (data != null) {
                            String name = record.getHandlerName();
                            ViewAdListener showListener = new ViewAdListener(self, true);
                            ViewAdListener hideListener = new ViewAdListener(self, false);
                            // If the record names a handler, that handler must exist in storage.
                            // Otherwise an error is logged and this record is skipped entirely.
                            if (!TextUtils.isEmpty(name)) {
                                EventHandler handler = self.findAdEntry(name);
                                if (handler != null) {
                                    self.setupViewAdsHandler(data, hideListener, showListener, new ViewEventListener(self, handler));
                                } else {
                                    TraceLogger.logError(self.describeConnector(), decryptString(131, 22, (char)0x7C94).intern() + name + decryptString(153, 10, (char)0xC916).intern(), null);
                                }
                            } else {
                                self.setupViewAdsHandler(data, hideListener, showListener);
                            }
                        }
                    } else if (type.equals(decryptString(100, 6, (char)0x4152).intern())) {
                        JSONObject data = self.prepareJson(record.getConfig());
                        if (data != null) {
                            self.setupWindowViewAdHandler(data, new WebViewAdListener(self, false), new WebViewAdListener(self, true));
                        }
                    } else if (type.equals(decryptString(88, 8, (char)0).intern())) {
                        JSONObject data = self.prepareJson(record.getConfig());
                        if (data != null) {
                            self.setupActivityAdHandler(data, new ActivityAdListener(self, false), new ActivityAdListener(self, true));
                        }
                    } else if (type.equals(decryptString(106, 17, (char)0).intern())) {
                        // Only the first record of this type installs a foreground listener. Later
                        // ones are ignored until destroy resets the field to null.
                        if (self.activityHandler == null) {
                            List<String> eventNames = self.resolveAdPaths(record.getTargets());
                            self.activityHandler = new ActivityLifecycleTracker(self, eventNames);
                            ForegroundTracker.getInstance().addListener(self.activityHandler);
                        }
                    } else if (type.equals(decryptString(123, 8, (char)0x27A9).intern())) {
                        List<String> eventNames = self.resolveAdPaths(record.getTargets());
                        ActivityEventDispatcher handler = new ActivityEventDispatcher(self, eventNames);
                        // The tracker kept in eventsHandler is the one destroy unregisters.
                        self.eventsHandler = new LifecycleTracker(handler);
                    }
                }
            }
        });
    }

    @Override
    public final JSONObject processEventData(JSONObject jsonObject) {
        JSONObject data = super.processEventData(jsonObject);
        try {
            // Moves the value under EVENT_KEY_IV to EVENT_KEY_RV. If the IV key is absent, remove
            // returns null, and org.json's put with a null value drops the RV key.
            data.put(EVENT_KEY_RV, data.remove(EVENT_KEY_IV));
        } catch (JSONException e) {
            LogUtils.LogError(decryptString(40, 23, (char)0x68A7).intern(), decryptString(63, 25, (char)0xB3EA).intern(), e);
        }
        return data;
    }

    @Override
    public final void destroy() {
        // Handlers are cleared first, then the trackers. Nulling the trackers lets a later
        // setupListeners call install fresh ones.
        clearActivityAdHandlers();
        clearViewAdsHandlers();
        clearWindowViewAdHandlers();
        if (this.activityHandler != null) {
            ForegroundTracker.getInstance().removeListener(activityHandler);
            activityHandler = null;
        }
        if (this.eventsHandler != null) {
            eventsHandler.unregister();
            eventsHandler = null;
        }
    }

    // Merges the web view script into the config and resolves class references; null if one can't be resolved.
    private JSONObject prepareJson(JSONObject eventData) {
        // The value under this key is read before it is removed, and is later placed in front of
        // the web view script. If the key is missing, optString yields "", so only the script is
        // stored.
        String entityName = eventData.optString(decryptString(163, 8, (char)0).intern());
        eventData.remove(decryptString(163, 8, (char)0).intern());
        if (eventData.optBoolean(decryptString(171, 8, (char)0x340C).intern()) && !TextUtils.isEmpty(this.getWebViewJs())) {
            eventData.remove(decryptString(171, 8, (char)0x340C).intern());
            try {
                eventData.put(decryptString(179, 10, (char)0).intern(), entityName + this.getWebViewJs());
            } catch (JSONException e) {
            }
        }
        // Stops at the first unresolved reference. Values under keys visited before that point
        // have already been replaced with class names.
        Iterator<String> keysIt = eventData.keys();
        while (keysIt.hasNext()) {
            if (!ensureAdResource(eventData, keysIt.next())) {
                return null;
            }
        }
        return eventData;
    }

    private boolean ensureAdResource(JSONObject jsonData, String jsonKey) {
        // optString gives "" for a missing key and the string form for other values. Only values
        // ending in the reference suffix are replaced, and all other values are left alone.
        String jsonValue = jsonData.optString(jsonKey);
        if (jsonValue.endsWith(decryptString(231, 6, (char)0x8BFC).intern())) {
            String className = resolveClassName(jsonValue);
            if (className == null) {
                TraceLogger.logInfo(describeConnector(),
                        decryptString(189, 6, (char)0x193A).intern() + jsonValue +
                                decryptString(195, 36, (char)0x7AEB).intern());
                return false;
            }
            try {
                jsonData.put(jsonKey, className);
            } catch (JSONException e) {
            }
        }
        return true;
    }

    private List<String> resolveAdPaths(List<String> originalPaths) {
        // Unlike prepareJson, an unresolved reference here is dropped and the rest continue. Plain
        // paths are kept as they are, in their original order.
        List<String> possiblePaths = new ArrayList<String>();
        for(String path: originalPaths) {
            if (path.endsWith(decryptString(231, 6, (char)0x8BFC).intern())) {
                String className = resolveClassName(path);
                if (className == null) continue;
                possiblePaths.add(className);
            } else {
                possiblePaths.add(path);
            }
        }
        return possiblePaths;
    }

    // Looks up the class for a reference without its suffix; null if it can't be found.
    private String resolveClassName(String name) {
        // The suffix is stripped before the lookup in the connector settings. On success, the
        // result is the class's fully qualified name from Class.getName.
        Class<?> bindingClass = connectorSettings.findClass(Clock.removeSuffix(name, decryptString(231, 6, (char)0x8BFC).intern()));
        if (bindingClass != null) {
            return bindingClass.getName();
        }
        return null;
    }

    final void dispatchAd(String methodName, boolean lifecycleHandler, boolean onMain, List<Object> params) {
        try {
            // A missing field returns silently, while a field whose handler is missing is logged
            // as an error. The handler then runs only if lifecycleHandler equals isEnabled and
            // onMain equals isVisible.
            FieldData entity = storage.findField(methodName);
            if (entity == null) {
                return;
            }
            EventHandler adHandlerMethod = storage.findMethod(entity.getName());
            if (adHandlerMethod == null) {
                TraceLogger.logError(describeConnector(),
                        decryptString(131, 22, (char)0x7C94).intern() + entity.getName() +
                                decryptString(153, 10, (char)0xC916).intern(), null);
                return;
            }
            if (lifecycleHandler != entity.isEnabled()) {
                return;
            }
            if (onMain == entity.isVisible()) {
                // The method name is logged only while advertising is enabled in TracebackCore.
                if (TracebackCore.getInstance().isAdvertisingEnabled()) {
                    TraceLogger.logInfo(describeConnector(), methodName);
                }
                adHandlerMethod.handle(eventsJson, this, params);
            }
        } catch (Throwable t) {
            TraceLogger.logError(describeConnector(),
                    decryptString(237, 21, (char)0).intern() + methodName, t);
        }
    }

    // True when no activity names are given or the activity's class is among them.
    static boolean isTrackedActivity(Activity activity, List<String> activityNames) {
        // An empty list means no filter. A match needs the exact runtime class name, so a subclass
        // of a listed activity does not match.
        if (!activityNames.isEmpty() && !activityNames.contains(activity.getClass().getName())) {
            return false;
        }
        return true;
    }

    // Decodes an obfuscated string constant from the key table.
    private static String decryptString(int start, int length, char mask) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // Each character is the table entry XOR (keyMultiplier * i) XOR mask, narrowed to 16
            // bits by the char cast.
            chars[i] = (char)(keyChars[start + i] ^ keyMultiplier * i ^ mask);
        }
        return new String(chars);
    }

    /**
     * The body is empty. This router sets up its listeners in setupListeners.
     */
    @Override
    public final void register() {
    }
}
