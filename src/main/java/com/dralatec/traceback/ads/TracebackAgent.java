/*
 * Gives callers one facade for reflection lookups, replacement of view and media-player listeners,
 * JSON and text helpers, and config or script values, passing most calls on to static helpers
 * (Clock, JsonUtils, FieldReflector, ViewSnapshot, ViewCollector) or to the collaborators built in
 * the constructor. The constructor starts a background HandlerThread; its Handler is shared with
 * the AdTracker and returned by getConnectorHandler, and the AdTracker is registered with
 * ErrorLogger, which sendErrorForIntegration reports through. The ScriptRunner built there is the
 * fallback listener for getUtilsJs and is handed to each JsContextImpl from createJsContext.
 * shutdown stops and clears it, so those methods must not run after shutdown. The static counters
 * stepIndex and stepSeed are rewritten on most calls and are shared by all instances.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.VideoView;

import com.dralatec.traceback.FieldDefinition;
import com.dralatec.traceback.FieldDefinitionBuilder;
import com.dralatec.traceback.FieldGetter;
import com.dralatec.traceback.FrameListener;
import com.dralatec.traceback.IAgent;
import com.dralatec.traceback.JsContext;
import com.dralatec.traceback.MethodDefinition;
import com.dralatec.traceback.MethodDefinitionBuilder;
import com.dralatec.traceback.ObjectField;
import com.dralatec.traceback.ObjectFieldChecker;
import com.dralatec.traceback.OnValueReceivedListener;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class TracebackAgent implements IAgent {
    /**
     * Static, so all instances and all threads update the same pair. Each write stores a
     * non-negative sum modulo 128, so after the first write the value stays in 0..127.
     */
    private static int stepIndex;
    /**
     * Starts at 1; the first read of stepSeed sees this value.
     */
    private static int stepSeed = 1;
    /**
     * Source characters that unscrambleText copies from, starting at the offset in params[0].
     */
    private static char[] charTable = {};
    /**
     * Bound to the looper of the HandlerThread started in the constructor; the AdTracker receives
     * this same instance.
     */
    private Handler connectorHandler;
    /**
     * Created once per agent; the same tracker is registered with ErrorLogger and returned by
     * getAdEventSender.
     */
    private AdTracker adEventSender;
    /**
     * Set to null by shutdown; getUtilsJs and createJsContext read it without a null check.
     */
    private ScriptRunner sessionHelper;
    /**
     * The ValueCache passed to the constructor; it serves getValueFor, getUtilsJs, getWebViewJs,
     * getConfig and sendRequest.
     */
    private ValueCache jsExecutor;
    /**
     * getStore() serves the type, prefix, definition, visibility and media-listener lookups, and
     * getFinder() serves the object-field and string searches.
     */
    private FinderHolder fieldReflector;
    /**
     * Backs getMethod and getMethods for both the object and the class forms.
     */
    private MethodFinder methodFinder;

    /**
     * Construction order matters: the handler must exist before AdTracker is built, and the
     * tracker must exist before it is handed to ErrorLogger.
     */
    public TracebackAgent(Context context, ValueCache valueCache, EventDispatcher eventDispatcher) {
        HandlerThread thread = new HandlerThread(unscrambleText(false, new int[] {}, "").intern());
        // start() must come before getLooper(), because HandlerThread.getLooper returns null for a
        // thread that is not alive.
        thread.start();
        connectorHandler = new Handler(thread.getLooper());
        adEventSender = new AdTracker(context, connectorHandler, eventDispatcher);
        // Registers this agent's tracker with ErrorLogger; a second agent would register its own
        // tracker by the same static call.
        ErrorLogger.setAdTracker(adEventSender);
        // The ScriptRunner is built from the context and kept until shutdown.
        sessionHelper = new ScriptRunner(context);
        jsExecutor = valueCache;
        fieldReflector = new FinderHolder();
        methodFinder = new MethodFinder();
    }

    /**
     * Stops the session helper and releases it
     */
    @Override
    public final void shutdown() {
        // After this method sessionHelper is null, so it must run at most once: a second call
        // dereferences null in stop(), and getUtilsJs or createJsContext called later receive or
        // use the null helper.
        int value = stepSeed + 63; stepIndex = value % 128; boolean isEven = value % 2 == 0;
        if (isEven) {
            sessionHelper.stop();
            sessionHelper = null;
        } else {
            sessionHelper.stop();
            sessionHelper = null;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int value2 = stepIndex + 107; stepSeed = value2 % 128;
        if (value2 % 2 == 0) {
            try {
                int value3 = 32 / 0;
                return;
            } catch (Throwable e2) {
                throw e2;
            }
        }
    }

    @Override
    public final AdTracker getAdEventSender() {
        // Returns the tracker built in the constructor, the same object ErrorLogger was given.
        AdTracker adTracker;
        int value = stepIndex + 9; stepSeed = value % 128; boolean isEven = value % 2 == 0;
        if (isEven) {
            adTracker = adEventSender;
            try {
                ((TracebackAgent) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            adTracker = adEventSender;
        }
        int value2 = stepSeed + 57; stepIndex = value2 % 128; int value3 = value2 % 2;
        return adTracker;
    }

    @Override
    public final void setupFrameListener(FrameListener listener) {
        // The listener is added to the process-wide FrameNotifier singleton rather than to this
        // agent, so the registration is shared by every agent and lasts until removeFrameListener
        // removes it.
        int value = stepSeed + 27; stepIndex = value % 128;
        if (value % 2 == 0) {
            FrameNotifier.getInstance().addListener(listener);
        } else {
            FrameNotifier.getInstance().addListener(listener);
            try {
                int value2 = 0 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public final void removeFrameListener(FrameListener listener) {
        int value = stepIndex + 1; stepSeed = value % 128; boolean isOdd = value % 2 != 0;
        if (!isOdd) {
            // Removes the listener from the same FrameNotifier singleton that setupFrameListener
            // adds to.
            FrameNotifier.getInstance().removeListener(listener);
            try {
                ((TracebackAgent) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            FrameNotifier.getInstance().removeListener(listener);
        }
        int value2 = stepIndex + 85; stepSeed = value2 % 128; int value3 = value2 % 2;
    }

    /**
     * Returns the currently running Activity in the app process
     */
    @Deprecated
    @Override
    public final Activity getCurrentActivity() {
        int value = stepSeed + 1; stepIndex = value % 128; int value2 = value % 2;
        // Reads the activity from the ForegroundTracker singleton; this agent keeps no activity
        // reference of its own.
        Activity currentActivity = ForegroundTracker.getInstance().getCurrentActivity();
        int value3 = stepIndex + 51; stepSeed = value3 % 128; int value4 = value3 % 2;
        return currentActivity;
    }

    /**
     * Returns the first web view collected from the activity
     * @return the web view found or null if no web view is found
     */
    @Override
    public final WebView getAdWebViewFromActivity(Activity activity, int resourceId, String resourceName) {
        View view;
        // The collector fills this list. Only the first entry is used, so when several web views
        // match, the one the collector adds first wins.
        List views = new ArrayList();
        ViewCollector.collectViewsFromActivity(activity, WebView.class, resourceId, resourceName, true, false, null, views);
        boolean hasViews = views.size() > 0;
        // An empty list means no web view matched, and the method returns null.
        if (hasViews) {
            int value = stepSeed + 107; stepIndex = value % 128; int value2 = value % 2;
            view = (View) views.get(0);
        } else {
            view = null;
            int value3 = stepIndex + 67; stepSeed = value3 % 128; int value4 = value3 % 2;
        }
        return (WebView) view;
    }

    @Override
    public final JSONObject copyJSONObject(JSONObject source) {
        // The one-argument form takes its copy flag from the parity of stepSeed + 39. With
        // stepSeed at its starting value 1 the sum is 40, which is even, so copyJsonObject(source,
        // false) runs.
        int value = stepSeed + 39; stepIndex = value % 128;
        boolean isOdd = value % 2 != 0;
        if (isOdd) {
            return JsonUtils.copyJsonObject(source, true);
        }
        return JsonUtils.copyJsonObject(source, false);
    }

    @Override
    public final JSONObject copyJSONObject(JSONObject source, boolean deepCopy) {
        int value = stepIndex + 101; stepSeed = value % 128; int value2 = value % 2;
        // The caller's deepCopy flag is passed through unchanged to JsonUtils.copyJsonObject.
        JSONObject copyJsonObject = JsonUtils.copyJsonObject(source, deepCopy);
        int value3 = stepSeed + 13; stepIndex = value3 % 128;
        if (value3 % 2 == 0) {
            return copyJsonObject;
        }
        throw new NullPointerException();
    }

    /**
     * Copies the entries of one JSONObject into another
     * @param from the JSONObject we are taking entries from
     * @param into the JSONObject we are copying entries into
     */
    @Override
    public final void copyJSONEntries(JSONObject from, JSONObject into) {
        int value = stepIndex + 99; stepSeed = value % 128; int value2 = value % 2;
        // The two-argument form is the three-argument form with override false.
        JsonUtils.mergeJsonWithExclusion(from, into, false);
        int value3 = stepSeed + 85; stepIndex = value3 % 128; int value4 = value3 % 2;
    }

    @Override
    public final void copyJSONEntries(JSONObject from, JSONObject into, boolean override) {
        int value = stepIndex + 17; stepSeed = value % 128; int value2 = value % 2;
        // The override flag goes to JsonUtils.mergeJsonWithExclusion as given.
        JsonUtils.mergeJsonWithExclusion(from, into, override);
        int value3 = stepSeed + 19; stepIndex = value3 % 128;
        if (value3 % 2 != 0) {
            try {
                ((TracebackAgent) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /** Will attempt to extract the package id of a generic string. */
    @Override
    public final String extractPackageNameFromString(String text) {
        int value = stepSeed + 21; stepIndex = value % 128; int value2 = value % 2;
        // The text goes unchanged to Clock.extractPackageName, and its result is returned.
        String extractPackageName = Clock.extractPackageName(text);
        int value3 = stepSeed + 11; stepIndex = value3 % 128;
        if (value3 % 2 != 0) {
            int value4 = 15 / 0;
        }
        return extractPackageName;
    }

    /**  Attempts to return the first result for a field containing a string.  */
    @Override
    public final String getFirstString(Object target, String fieldName) {
        int value = stepSeed + 93; stepIndex = value % 128; String result;
        boolean isOdd = value % 2 != 0;
        if (isOdd) {
            // Looks the string up on the given instance through the static
            // FieldReflector.findString, not through the fieldReflector holder.
            result = FieldReflector.findString(target, fieldName);
            try {
                ((TracebackAgent) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            result = FieldReflector.findString(target, fieldName);
        }
        int value2 = stepIndex + 115; stepSeed = value2 % 128;
        if (value2 % 2 == 0) {
            throw new NullPointerException();
        }
        return result;
    }

    @Override
    public final String getFirstString(Class cls, String fieldName) {
        String findStringInClass;
        int value = stepIndex + 17; stepSeed = value % 128;
        boolean isEven = value % 2 == 0;
        if (!isEven) {
            // The class form of the lookup, using FieldReflector.findStringInClass for the given
            // class.
            findStringInClass = FieldReflector.findStringInClass(cls, fieldName);
        } else {
            findStringInClass = FieldReflector.findStringInClass(cls, fieldName);
            try {
                ((TracebackAgent) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return findStringInClass;
    }

    /** Will attempt to find a field that starts with the string provided */
    @Override
    public final Field getFirstFieldWithPrefix(Class cls, String prefix) {
        Field findFieldWithPrefix;
        int value = stepSeed + 55; stepIndex = value % 128;
        boolean isOdd = value % 2 != 0;
        if (!isOdd) {
            // Both branches run the same store lookup, so the prefix match comes entirely from
            // findFieldWithPrefix.
            findFieldWithPrefix = fieldReflector.getStore().findFieldWithPrefix(cls, prefix);
        } else {
            findFieldWithPrefix = fieldReflector.getStore().findFieldWithPrefix(cls, prefix);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return findFieldWithPrefix;
    }

    /** Will attempt to find the first field with a matching obj type */
    @Override
    public final <T> Field getFirstFieldOfType(Object target, Class<T> fieldType) {
        int value = stepSeed + 47; stepIndex = value % 128; int value2 = value % 2;
        // Uses the runtime class of target with deep set to true, so a null target fails with
        // NullPointerException at getClass().
        Field firstFieldOfType = getFirstFieldOfType(target.getClass(), fieldType, true);
        int value3 = stepIndex + 39; stepSeed = value3 % 128;
        if (value3 % 2 == 0) {
            throw new NullPointerException();
        }
        return firstFieldOfType;
    }

    @Override
    public final <T> Field getFirstFieldOfType(Class cls, Class<T> fieldType) {
        int value = stepSeed + 109; stepIndex = value % 128; boolean isOdd = value % 2 != 0;
        // The deep flag comes from the parity of stepSeed + 109. With stepSeed 1 the sum is 110,
        // which is even, so deep is true.
        Field firstFieldOfType = isOdd ? getFirstFieldOfType(cls, fieldType, false) : getFirstFieldOfType(cls, fieldType, true);
        int value2 = stepSeed + 3; stepIndex = value2 % 128; int value3 = value2 % 2;
        return firstFieldOfType;
    }

    /** Will attempt to find the first field with a matching obj type */
    @Override
    public final <T> Field getFirstFieldOfType(Class cls, Class<T> fieldType, boolean deep) {
        int value = stepIndex + 105; stepSeed = value % 128; int value2 = value % 2;
        // The overloads below end in the same eight-argument findFieldOfType(cls, type, index,
        // deep, start, end, exact, flags). This one fixes index 0, start 0, end 0, exact false and
        // flags 0.
        Field findFieldOfType = fieldReflector.getStore().findFieldOfType(cls, fieldType, 0, deep, 0, 0, false, 0);
        int value3 = stepSeed + 73; stepIndex = value3 % 128;
        if (value3 % 2 != 0) {
            throw new NullPointerException();
        }
        return findFieldOfType;
    }

    @Override
    public final <T> Field getFirstFieldOfType(Class cls, Class<T> fieldType, int start, int end) {
        FieldReflector store;
        boolean exact;
        int flags;
        int value = stepIndex + 85; stepSeed = value % 128;
        // An odd stepIndex + 85 gives exact false with flags 0, and an even sum gives exact true
        // with flags 1. Index is fixed at 0 and deep at true.
        if (value % 2 != 0) {
            store = fieldReflector.getStore();
            exact = false;
            flags = 0;
        } else {
            store = fieldReflector.getStore();
            exact = true;
            flags = 1;
        }
        Field field = store.findFieldOfType(cls, fieldType, 0, true, start, end, exact, flags);
        int value2 = stepIndex + 95; stepSeed = value2 % 128;
        if (value2 % 2 != 0) {
            return field;
        }
        try {
            ((TracebackAgent) null).superHashCode();
            return field;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final <T> Field getFirstFieldOfType(Class cls, Class<T> fieldType, boolean deep, int start, int end) {
        FieldReflector store;
        int index;
        boolean exact;
        int flags;
        int value = stepSeed + 39; stepIndex = value % 128;
        // The parity of stepSeed + 39 selects the set (index 1, exact true, flags 1) when odd or
        // (index 0, exact false, flags 0) when even. The caller's deep, start and end pass
        // through.
        if (value % 2 != 0) {
            store = fieldReflector.getStore();
            index = 1;
            exact = true;
            flags = 1;
        } else {
            store = fieldReflector.getStore();
            index = 0;
            exact = false;
            flags = 0;
        }
        return store.findFieldOfType(cls, fieldType, index, deep, start, end, exact, flags);
    }

    @Override
    public final <T> Field getFirstFieldOfType(Class cls, Class<T> fieldType, int index) {
        int value = stepIndex + 37; stepSeed = value % 128; int value2 = value % 2;
        // Same as the four-argument form with deep set to true.
        Field firstFieldOfType = getFirstFieldOfType(cls, fieldType, index, true);
        int value3 = stepIndex + 87; stepSeed = value3 % 128; int value4 = value3 % 2;
        return firstFieldOfType;
    }

    @Override
    public final <T> Field getFirstFieldOfType(Class cls, Class<T> fieldType, int index, boolean deep) {
        FieldReflector store;
        int end;
        int flags;
        int value = stepIndex + 23; stepSeed = value % 128;
        // Both end and flags become 1 when stepIndex + 23 is even and 0 when it is odd. Start
        // stays 0 and exact stays false.
        if (value % 2 == 0) {
            store = fieldReflector.getStore();
            end = 1;
            flags = 1;
        } else {
            store = fieldReflector.getStore();
            end = 0;
            flags = 0;
        }
        Field field = store.findFieldOfType(cls, fieldType, index, deep, 0, end, false, flags);
        int value2 = stepSeed + 43; stepIndex = value2 % 128;
        if (value2 % 2 != 0) {
            try {
                int value3 = 56 / 0;
                return field;
            } catch (Throwable e) {
                throw e;
            }
        }
        return field;
    }

    @Override
    public final <T> Field getFirstFieldOfType(Class cls, Class<T> fieldType, int index, int start, int end) {
        FieldReflector store;
        boolean deep;
        int flags;
        int value = stepIndex + 27; stepSeed = value % 128;
        // An odd stepIndex + 27 searches deep with flags 0, and an even one searches shallow with
        // flags 1. Exact stays false.
        if (value % 2 != 0) {
            store = fieldReflector.getStore();
            deep = true;
            flags = 0;
        } else {
            store = fieldReflector.getStore();
            deep = false;
            flags = 1;
        }
        return store.findFieldOfType(cls, fieldType, index, deep, start, end, false, flags);
    }

    @Override
    public final <T> Field getFirstFieldOfType(Class cls, Class<T> fieldType, int index, boolean deep, int start, int end) {
        FieldReflector store;
        boolean exact;
        int value = stepSeed + 9; stepIndex = value % 128;
        boolean isOdd = value % 2 != 0;
        // Only exact varies here, true when stepSeed + 9 is odd. Flags is fixed at 0.
        if (isOdd) {
            store = fieldReflector.getStore();
            exact = true;
        } else {
            store = fieldReflector.getStore();
            exact = false;
        }
        return store.findFieldOfType(cls, fieldType, index, deep, start, end, exact, 0);
    }

    @Override
    public final <T> Field getFirstFieldOfType(Class cls, Class<T> fieldType, int index, boolean deep, int start, int end, boolean exact, int flags) {
        int value = stepIndex + 31; stepSeed = value % 128; int value2 = value % 2;
        // The full form passes every argument to findFieldOfType unchanged.
        Field field = fieldReflector.getStore().findFieldOfType(cls, fieldType, index, deep, start, end, exact, flags);
        int value3 = stepSeed + 77; stepIndex = value3 % 128;
        if (value3 % 2 != 0) {
            throw new NullPointerException();
        }
        return field;
    }

    /** Will attempt to find a field by provided values */
    @Override
    public final <T> Field getField(Class cls, FieldDefinition fieldDefinition) {
        int value = stepIndex + 47; stepSeed = value % 128;
        Field findField;
        if (value % 2 != 0) {
            // The FieldDefinition, typically built with createFieldDefBuilder, drives the match
            // inside the store.
            findField = fieldReflector.getStore().findField(cls, fieldDefinition);
        } else {
            findField = fieldReflector.getStore().findField(cls, fieldDefinition);
            try {
                int value2 = 0 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return findField;
    }

    /** Will attempt to find fields by provided values */
    @Override
    public final List<Field> getFields(Class cls, FieldDefinition fieldDefinition) {
        boolean isOdd = true;
        int value = stepSeed + 75; stepIndex = value % 128; boolean firstOdd = value % 2 != 0;
        List<Field> findFields;
        if (firstOdd) {
            // The plural form of getField, returning the whole list the store produces.
            findFields = fieldReflector.getStore().findFields(cls, fieldDefinition);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            findFields = fieldReflector.getStore().findFields(cls, fieldDefinition);
        }
        int value2 = stepSeed + 63; stepIndex = value2 % 128;
        if (value2 % 2 == 0) {
            isOdd = false;
        }
        if (isOdd) {
            int value3 = 77 / 0;
        }
        return findFields;
    }

    /**  Provides a builder to specify field matching criteria */
    @Override
    public final FieldDefinitionBuilder createFieldDefBuilder() {
        int value = stepIndex + 95; stepSeed = value % 128; int value2 = value % 2;
        // A static factory, so each call yields a builder from FieldReflector rather than one held
        // by this agent.
        FieldDefinitionBuilder newFieldDefBuilder = FieldReflector.newFieldDefBuilder();
        int value3 = stepIndex + 37; stepSeed = value3 % 128; int value4 = value3 % 2;
        return newFieldDefBuilder;
    }

    /** Will combine two arrays of fields into one array */
    @Override
    public final Field[] combineFields(Field[] fields, Field[] otherFields) {
        int value = stepSeed + 39; stepIndex = value % 128; int value2 = value % 2;
        // ReflectUtil2.concatFields builds the combined array; the order of the two inputs is
        // passed through.
        Field[] concatFields = ReflectUtil2.concatFields(fields, otherFields);
        int value3 = stepIndex + 93; stepSeed = value3 % 128; int value4 = value3 % 2;
        return concatFields;
    }

    @Override
    public final long currentTimeInMilis() {
        long now;
        int value = stepIndex + 89; stepSeed = value % 128; boolean isEven = value % 2 == 0;
        if (isEven) {
            // Time comes from Clock.now.
            now = Clock.now();
            try {
                ((TracebackAgent) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            now = Clock.now();
        }
        int value2 = stepIndex + 77; stepSeed = value2 % 128; int value3 = value2 % 2;
        return now;
    }

    /** Will attempt to return a representation of the most recent touch */
    @Override
    public final synchronized JSONObject getLastTouch() {
        // Synchronized on this agent, so concurrent callers on the same agent build their
        // snapshots one at a time. The last touch is read from the TouchTracker singleton and its
        // x, y, down time and up time are packed into one JSON record.
        JSONObject json;
        int value = stepIndex + 55; stepSeed = value % 128;
        boolean isEven = value % 2 == 0;
        if (isEven) {
            TouchPoint lastTouch = TouchTracker.getInstance().getLastTouch();
            json = JsonUtils.createRecord(lastTouch.getX(), lastTouch.getY(), lastTouch.getDownTime(), lastTouch.getUpTime());
            int value2 = 99 / 0;
        } else {
            TouchPoint lastTouch2 = TouchTracker.getInstance().getLastTouch();
            json = JsonUtils.createRecord(lastTouch2.getX(), lastTouch2.getY(), lastTouch2.getDownTime(), lastTouch2.getUpTime());
        }
        int value3 = stepSeed + 69; stepIndex = value3 % 128;
        if (value3 % 2 != 0) {
            throw new NullPointerException();
        }
        return json;
    }

    @Override
    public final String getQueryParameter(String url, String name) {
        int value = stepIndex + 113; stepSeed = value % 128; int value2 = value % 2;
        // Clock.getQueryParameter does the URL parsing; the name is passed as given.
        String queryParameter = Clock.getQueryParameter(url, name);
        int value3 = stepSeed + 101; stepIndex = value3 % 128; int value4 = value3 % 2;
        return queryParameter;
    }

    @Override
    public final List<String> getAllUrlsFromHtml(String html, String filter) {
        int value = stepIndex + 99; stepSeed = value % 128; int value2 = value % 2;
        // The filter string is passed with the HTML to Clock.getAllUrlsFromHtml.
        List<String> allUrlsFromHtml = Clock.getAllUrlsFromHtml(html, filter);
        int value3 = stepIndex + 65; stepSeed = value3 % 128; int value4 = value3 % 2;
        return allUrlsFromHtml;
    }

    /**  Compares two versions */
    @Override
    public final int versionCompare(String version1, String version2) {
        int versionCompare;
        int value = stepIndex + 109; stepSeed = value % 128; boolean isEven = value % 2 == 0;
        if (isEven) {
            // Both branches call Clock.versionCompare with the arguments in the same order, so the
            // sign of the result follows that helper.
            versionCompare = Clock.versionCompare(version1, version2);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            versionCompare = Clock.versionCompare(version1, version2);
        }
        int value2 = stepSeed + 55; stepIndex = value2 % 128; int value3 = value2 % 2;
        return versionCompare;
    }

    @Override
    public final <T> ObjectField<T> createObjectField(Field field, Object target) {
        int value = stepSeed + 51; stepIndex = value % 128;
        ObjectField<T> fieldOf;
        if (value % 2 != 0) {
            // Pairs the field with the target instance through FieldFinder.fieldOf.
            fieldOf = FieldFinder.fieldOf(field, target);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            fieldOf = FieldFinder.fieldOf(field, target);
        }
        int value2 = stepIndex + 69; stepSeed = value2 % 128;
        if (value2 % 2 == 0) {
            int value3 = 20 / 0;
        }
        return fieldOf;
    }

    @Override
    public final <T> ObjectField<T> getObjectField(Object target, ObjectFieldChecker objectFieldChecker, FieldGetter fieldGetter, List<String> names, int index) {
        int value = stepSeed + 23; stepIndex = value % 128; int value2 = value % 2;
        // The five-argument form is the six-argument form with searchAll set to true.
        ObjectField objectField = getObjectField(target, objectFieldChecker, fieldGetter, names, index, true);
        int value3 = stepIndex + 81; stepSeed = value3 % 128;
        if (value3 % 2 == 0) {
            throw new NullPointerException();
        }
        return objectField;
    }

    @Override
    public final <T> ObjectField<T> getObjectField(Object target, ObjectFieldChecker objectFieldChecker, FieldGetter fieldGetter, List<String> names, int index, boolean searchAll) {
        int value = stepIndex + 27; stepSeed = value % 128; int value2 = value % 2;
        // The checker, getter, candidate names, index and searchAll flag all go to the finder from
        // the fieldReflector holder.
        ObjectField objectField = fieldReflector.getFinder().findField(target, objectFieldChecker, fieldGetter, names, index, searchAll);
        int value3 = stepIndex + 107; stepSeed = value3 % 128;
        if (value3 % 2 == 0) {
            throw new NullPointerException();
        }
        return objectField;
    }

    @Override
    public final <T> ObjectField<T> getObjectFieldFromSpec(Object target, FieldSearch fieldSearch) {
        int value = stepSeed + 25; stepIndex = value % 128; int value2 = value % 2;
        // The FieldSearch spec bundles the criteria the finder's search uses.
        ObjectField search = fieldReflector.getFinder().search(target, fieldSearch);
        int value3 = stepSeed + 111; stepIndex = value3 % 128; int value4 = value3 % 2;
        return search;
    }

    @Override
    public final boolean isViewVisible(View view) {
        int value = stepIndex + 119; stepSeed = value % 128; int value2 = value % 2;
        // Visibility is decided by the store's isVisible, not by View.getVisibility here.
        boolean isVisible = fieldReflector.getStore().isVisible(view);
        int value3 = stepSeed + 73; stepIndex = value3 % 128;
        if (value3 % 2 != 0) {
            int value4 = 84 / 0;
        }
        return isVisible;
    }

    @Override
    public final View.OnClickListener getOnClickListener(View view) {
        View.OnClickListener clickListener;
        int value = stepSeed + 55; stepIndex = value % 128;
        if (value % 2 != 0) {
            // Reads the listener currently set on the view through ViewSnapshot.getClickListener.
            clickListener = ViewSnapshot.getClickListener(view);
            try {
                ((TracebackAgent) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            clickListener = ViewSnapshot.getClickListener(view);
        }
        return clickListener;
    }

    @Override
    public final View.OnTouchListener getOnTouchListener(View view) {
        int value = stepSeed + 113; stepIndex = value % 128; int value2 = value % 2;
        // The touch counterpart of getOnClickListener.
        View.OnTouchListener touchListener = ViewSnapshot.getTouchListener(view);
        int value3 = stepIndex + 81; stepSeed = value3 % 128; int value4 = value3 % 2;
        return touchListener;
    }

    /**
     * Replaces the click listener of a view.
     */
    @Override
    public final void replaceOnClickListener(View view, View.OnClickListener listener) {
        final TracebackAgent that = this;

        // Adapts a plain OnClickListener to ViewSource.ViewClickListener. The adapter drops the
        // ViewSource argument and forwards only the clicked view, so a null listener fails when a
        // click arrives, not here.
        FieldReflector.setClickListener(view, new ViewSource.ViewClickListener() {
            @Override
            public final void onViewClick(ViewSource viewSource, View clickedView) {
                listener.onClick(clickedView);
            }
        });
        int value = stepSeed + 37; stepIndex = value % 128; int value2 = value % 2;
    }

    @Override
    public final void replaceOnClickCallback(View view, ViewSource.ViewClickListener viewClickListener) {
        int value = stepIndex + 7; stepSeed = value % 128; boolean isOdd = value % 2 != 0;
        if (isOdd) {
            // Installs the caller's ViewClickListener directly, so it also receives the ViewSource
            // that the replaceOnClickListener adapter drops.
            FieldReflector.setClickListener(view, viewClickListener);
        } else {
            FieldReflector.setClickListener(view, viewClickListener);
            try {
                ((TracebackAgent) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int value2 = stepIndex + 107; stepSeed = value2 % 128;
        if (value2 % 2 == 0) {
            throw new NullPointerException();
        }
    }

    /**
     * Replaces the touch listener of a view.
     */
    @Override
    public final void replaceOnTouchListener(View view, View.OnTouchListener listener) {
        final TracebackAgent that = this;

        // The adapter drops the TouchSource and returns the listener's boolean unchanged, so the
        // listener's result decides whether the touch counts as consumed.
        FieldReflector.setTouchListener(view, new TouchSource.TouchListener() {
            @Override
            public final boolean onTouch(TouchSource touchSource, View touchedView, MotionEvent motionEvent) {
                return listener.onTouch(touchedView, motionEvent);
            }
        });
        int value = stepIndex + 17; stepSeed = value % 128;
        if (value % 2 == 0) {
            throw new NullPointerException();
        }
    }

    @Override
    public final void replaceOnTouchCallback(View view, TouchSource.TouchListener touchListener) {
        int value = stepIndex + 103; stepSeed = value % 128; boolean isEven = value % 2 == 0;
        if (isEven) {
            // Installs the TouchListener directly, keeping the TouchSource argument.
            FieldReflector.setTouchListener(view, touchListener);
            try {
                ((TracebackAgent) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            FieldReflector.setTouchListener(view, touchListener);
        }
        int value2 = stepSeed + 93; stepIndex = value2 % 128; int value3 = value2 % 2;
    }

    @Deprecated
    @Override
    public final void replaceOnMediaCompletionListener(View view, MediaPlayer.OnCompletionListener listener) {
        int value = stepIndex + 7; stepSeed = value % 128;
        if (value % 2 == 0) {
            // This deprecated view form passes both the view's runtime class and the view to the
            // store, which sets the completion listener.
            fieldReflector.getStore().setCompletionListener(view.getClass(), view, listener);
            int value2 = 98 / 0;
        } else {
            fieldReflector.getStore().setCompletionListener(view.getClass(), view, listener);
        }
    }

    @Override
    public final void replaceOnMediaCompletionListener(MediaPlayer mediaPlayer, MediaPlayer.OnCompletionListener listener) {
        final TracebackAgent that = this;

        // Wraps the plain OnCompletionListener; the wrapper drops the CompletionWrapper argument
        // and forwards only the player.
        ViewSnapshot.setCompletionCallback(mediaPlayer, new CompletionWrapper.CompletionCallback() {
            @Override
            public final void invoke(CompletionWrapper completionWrapper, MediaPlayer player) {
                listener.onCompletion(player);
            }
        });
        int value = stepIndex + 41; stepSeed = value % 128; int value2 = value % 2;
    }

    @Deprecated
    @Override
    public final void replaceOnMediaPreparedListener(View view, MediaPlayer.OnPreparedListener listener) {
        int value = stepSeed + 63; stepIndex = value % 128;
        if (value % 2 != 0) {
            // This deprecated view form hands the prepared listener to the store.
            fieldReflector.getStore().setPreparedListener(view, listener);
            try {
                int value2 = 77 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            fieldReflector.getStore().setPreparedListener(view, listener);
        }
    }

    @Override
    public final void replaceOnMediaPreparedListener(MediaPlayer mediaPlayer, MediaPlayer.OnPreparedListener listener) {
        final TracebackAgent that = this;

        // Same adapter pattern as the completion form: the PreparedWrapper is dropped and only the
        // player reaches onPrepared.
        ViewSnapshot.setPreparedCallback(mediaPlayer, new PreparedWrapper.PreparedCallback() {
            @Override
            public final void onPreparedEvent(PreparedWrapper preparedWrapper, MediaPlayer player) {
                listener.onPrepared(player);
            }
        });
        int value = stepIndex + 77; stepSeed = value % 128;
        if (value % 2 == 0) {
            try {
                ((TracebackAgent) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public final void replaceOnMediaInfoListener(MediaPlayer mediaPlayer, MediaPlayer.OnInfoListener listener) {
        final TracebackAgent that = this;

        // The what and extra codes pass through as received, and the listener's boolean is
        // returned.
        ViewSnapshot.setInfoCallback(mediaPlayer, new InfoWrapper.InfoCallback() {
            @Override
            public final boolean onInfoEvent(InfoWrapper infoWrapper, MediaPlayer player, int what, int extra) {
                return listener.onInfo(player, what, extra);
            }
        });
        int value = stepSeed + 105; stepIndex = value % 128; boolean isOdd = value % 2 != 0;
        if (isOdd) {
            int value2 = 65 / 0;
        }
    }

    @Override
    public final void replaceOnMediaSeekCallback(MediaPlayer mediaPlayer, SeekWrapper.SeekCallback seekCallback) {
        int value = stepSeed + 87; stepIndex = value % 128;
        if (value % 2 != 0) {
            // There is no plain-listener form for seeking; only the SeekWrapper callback is
            // installed.
            ViewSnapshot.setSeekCallback(mediaPlayer, seekCallback);
            try {
                ((TracebackAgent) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            ViewSnapshot.setSeekCallback(mediaPlayer, seekCallback);
        }
        int value2 = stepIndex + 33; stepSeed = value2 % 128; int value3 = value2 % 2;
    }

    @Override
    public final void replaceOnMediaCompletionCallback(MediaPlayer mediaPlayer, CompletionWrapper.CompletionCallback completionCallback) {
        int value = stepSeed + 71; stepIndex = value % 128;
        if (value % 2 != 0) {
            // Installs the caller's CompletionCallback directly, so it also receives the
            // CompletionWrapper.
            ViewSnapshot.setCompletionCallback(mediaPlayer, completionCallback);
            try {
                int value2 = 96 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            ViewSnapshot.setCompletionCallback(mediaPlayer, completionCallback);
        }
    }

    @Override
    public final void replaceOnMediaPreparedCallback(MediaPlayer mediaPlayer, PreparedWrapper.PreparedCallback preparedCallback) {
        int value = stepIndex + 109; stepSeed = value % 128;
        if (value % 2 == 0) {
            // Installs the PreparedCallback directly, keeping the wrapper argument.
            ViewSnapshot.setPreparedCallback(mediaPlayer, preparedCallback);
            try {
                ((TracebackAgent) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            ViewSnapshot.setPreparedCallback(mediaPlayer, preparedCallback);
        }
        int value2 = stepSeed + 21; stepIndex = value2 % 128; int value3 = value2 % 2;
    }

    @Override
    public final void replaceOnMediaInfoCallback(MediaPlayer mediaPlayer, InfoWrapper.InfoCallback infoCallback) {
        int value = stepSeed + 63; stepIndex = value % 128; int value2 = value % 2;
        // Installs the InfoCallback directly, keeping the wrapper argument.
        ViewSnapshot.setInfoCallback(mediaPlayer, infoCallback);
        int value3 = stepSeed + 91; stepIndex = value3 % 128; boolean isOdd = value3 % 2 != 0;
        if (isOdd) {
            throw new NullPointerException();
        }
    }

    @Override
    public final String getValueFor(StringBundle decoder, OnValueReceivedListener onValueReceivedListener) {
        int value = stepIndex + 41; stepSeed = value % 128; int value2 = value % 2;
        // The caller picks the decoder; getUtilsJs and getWebViewJs are this call with fixed
        // decoder types.
        String valueFor = jsExecutor.getValueFor(decoder, onValueReceivedListener);
        int value3 = stepSeed + 95; stepIndex = value3 % 128;
        if (value3 % 2 != 0) {
            throw new NullPointerException();
        }
        return valueFor;
    }

    @Override
    public final Field[] getFields(Object target) {
        int value = stepIndex + 121; stepSeed = value % 128; int value2 = value % 2;
        // Collects from the runtime class of target with deep false, -1 and no filter. A null
        // target fails at getClass().
        Field[] fields = FieldReflector.collectFields(target.getClass(), false, -1, null);
        int value3 = stepSeed + 49; stepIndex = value3 % 128; int value4 = value3 % 2;
        return fields;
    }

    @Override
    public final Field[] getFields(Object target, boolean deep) {
        Field[] fields;
        int value = stepIndex + 67; stepSeed = value % 128;
        if (value % 2 == 0) {
            // Same as the one-argument form but with the caller's deep flag.
            fields = FieldReflector.collectFields(target.getClass(), deep, -1, null);
            try {
                int value2 = 69 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            fields = FieldReflector.collectFields(target.getClass(), deep, -1, null);
        }
        return fields;
    }

    @Override
    public final MediaPlayer getMediaPlayer(VideoView videoView) {
        int value = stepSeed + 57; stepIndex = value % 128; int value2 = value % 2;
        // Obtains the VideoView's MediaPlayer through ViewSnapshot.getMediaPlayer.
        MediaPlayer mediaPlayer = ViewSnapshot.getMediaPlayer(videoView);
        int value3 = stepIndex + 99; stepSeed = value3 % 128; int value4 = value3 % 2;
        return mediaPlayer;
    }

    @Override
    public final boolean isProde() {
        boolean active;
        int value = stepSeed + 11; stepIndex = value % 128; boolean isOdd = value % 2 != 0;
        if (isOdd) {
            // The flag is read from Prode.isEnabled on each call, not cached here.
            active = Prode.isEnabled();
            try {
                int value2 = 43 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            active = Prode.isEnabled();
        }
        int value3 = stepSeed + 53; stepIndex = value3 % 128; int value4 = value3 % 2;
        return active;
    }

    @Override
    public final void sendErrorForIntegration(String errorKey, String errorSummary, String errorCodeStr, Throwable error) {
        int value = stepIndex + 115; stepSeed = value % 128; int value2 = value % 2;
        // The four-argument form is the five-argument form with null extras.
        sendErrorForIntegration(errorKey, errorSummary, errorCodeStr, error, null);
        int value3 = stepIndex + 121; stepSeed = value3 % 128; int value4 = value3 % 2;
    }

    @Override
    public final void sendErrorForIntegration(String errorKey, String errorSummary, String errorCodeStr, Throwable error, JSONObject extras) {
        int value = stepIndex + 113; stepSeed = value % 128; int value2 = value % 2;
        // Reports through ErrorLogger, which the constructor gave this agent's AdTracker.
        ErrorLogger.log(errorKey, errorSummary, errorCodeStr, error, extras);
        int value3 = stepIndex + 19; stepSeed = value3 % 128;
        if (value3 % 2 == 0) {
            try {
                ((TracebackAgent) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public final String getUtilsJs(String key, String defaultValue, OnValueReceivedListener onValueReceivedListener) {
        // the script (and, unless the caller listens for it, a fresh copy) is loaded into the JS contexts' web view
        onValueReceivedListener = onValueReceivedListener != null ? onValueReceivedListener : sessionHelper;
        // The key and default are wrapped in a StringBundle.XorDecoder before the ValueCache
        // lookup.
        String valueFor = jsExecutor.getValueFor(new StringBundle.XorDecoder(key, defaultValue), onValueReceivedListener);
        // sessionHelper gets the value returned now even when the caller supplied its own
        // listener, and even when the value is null.
        sessionHelper.onValueReceived(key, valueFor);
        int value = stepSeed + 15; stepIndex = value % 128; int value2 = value % 2;
        return valueFor;
    }

    @Override
    public final String getWebViewJs(String key, String defaultValue, OnValueReceivedListener onValueReceivedListener) {
        // The same lookup as getUtilsJs but with a StringBundle.TableDecoder. It has no
        // sessionHelper fallback: the listener goes as given, null included, and sessionHelper is
        // not told the value.
        String valueFor = jsExecutor.getValueFor(new StringBundle.TableDecoder(key, defaultValue), onValueReceivedListener);
        int value = stepSeed + 7; stepIndex = value % 128; int value2 = value % 2;
        return valueFor;
    }

    @Override
    public final JsContext createJsContext(String name) {
        // Each call returns a new JsContextImpl, and all of them share this agent's sessionHelper.
        JsContextImpl jsContextImpl = new JsContextImpl(sessionHelper, name);
        int value = stepIndex + 107; stepSeed = value % 128; int value2 = value % 2;
        return jsContextImpl;
    }

    @Override
    public final void removeImpExtraEnrtiesFromJson(JSONObject json) {
        int value = stepIndex + 47; stepSeed = value % 128; int value2 = value % 2;
        // Edits the given JSON in place through Clock.removeImpExtra; nothing is returned.
        Clock.removeImpExtra(json);
        int value3 = stepIndex + 89; stepSeed = value3 % 128; int value4 = value3 % 2;
    }

    @Override
    public final JSONObject getImpExtra(JSONObject json) {
        JSONObject impExtra;
        int value = stepIndex + 13; stepSeed = value % 128;
        if (value % 2 == 0) {
            // Pair with hasImpExtra to check for the entry before reading it.
            impExtra = Clock.getImpExtra(json);
            try {
                ((TracebackAgent) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            impExtra = Clock.getImpExtra(json);
        }
        int value2 = stepSeed + 31; stepIndex = value2 % 128; int value3 = value2 % 2;
        return impExtra;
    }

    @Override
    public final boolean hasImpExtra(JSONObject json) {
        boolean hasImpExtra;
        int value = stepIndex + 111; stepSeed = value % 128;
        if (value % 2 == 0) {
            // The check and the read both go through Clock, so they use the same rule.
            hasImpExtra = Clock.hasImpExtra(json);
            try {
                ((TracebackAgent) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            hasImpExtra = Clock.hasImpExtra(json);
        }
        return hasImpExtra;
    }

    /**
     * @return the handler of the background thread started in the constructor
     */
    @Override
    public final Handler getConnectorHandler() {
        int value = stepSeed + 123; stepIndex = value % 128; int value2 = value % 2;
        // shutdown does not quit this thread, so the handler can still accept posts after
        // shutdown.
        Handler handler = connectorHandler;
        int value3 = stepSeed + 69; stepIndex = value3 % 128; int value4 = value3 % 2;
        return handler;
    }

    @Override
    public final Handler getMainHandler() {
        Handler handler;
        int value = stepIndex + 9; stepSeed = value % 128; boolean isOdd = value % 2 != 0;
        if (isOdd) {
            // The handler comes from TaskRunner.getHandler, not from this agent's own thread.
            handler = TaskRunner.getHandler();
        } else {
            handler = TaskRunner.getHandler();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int value2 = stepIndex + 15; stepSeed = value2 % 128;
        if (value2 % 2 != 0) {
            return handler;
        }
        try {
            int length2 = ((Object[]) null).length;
            return handler;
        } catch (Throwable e2) {
            throw e2;
        }
    }

    /** Reads the matching field of obj, or returns the fallback when no field matches */
    @Override
    public final <T> T getObject(Class cls, Object obj, FieldDefinition fieldDefinition, T fallback) throws Exception {
        int value = stepSeed + 17; stepIndex = value % 128; int value2 = value % 2;
        // The field is looked up on cls, not obj.getClass(), so obj must be an instance of cls, or
        // may be null when the matched field is static.
        Field field = getField(cls, fieldDefinition);
        boolean found = field != null;
        // A missing field is the only case that yields the fallback. A found field whose value is
        // null returns null.
        if (!found) {
            int value3 = stepIndex + 5; stepSeed = value3 % 128; boolean isOdd = value3 % 2 != 0;
            if (isOdd) {
                return fallback;
            }
            try {
                ((TracebackAgent) null).superHashCode();
                return fallback;
            } catch (Throwable e) {
                throw e;
            }
        }
        // The field is not made accessible here, so an inaccessible field raises
        // IllegalAccessException through the throws clause. The cast to T is unchecked, so a type
        // mismatch surfaces as ClassCastException at the caller.
        return (T) field.get(obj);
    }

    @Override
    public final String getConfig(String key, String defaultValue, OnValueReceivedListener onValueReceivedListener) {
        int value = stepSeed + 41; stepIndex = value % 128; int value3 = value % 2;
        // The plain key form of the ValueCache lookup, the same call sendRequest uses.
        String value4 = jsExecutor.getValue(key, defaultValue, onValueReceivedListener);
        int value5 = stepIndex + 115; stepSeed = value5 % 128; int value6 = value5 % 2;
        return value4;
    }

    @Override
    public final JSONObject getCommonConfig() {
        int value = stepIndex + 75; stepSeed = value % 128; int value2 = value % 2;
        JSONObject commonConfig;
        if (value2 == 0) {
            // Read from the TrackingConfig singleton, so all agents see the same common config.
            commonConfig = TrackingConfig.getInstance().getCommonConfig();
            try {
                int value3 = 86 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            commonConfig = TrackingConfig.getInstance().getCommonConfig();
        }
        int value4 = stepIndex + 23; stepSeed = value4 % 128;
        if (value4 % 2 == 0) {
            try {
                int length = ((Object[]) null).length;
                return commonConfig;
            } catch (Throwable e) {
                throw e;
            }
        }
        return commonConfig;
    }

    @Override
    public final List<String> getAllStrings(Object target, List<String> names, int depth) {
        int value = stepSeed + 17; stepIndex = value % 128; int value2 = value % 2;
        // Searches target for string values under the given names, down to the given depth,
        // through the holder's finder.
        List<String> findStrings = fieldReflector.getFinder().findStrings(target, names, depth);
        int value3 = stepIndex + 23; stepSeed = value3 % 128;
        if (value3 % 2 == 0) {
            int value4 = 28 / 0;
        }
        return findStrings;
    }

    /** Will return all regex matches found via a regular expression. */
    @Override
    public final List<String> getAllRegexMatches(String text, String regex) {
        List<String> allRegexMatches;
        int value = stepSeed + 107; stepIndex = value % 128;
        boolean isEven = value % 2 == 0;
        if (isEven) {
            // A single pattern is matched here; the JSONArray overload below takes a list of
            // patterns.
            allRegexMatches = Clock.getAllRegexMatches(text, regex);
        } else {
            allRegexMatches = Clock.getAllRegexMatches(text, regex);
            try {
                ((TracebackAgent) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return allRegexMatches;
    }

    @Override
    public final String getFirstRegexMatch(String text, JSONArray patterns) {
        String firstRegexMatch;
        int value = stepSeed + 65; stepIndex = value % 128;
        boolean isOdd = value % 2 != 0;
        if (isOdd) {
            // Clock returns the first match across the array of patterns.
            firstRegexMatch = Clock.getFirstRegexMatch(text, patterns);
            try {
                ((TracebackAgent) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            firstRegexMatch = Clock.getFirstRegexMatch(text, patterns);
        }
        int value2 = stepSeed + 25; stepIndex = value2 % 128; int value3 = value2 % 2;
        return firstRegexMatch;
    }

    @Override
    public final boolean matchesOne(String text, JSONArray patterns) {
        int value = stepSeed + 85; stepIndex = value % 128; boolean isOdd = value % 2 != 0;
        boolean matchesAnyPattern;
        if (isOdd) {
            // A boolean counterpart to getFirstRegexMatch, computed by JsonUtils rather than
            // Clock.
            matchesAnyPattern = JsonUtils.matchesAnyPattern(text, patterns);
            try {
                ((TracebackAgent) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            matchesAnyPattern = JsonUtils.matchesAnyPattern(text, patterns);
        }
        return matchesAnyPattern;
    }

    @Override
    public final String getFirstKey(JSONObject json, JSONArray keys) {
        int value = stepIndex + 57; stepSeed = value % 128; int value3 = value % 2;
        // JsonUtils returns the first key from keys that is present in json.
        String firstPresentKey = JsonUtils.firstPresentKey(json, keys);
        int value4 = stepIndex + 99; stepSeed = value4 % 128; int value5 = value4 % 2;
        return firstPresentKey;
    }

    @Override
    public final List<String> getAllRegexMatches(String text, JSONArray patterns) {
        List<String> allRegexMatches;
        int value = stepSeed + 13; stepIndex = value % 128;
        boolean isOdd = value % 2 != 0;
        if (isOdd) {
            // All matches for every pattern in the array are returned as one list.
            allRegexMatches = Clock.getAllRegexMatches(text, patterns);
            try {
                int value2 = 19 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            allRegexMatches = Clock.getAllRegexMatches(text, patterns);
        }
        return allRegexMatches;
    }

    @Override
    public final String getFirstQueryParam(String url, JSONArray names) {
        String firstQueryParam;
        int value = stepSeed + 83; stepIndex = value % 128;
        boolean isEven = value % 2 == 0;
        if (isEven) {
            // Clock returns the value of the first name in the array that the URL carries.
            firstQueryParam = Clock.getFirstQueryParam(url, names);
        } else {
            firstQueryParam = Clock.getFirstQueryParam(url, names);
            try {
                ((TracebackAgent) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return firstQueryParam;
    }

    @Override
    public final Method getMethod(Object obj, MethodDefinition methodDefinition) {
        int value = stepSeed + 31; stepIndex = value % 128; int value2 = value % 2;
        // Uses the runtime class, so a null obj fails at getClass().
        Method method = getMethod(obj.getClass(), methodDefinition);
        int value3 = stepIndex + 31; stepSeed = value3 % 128; int value4 = value3 % 2;
        return method;
    }

    @Override
    public final Method getMethod(Class cls, MethodDefinition methodDefinition) {
        List<Method> findMethods;
        int value = stepSeed + 65; stepIndex = value % 128; boolean isOdd = value % 2 != 0;
        if (isOdd) {
            // The first method in finder order is taken; an empty result list returns null instead
            // of failing on get(0).
            findMethods = methodFinder.findMethods(cls, methodDefinition);
            boolean isEmpty = findMethods.isEmpty();
            try {
                int value2 = 11 / 0;
            } catch (Throwable e) {
                throw e;
            }
            if (isEmpty) {
                int value3 = stepSeed + 21; stepIndex = value3 % 128; int value4 = value3 % 2;
                return null;
            }
        } else {
            findMethods = methodFinder.findMethods(cls, methodDefinition);
            if (findMethods.isEmpty()) {
                int value3 = stepSeed + 21; stepIndex = value3 % 128; int value4 = value3 % 2;
                return null;
            }
        }
        return findMethods.get(0);
    }

    @Override
    public final List<Method> getMethods(Object obj, MethodDefinition methodDefinition) {
        int value = stepIndex + 95; stepSeed = value % 128; int value2 = value % 2;
        // The plural form keeps every match in finder order.
        List<Method> methods = getMethods(obj.getClass(), methodDefinition);
        int value3 = stepSeed + 119; stepIndex = value3 % 128;
        if (value3 % 2 != 0) {
            throw new NullPointerException();
        }
        return methods;
    }

    @Override
    public final List<Method> getMethods(Class cls, MethodDefinition methodDefinition) {
        int value = stepSeed + 95; stepIndex = value % 128; boolean isOdd = value % 2 != 0;
        List<Method> findMethods;
        if (isOdd) {
            findMethods = methodFinder.findMethods(cls, methodDefinition);
            try {
                ((TracebackAgent) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            // Returns the finder's list as is, with no copy made here.
            findMethods = methodFinder.findMethods(cls, methodDefinition);
        }
        int value3 = stepSeed + 75; stepIndex = value3 % 128;
        boolean isEven = value3 % 2 == 0;
        if (isEven) {
            return findMethods;
        }
        try {
            int length = ((Object[]) null).length;
            return findMethods;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Finds a view of the given class under the root view
     *
     * @param <E> the type of the view looked for
     * @return the first view collected or null if none is found
     */
    @Override
    public final <E extends View> E getView(View rootView, Class<E> cls, boolean deep) {
        // Collects every match under rootView in collector order, then keeps only the first. The
        // cast to E is unchecked and relies on the collector adding only instances of cls.
        List views = new ArrayList();
        ViewCollector.collectViews(rootView, cls, true, deep, null, views);
        boolean hasViews = !views.isEmpty();
        // No match returns null.
        if (!hasViews) {
            int value = stepSeed + 85; stepIndex = value % 128;
            int value2 = value % 2;
            return null;
        }
        int value3 = stepSeed + 119; stepIndex = value3 % 128; int value4 = value3 % 2;
        return (E) views.get(0);
    }

    /**
     * Attempts to extract the first available response from a json array containing the
     * names of potential string fields to grab
     *
     * @param target the object to inspect for a valid response
     * @param fieldNames the array of field names we are attempting to fetch a response for
     * @return the first valid result from the provided field names or null if none are found
     */
    @Override
    public final String getFirstString(Object target, JSONArray fieldNames) {
        int value = stepIndex + 53; stepSeed = value % 128; int value2 = value % 2;
        // A null array returns null. The names are tried in array order, and the first non-null
        // result stops the loop. For ["a","b"], where "a" finds null and "b" finds "x", the result
        // is "x".
        if (fieldNames != null) {
            for (int i = 0; i < fieldNames.length(); i++) {
                int value3 = stepSeed + 123; stepIndex = value3 % 128; int value4 = value3 % 2;
                // optString turns each entry into text and gives an empty string for a missing
                // entry, so every index produces a lookup.
                String findString = FieldReflector.findString(target, fieldNames.optString(i));
                if (findString != null) {
                    return findString;
                }
            }
        }
        return null;
    }

    /**
     * @return a builder used to specify method definitions.
     * For more information see {@link MethodDefinitionBuilder}
     */
    @Override
    public final MethodDefinitionBuilder createMethodDefBuilder() {
        // Each call returns a new builder; none is cached or shared.
        MethodDefinitionBuilder methodDefinitionBuilderImpl = new MethodDefinitionBuilder();
        int value = stepIndex + 99; stepSeed = value % 128;
        if (value % 2 != 0) {
            return methodDefinitionBuilderImpl;
        }
        try {
            int value2 = 99 / 0;
            return methodDefinitionBuilderImpl;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the content view of the given activity
     */
    @Override
    public final View getContentView(Activity activity) {
        View contentView;
        int value = stepIndex + 9; stepSeed = value % 128;
        if (value % 2 != 0) {
            // android.R.id.content is the frame that holds the layout passed to setContentView, so
            // the returned view is that frame, the parent of the app's layout root rather than the
            // root itself.
            contentView = activity.findViewById(android.R.id.content);
        } else {
            contentView = activity.findViewById(android.R.id.content);
            try {
                int value2 = 7 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return contentView;
    }

    /** Decodes text from the character table using the given offsets and bit string. */
    private static String unscrambleText(boolean reverse, int[] params, String alphaTable) {
        // The decode runs in stages on one buffer: copy alphaLen characters from charTable
        // starting at params[0], optionally fold in bits from alphaTable, rotate left by
        // params[3], optionally reverse, and subtract params[2] from each character. Any throwable
        // is passed on unwrapped through rethrow.
        try {
            Object bits = alphaTable;
            int i = 0;
            if (alphaTable != null) {
                int value = stepIndex + 111; stepSeed = value % 128;
                if (value % 2 == 0) {
                    // ISO-8859-1 maps each character to one byte, so byte j lines up with
                    // character j of alphaTable. It is a standard charset, so the declared
                    // UnsupportedEncodingException does not arise in practice.
                    bits = alphaTable.getBytes("ISO-8859-1");
                    try {
                        int value2 = 49 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    bits = alphaTable.getBytes("ISO-8859-1");
                }
            }
            byte[] bSequence = (byte[]) bits;
            // Index 0 is the start offset in charTable, 1 the length, 2 the amount subtracted at
            // the end, and 3 the rotation distance.
            int seed = params[0]; int alphaLen = params[1]; int shiftOffset = params[2]; int swapPosition = params[3];
            char[] dig = charTable;
            char[] charBase = new char[alphaLen];
            System.arraycopy(dig, seed, charBase, 0, alphaLen);
            char[] rotation;
            if (bSequence != null) {
                rotation = new char[alphaLen];
                char prevChar = 0;
                for (int j = 0; j < alphaLen; j++) {
                    // Each output is twice the input character, plus one when the matching byte
                    // equals 1, minus the previous output. For example, input 10 with bit 1 after
                    // 0 gives 21, and input 15 with bit 0 after 21 gives 9.
                    if (bSequence[j] == 1) {
                        rotation[j] = (char) (((charBase[j] << 1) + 1) - prevChar);
                    } else {
                        rotation[j] = (char) ((charBase[j] << 1) - prevChar);
                    }
                    prevChar = rotation[j];
                }
            } else {
                // With no bit string the copied characters go on unchanged.
                rotation = charBase;
            }
            if (swapPosition > 0) {
                int value3 = stepIndex + 75; stepSeed = value3 % 128; int value4 = value3 % 2;
                char[] tempBuffer = new char[alphaLen];
                System.arraycopy(rotation, 0, tempBuffer, 0, alphaLen);
                // The two copies rotate the buffer left by swapPosition. For length 5 and
                // swapPosition 2, "abcde" becomes "cdeab".
                int leftWidth = alphaLen - swapPosition;
                System.arraycopy(tempBuffer, 0, rotation, leftWidth, swapPosition);
                System.arraycopy(tempBuffer, swapPosition, rotation, 0, leftWidth);
            }
            char[] reverseResult;
            if (reverse) {
                reverseResult = new char[alphaLen];
                int j = 0;
                while (j < alphaLen) {
                    int value5 = stepSeed + 87; stepIndex = value5 % 128;
                    if (value5 % 2 == 0) {
                        reverseResult[j] = rotation[alphaLen - j - 1];
                        j++;
                        continue;
                    }
                    reverseResult[j] = rotation[alphaLen % j >>> 1];
                    j += 112;
                }
            } else {
                reverseResult = rotation;
            }
            // Only a positive shift changes the characters; each is lowered by params[2], the same
            // value as shiftOffset.
            if (shiftOffset > 0) {
                for (; i < alphaLen; i++) {
                    reverseResult[i] -= params[2];
                }
            }
            return new String(reverseResult);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable leaves unchanged,
        // neither wrapped nor declared. The RuntimeException return type lets callers write throw
        // rethrow(x), so the compiler sees the path end.
        throw (T) thrown;
    }

    private int superHashCode() {
        // Returns Object's identity hash for this instance.
        return super.hashCode();
    }

    /** Requests a provider's connector settings through the value cache; the reply goes to the callback. */
    @Override
    public final String sendRequest(final Protocol.Request request, final Protocol.Callback callback) {
        // The key doubles as the request id in the response and as the return value, so callers
        // match replies by key.
        final String requestId = request.getKey();
        // The anonymous listener captures requestId and callback, so later deliveries from the
        // ValueCache reach the same callback with the same id.
        String cached = jsExecutor.getValue(request.getKey(), request.getFallback(), new OnValueReceivedListener() {
            @Override
            public void onValueReceived(String key, String value) {
                callback.onResponse(requestId, value);
            }
        });
        // A non-null immediate value is sent to the callback at once. Together with the listener,
        // one request can produce more than one response, so callback must tolerate repeats for
        // the same id.
        if (cached != null) {
            callback.onResponse(requestId, cached);
        }
        return requestId;
    }
}
