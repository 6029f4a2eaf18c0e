/*
 * Wraps Unity Ads listeners and web view apps in proxies that report each call through the
 * inherited dispatchEvent and then pass the call on to the object they wrap. It also resolves
 * class names to Class objects and builds the name-to-handler map. The abstract base holds the
 * class lookup, the handler map and the listener proxies. ServicesBridge binds the abstract hooks
 * to the com.unity3d.services packages, and LegacyBridge binds them to the older com.unity3d.ads
 * packages. A caller can read the current listener or app, wrap it in a proxy tied to a
 * JsCallback2 context, and install the proxy, so the library then holds the proxy in place of the
 * original. Each class compares and reports names that its own decodeString builds at run time
 * from that class's table and key, and every instance of a class shares its static counters.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.api.AdUnit;
import com.unity3d.ads.mediation.IUnityAdsExtendedListener;
import com.unity3d.ads.placement.Placement;
import com.unity3d.ads.video.VideoPlayerView;
import com.unity3d.services.ads.adunit.AdUnitActivity;
import com.unity3d.services.core.configuration.Configuration;
import com.unity3d.services.core.properties.ClientProperties;
import com.unity3d.services.core.request.WebRequest;
import com.unity3d.services.core.request.WebRequestEvent;
import com.unity3d.services.core.webview.WebView;
import com.unity3d.services.core.webview.WebViewApp;
import com.unity3d.services.core.webview.WebViewEventCategory;
import com.unity3d.services.core.webview.bridge.Invocation;
import com.unity3d.services.core.webview.bridge.NativeCallback;
import com.unity3d.services.monetization.UnityMonetization;
import com.unity3d.services.monetization.placementcontent.ads.ShowAdListenerAdapter;
import com.unity3d.services.monetization.placementcontent.core.CustomEvent;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Wraps Unity Ads listeners and the web view app so that their calls are reported through dispatch.
abstract public class UnityAdsBridge extends AdapterBase {

    /**
     * Passes both arguments unchanged to AdapterBase. The bridge keeps no per-instance state of
     * its own; its only fields are the static ones further down.
     */
    public UnityAdsBridge(String s, IAgent agent) {
        super(s, agent);
    }

    /**
     * Resolves a class name by switching on the name's hash and then confirming with equals, so
     * two names that share a hash cannot be mistaken for each other. The hash switch only sets an
     * index, and the second switch turns that index into a Class. A name whose hash is unknown, or
     * whose hash matches but whose text differs, keeps index -1 and yields null here. A null name
     * throws NullPointerException at hashCode.
     */
    @Override
    public Class findClass(String className) {
        int match = -1;
        int step;
        switch (className.hashCode()) {
            case -1543737546:
                // Each decodeString call reads the slice from offset to offset + length - 1 of
                // this class's table. The five names here use entries 0–15, 16–40, 41–73, 74–91
                // and 92–117, which abut, and getSdkVersion continues from 118.
                if (className.equals(decodeString(0, 16, '\u7d4e').intern())) {
                    match = 0;
                }
                break;
            case -30759555:
                if (className.equals(decodeString(16, 25, '\ubdf1').intern())) {
                    step = scrambleIndex + 9;
                    scrambleSeed = step % 128;
                    match = 1;
                }
                break;
            case 1302263990:
                if (className.equals(decodeString(92, 26, '\u383a').intern())) {
                    match = 4;
                }
                break;
            case 1363421533:
                if (className.equals(decodeString(74, 18, '\u24a6').intern())) {
                    step = scrambleIndex + 123;
                    scrambleSeed = step % 128;
                    match = step % 2 == 0 ? 4 : 3;
                }
                break;
            case 1658279126:
                if (className.equals(decodeString(41, 33, '\u5ec0').intern())) {
                    match = 2;
                }
                break;
            default:
                break;
        }
        // The index is the only link between the two switches, so a new name needs a case in both.
        // The subclasses call this method only after their own names fail, which makes this the
        // last stop before null.
        switch (match) {
            case 0:
                return UnityAds.class;
            case 1:
                return IUnityAdsListener.class;
            case 2:
                return IUnityAdsExtendedListener.class;
            case 3:
                return ListenerProxy.class;
            case 4:
                return ExtendedListenerProxy.class;
            default:
                step = scrambleSeed + 87;
                scrambleIndex = step % 128;
                return null;
        }
    }

    /**
     * Implementations turn a request event name into the matching WebRequestEvent constant of
     * their own package, or return null for an unknown name. The return type is Enum because the
     * two packages define separate enum classes.
     */
    public abstract Enum parseRequestEvent(String event);

    /**
     * Implementations map a category name onto their package's WebViewEventCategory constant, or
     * return null for an unknown name. The result goes back unchanged through the handler map.
     */
    public abstract Enum parseEventCategory(String category);

    /**
     * Returns the game id held by the ClientProperties class of the implementing package.
     */
    public abstract String getGameId();

    /**
     * Returns the library's current web view app as a plain Object, so the base class can hand it
     * through the handler map without naming either package's WebViewApp type.
     */
    public abstract Object getCurrentApp();

    /**
     * Wraps an app of the implementing package's WebViewApp type in a reporting proxy bound to the
     * given context. A value of another type fails the subclass cast.
     */
    public abstract Object wrapApp(Object app, JsCallback2 context);

    /**
     * Installs an app as the library's current one. Both implementations cast to their own wrapper
     * type, so only a value built by wrapApp, or null, gets through.
     */
    public abstract void setCurrentApp(Object app);

    /**
     * Returns the first piece of UnityAds.getVersion() split on a decoded separator, or null when
     * the library returns no version. String.split treats the separator as a regular expression,
     * and when the separator does not occur the whole version comes back as piece 0. Because this
     * method is final, both bridges report the version through the same UnityAds class.
     */
    @Override
    public final String getSdkVersion() {
        String version = UnityAds.getVersion();
        if (version != null) {
            int step = scrambleIndex + 45;
            scrambleSeed = step % 128;
            String sdkVersion;
            if (step % 2 != 0) {
                sdkVersion = version.split(decodeString(118, 1, '\0').intern())[0];
            } else {
                sdkVersion = version.split(decodeString(71, 0, '\0').intern())[0];
            }
            step = scrambleSeed + 17;
            scrambleIndex = step % 128;
            if (step % 2 == 0) {
                return sdkVersion;
            }
            int length = ((Object[]) null).length;
            return sdkVersion;
        }
        return null;
    }


    /**
     * Builds a new map on every call, so callers may keep or change the map they get without
     * affecting later calls. It holds ten entries, whose names come from contiguous slices 119
     * through 320 of the base table. Each handler reads its inputs by position from args, and only
     * the three wrapping entries pass the JsCallback2 context on.
     */
    @Override
    final Map<String, Handler2> getFunctions() {
        Map<String, Handler2> methods = new HashMap<>();
        methods.put(decodeString(119, 20, '\u2cc3').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, JsCallback2 context) {
                // Returns whatever the subclass reports as current, which after an install through
                // the setter entry may be a wrapper rather than the original app.
                return getCurrentApp();
            }
        });

        methods.put(decodeString(139, 18, '\ucabb').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, JsCallback2 context) {
                // A handler that reads args.get(0) throws IndexOutOfBoundsException when the list
                // is empty. The value reaches wrapApp untouched, so the subclass cast decides
                // which types are accepted.
                return wrapApp(args.get(0), context);
            }
        });

        methods.put(decodeString(157, 20, '\0').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, JsCallback2 context) {
                // A setter has no result, so this entry always returns null, as the other void
                // entry does.
                setCurrentApp(args.get(0));
                return null;
            }
        });

        methods.put(decodeString(177, 9, '\0').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, JsCallback2 context) {
                // Hands back the game id from the subclass's ClientProperties without change.
                return getGameId();
            }
        });

        methods.put(decodeString(186, 19, '\ucc3a').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, JsCallback2 context) {
                // Reads the listener currently set on UnityAds, which may itself be a proxy from
                // an earlier wrap.
                return getUnityAdsListener();
            }
        });

        methods.put(decodeString(205, 24, '\u4c96').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, JsCallback2 context) {
                // The cast throws ClassCastException unless the argument implements
                // IUnityAdsListener. Null passes the cast and gives a proxy with no listener,
                // whose callbacks are then only reported.
                return wrapListener((IUnityAdsListener) args.get(0), context);
            }
        });

        methods.put(decodeString(229, 32, '\0').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, JsCallback2 context) {
                // A plain IUnityAdsListener is accepted here too. ExtendedListenerProxy checks at
                // each extended callback whether the wrapped listener can take it.
                return wrapExtendedListener((IUnityAdsListener) args.get(0), context);
            }
        });

        methods.put(decodeString(261, 19, '\0').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, JsCallback2 context) {
                // Passing in a proxy returned by one of the wrapping entries makes UnityAds hold
                // the proxy in place of the listener it wraps. The old listener is replaced and is
                // not kept by the bridge.
                setUnityAdsListener((IUnityAdsListener) args.get(0));
                return null;
            }
        });

        methods.put(decodeString(280, 23, '\0').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, JsCallback2 context) {
                // The String cast throws ClassCastException for other types, and an unknown name
                // comes back as null.
                return parseEventCategory((String) args.get(0));
            }
        });

        methods.put(decodeString(303, 18, '\u89b4').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, JsCallback2 context) {
                // Same contract as the category entry, but the name is looked up among the request
                // events.
                return parseRequestEvent((String) args.get(0));
            }
        });

        int step = scrambleSeed + 63;
        scrambleIndex = step % 128;
        if (step % 2 != 0) {
            ((UnityAdsBridge) null).superHashCode();
        }
        return methods;
    }

    /**
     * Reads the listener from the static UnityAds.getListener(). The method itself is static
     * because it touches no bridge instance. The result is typed Object to fit the handler
     * signature.
     */
    private static Object getUnityAdsListener() {
        int step = scrambleSeed + 97;
        scrambleIndex = step % 128;
        IUnityAdsListener listener = UnityAds.getListener();
        step = scrambleIndex + 109;
        scrambleSeed = step % 128;
        if (step % 2 == 0) {
            ((UnityAdsBridge) null).superHashCode();
        }
        return listener;
    }

    /**
     * Creates a ListenerProxy whose outer instance is this bridge, so the proxy reports through
     * this bridge's dispatchEvent. Each call makes a new proxy, and wrapping a proxy again nests
     * it, with every layer reporting the same callback.
     */
    private Object wrapListener(IUnityAdsListener listener, JsCallback2 context) {
        ListenerProxy proxy = new ListenerProxy(listener, context);
        int step = scrambleIndex + 27;
        scrambleSeed = step % 128;
        if (step % 2 == 0) {
            int trap = 62 / 0;
        }
        return proxy;
    }

    /**
     * Builds the extended proxy around any IUnityAdsListener. The listener's type is checked later
     * at each extended callback, not here.
     */
    private Object wrapExtendedListener(IUnityAdsListener listener, JsCallback2 context) {
        ExtendedListenerProxy proxy = new ExtendedListenerProxy(listener, context);
        int step = scrambleSeed + 59;
        scrambleIndex = step % 128;
        return proxy;
    }

    /**
     * Replaces the listener held by UnityAds. The bridge keeps no reference to the previous one,
     * so a caller who wants to restore it later must first read it through the getter entry.
     */
    private static void setUnityAdsListener(IUnityAdsListener listener) {
        int step = scrambleIndex + 71;
        scrambleSeed = step % 128;
        UnityAds.setListener(listener);
        step = scrambleSeed + 23;
        scrambleIndex = step % 128;
    }

    /**
     * Returns the hashCode that UnityAdsBridge inherits from AdapterBase, reached through super so
     * that it bypasses any override further down.
     */
    private int superHashCode() {
        return super.hashCode();
    }


    // Counters that drive the branch noise; the table and key feed the string decoder.
    private static int scrambleSeed = 1, scrambleIndex = 0;

    /**
     * The decoder multiplies this key by the character index, so each position of a decoded name
     * is XORed with a different long value before the char cast keeps its low 16 bits.
     */
    private static long scrambleKey = 1317516044326464616L;

    private static char[] scrambleTable = {};

    /**
     * Builds a string of exactly length chars. On the path that advances one position at a time,
     * char i is scrambleTable[offset + i] XOR (i * scrambleKey) XOR junk, worked in long
     * arithmetic because the key is a long and then cut to 16 bits by the cast. A slice that runs
     * past the end of the table throws ArrayIndexOutOfBoundsException.
     */
    private static String decodeString(final int offset, final int length, final char junk) {
        int step = scrambleSeed + 11;
        scrambleIndex = step % 128;

        // The array length fixes the result's length. new String(chars) copies the array, so this
        // buffer is not shared with the returned string.
        char[] chars = new char[length];

        int index = 0;
        while (index < length) {
            step = scrambleIndex + 83;
            scrambleSeed = step % 128;
            if (step % 2 == 0) {
                chars[index] = (char) (scrambleTable[offset - index] * (index % scrambleKey) * junk);
                index += 14;
                continue;
            }
            chars[index] = (char) (scrambleTable[offset + index] ^ index * scrambleKey ^ junk);
            index++;
        }

        return new String(chars);
    }



    /**
     * Binds the abstract hooks to the com.unity3d.services packages. Its findClass answers ten
     * more names before falling back to the base, and its nested ServicesWebViewApp is the wrapper
     * that wrapApp creates and setCurrentApp installs. Its static fields and decodeString hide the
     * outer ones of the same names, so unqualified calls inside it read this class's own table and
     * key.
     */
    public static final class ServicesBridge extends UnityAdsBridge {

        /**
         * Forwards both arguments to UnityAdsBridge unchanged.
         */
        public ServicesBridge(String s, IAgent agent) {
            super(s, agent);
        }

        /**
         * Checks the services-package names first and calls super.findClass only when none of them
         * matches. A name found at this level therefore never reaches the base lookup. The names
         * come from slices 0 through 144 of this class's table, and the hash values repeat those
         * of LegacyBridge for the names the two packages share.
         */
        @Override
        public final Class findClass(String className) {
            int match = -1;
            int step;
            switch (className.hashCode()) {
                case -1797664962:
                    if (className.equals(decodeString(65, 17, '\0').intern())) {
                        match = 4;
                    }
                    break;
                case -1406842887:
                    if (className.equals(decodeString(114, 7, '\0').intern())) {
                        step = scrambleIndex + 103;
                        scrambleSeed = step % 128;
                        match = 7;
                    }
                    break;
                case -1347165098:
                    if (!className.equals(decodeString(18, 12, '\u0e0b').intern())) {
                        break;
                    }
                    step = scrambleIndex + 117;
                    scrambleSeed = step % 128;
                    match = step % 2 != 0 ? 1 : 0;
                    break;
                case -598903877:
                    if (className.equals(decodeString(82, 21, '\0').intern())) {
                        match = 5;
                    }
                    break;
                case -327500225:
                    if (className.equals(decodeString(45, 20, '\u7077').intern())) {
                        match = 3;
                    }
                    break;
                case -324012869:
                    if (className.equals(decodeString(121, 10, '\ufcf7').intern())) {
                        match = 8;
                    }
                    break;
                case -133620343:
                    if (className.equals(decodeString(103, 11, '\u973c').intern())) {
                        match = 6;
                    }
                    break;
                case 252148886:
                    if (className.equals(decodeString(131, 14, '\0').intern())) {
                        step = scrambleIndex + 121;
                        scrambleSeed = step % 128;
                        match = 9;
                    }
                    break;
                case 626721475:
                    if (className.equals(decodeString(0, 18, '\u9111').intern())) {
                        step = scrambleSeed + 107;
                        scrambleIndex = step % 128;
                        match = 0;
                    }
                    break;
                case 1246120607:
                    if (className.equals(decodeString(30, 15, '\uc2af').intern())) {
                        step = scrambleIndex + 7;
                        scrambleSeed = step % 128;
                        match = 2;
                    }
                    break;
                default:
                    break;
            }
            // The class returned for ServicesWebViewApp is the nested wrapper, so a caller asking
            // for that name gets the reporting type rather than a library class.
            switch (match) {
                case 0:
                    return WebViewApp.class;
                case 1:
                    return ServicesWebViewApp.class;
                case 2:
                    return WebRequestEvent.class;
                case 3:
                    return WebViewEventCategory.class;
                case 4:
                    return UnityMonetization.class;
                case 5:
                    return ShowAdListenerAdapter.class;
                case 6:
                    return CustomEvent.class;
                case 7:
                    return WebView.class;
                case 8:
                    return WebRequest.class;
                case 9:
                    return AdUnitActivity.class;
                default:
                    return super.findClass(className);
            }
        }

        /**
         * Reads the game id from the services ClientProperties and returns it unchanged.
         */
        @Override
        public final String getGameId() {
            int step = scrambleIndex + 27;
            scrambleSeed = step % 128;
            String gameId = ClientProperties.getGameId();
            if (step % 2 == 0) {
                int trap = 80 / 0;
            }
            return gameId;
        }

        /**
         * Returns the library's current WebViewApp. After setCurrentApp has installed a wrapper,
         * this can be a ServicesWebViewApp rather than the original.
         */
        @Override
        public final Object getCurrentApp() {
            int step = scrambleSeed + 111;
            scrambleIndex = step % 128;
            WebViewApp app = WebViewApp.getCurrentApp();
            if (step % 2 != 0) {
                ((ServicesBridge) null).superHashCode();
            }
            return app;
        }

        /**
         * The cast throws ClassCastException for anything that is not a services WebViewApp. A
         * null app passes it and gives a wrapper whose getters return null or false. Wrapping a
         * wrapper nests it, and each layer reports the call.
         */
        @Override
        public final Object wrapApp(Object app, JsCallback2 context) {
            ServicesWebViewApp wrapped = new ServicesWebViewApp((WebViewApp) app, context);
            int step = scrambleIndex + 23;
            scrambleSeed = step % 128;
            return wrapped;
        }

        /**
         * Casts to ServicesWebViewApp, so only an app built by wrapApp can be installed. A plain
         * WebViewApp throws ClassCastException before the library is touched, while null passes
         * the cast and is handed on.
         */
        @Override
        public final void setCurrentApp(Object app) {
            int step = scrambleSeed + 59;
            scrambleIndex = step % 128;
            WebViewApp.setCurrentApp((ServicesWebViewApp) app);
            if (step % 2 != 0) {
                ((ServicesBridge) null).superHashCode();
            }
            step = scrambleIndex + 89;
            scrambleSeed = step % 128;
            if (step % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }

        /**
         * Maps a category name to its WebViewEventCategory constant: a hash switch confirmed by
         * equals sets an index, and a second switch turns the index into the constant. There are
         * nine hash cases, and anything else yields null. The names come from slices 145 through
         * 217 of this class's table, and a null name throws at hashCode.
         */
        @Override
        public final Enum parseEventCategory(String category) {
            int step = scrambleSeed + 21;
            scrambleIndex = step % 128;
            int match = -1;
            switch (category.hashCode()) {
                case -1810696374:
                    if (category.equals(decodeString(209, 9, '\uc4d8').intern())) {
                        match = 8;
                    }
                    break;
                case -1166291365:
                    if (category.equals(decodeString(193, 7, '\0').intern())) {
                        step = scrambleSeed + 85;
                        scrambleIndex = step % 128;
                        match = step % 2 != 0 ? 51 : 6;
                    }
                    break;
                case -276710660:
                    if (category.equals(decodeString(151, 11, '\0').intern())) {
                        match = 1;
                    }
                    break;
                case -54373961:
                    if (category.equals(decodeString(181, 12, '\u4d52').intern())) {
                        match = 5;
                    }
                    break;
                case 63879010:
                    if (category.equals(decodeString(176, 5, '\0').intern())) {
                        match = 4;
                    }
                    break;
                case 1167718561:
                    if (category.equals(decodeString(200, 9, '\uf7e2').intern())) {
                        match = 7;
                    }
                    break;
                case 1813675631:
                    if (category.equals(decodeString(162, 7, '\0').intern())) {
                        step = scrambleIndex + 43;
                        scrambleSeed = step % 128;
                        match = step % 2 == 0 ? 3 : 2;
                    }
                    break;
                case 1815350732:
                    if (!category.equals(decodeString(169, 7, '\u175f').intern())) {
                        break;
                    }
                    match = 3;
                    break;
                case 1926303783:
                    if (category.equals(decodeString(145, 6, '\u5173').intern())) {
                        match = 0;
                    }
                    break;
                default:
                    break;
            }
            // These index numbers are local to this method and have no link to the ones used in
            // findClass.
            switch (match) {
                case 0:
                    return WebViewEventCategory.ADUNIT;
                case 1:
                    return WebViewEventCategory.VIDEOPLAYER;
                case 2:
                    return WebViewEventCategory.REQUEST;
                case 3:
                    return WebViewEventCategory.RESOLVE;
                case 4:
                    return WebViewEventCategory.CACHE;
                case 5:
                    return WebViewEventCategory.CONNECTIVITY;
                case 6:
                    return WebViewEventCategory.STORAGE;
                case 7:
                    return WebViewEventCategory.BROADCAST;
                case 8:
                    WebViewEventCategory lifecycle = WebViewEventCategory.LIFECYCLE;
                    step = scrambleIndex + 117;
                    scrambleSeed = step % 128;
                    return lifecycle;
                default:
                    return null;
            }
        }

        /**
         * Recognises two event names, one for each hash value, and returns COMPLETE or FAILED. Any
         * other name, including one that shares a hash but differs in text, leaves match at -1 and
         * returns null. For example, an event whose hash is 2066319421 and whose text equals the
         * name decoded from entries 226–231 reaches case 1 and yields FAILED.
         */
        @Override
        public final Enum parseRequestEvent(String event) {
            int step = scrambleSeed + 13;
            scrambleIndex = step % 128;
            int match = -1;
            int hashCode = event.hashCode();
            if (hashCode != 183181625) {
                if (hashCode == 2066319421 && event.equals(decodeString(226, 6, '\0').intern())) {
                    step = scrambleSeed + 49;
                    scrambleIndex = step % 128;
                    match = 1;
                }
            } else if (event.equals(decodeString(218, 8, '\u27e1').intern())) {
                step = scrambleSeed + 35;
                scrambleIndex = step % 128;
                match = 0;
            }
            switch (match) {
                case 0:
                    return WebRequestEvent.COMPLETE;
                case 1:
                    return WebRequestEvent.FAILED;
                default:
                    return null;
            }
        }

        /**
         * Returns the hashCode inherited from UnityAdsBridge, which in turn comes from
         * AdapterBase.
         */
        private int superHashCode() {
            return super.hashCode();
        }


        /**
         * These hide the base class counters of the same names, so updates made in this class
         * never touch the outer pair.
         */
        private static int scrambleSeed = 1, scrambleIndex = 0;

        /**
         * Only this class's decodeString reads this key, so names here are decoded with a
         * different key from the base even when the offsets are the same.
         */
        private static long scrambleKey2 = -3143306259114307208L;

        private static char[] scrambleTable2 = {};

        /**
         * On the single-step path char i is scrambleTable2[offset + i] XOR (i * scrambleKey2) XOR
         * junk, cut to 16 bits. That is the base formula applied to this class's own table and
         * key. ServicesWebViewApp declares its own decodeString, so its calls never reach this
         * one.
         */
        private static String decodeString(final int offset, final int length, final char junk) {
            int step = scrambleIndex + 67;
            scrambleSeed = step % 128;

            char[] chars = new char[length];

            int index = 0;
            while (index < length) {
                step = scrambleSeed + 73;
                scrambleIndex = step % 128;
                if (step % 2 != 0) {
                    chars[index] = (char) ((scrambleTable2[offset * index] + (index ^ scrambleKey2)) / junk);
                    index += 37;
                    continue;
                }
                chars[index] = (char) (scrambleTable2[offset + index] ^ index * scrambleKey2 ^ junk);
                index++;
            }

            return new String(chars);
        }


        /**
         * Stands in for a services WebViewApp. Each override first reports its name and arguments
         * through the owning bridge's dispatchEvent and then forwards to the wrapped delegate,
         * returning the delegate's result unchanged. When the delegate is null the report still
         * happens, but getters return null or false and setters do nothing. getListener hands back
         * the delegate, so code that holds the wrapper can reach the original.
         */
        class ServicesWebViewApp extends WebViewApp implements ListenerSource {

            /**
             * Set to ServicesBridge.this in the constructor. It is the same object as the implicit
             * outer reference, held in a field so that every report reads owner.dispatchEvent.
             */
            private ServicesBridge owner;
            /**
             * The wrapped app. It is never reassigned after construction and may be null, and
             * every forwarding method checks for null before it forwards.
             */
            private WebViewApp delegate;
            /**
             * Passed as the second argument of every dispatchEvent call this wrapper makes, and
             * stored without any check.
             */
            private JsCallback2 context;

            /**
             * Stores the app and context without checking either. The WebViewApp superclass part
             * is built by its no-argument constructor, so the wrapper is a separate object whose
             * own inherited state is not the delegate's.
             */
            ServicesWebViewApp(WebViewApp app, JsCallback2 context) {
                this.owner = ServicesBridge.this;
                this.delegate = app;
                this.context = context;
            }

            /**
             * Reports before forwarding, so the report is made even when the delegate is null. The
             * flag reaches the delegate unchanged.
             */
            @Override
            public void setWebAppLoaded(boolean loaded) {
                owner.dispatchEvent(this, this.context, decodeString(0, 26, '\u536b').intern(), loaded);
                int step;
                if (delegate != null) {
                    step = scrambleSeed + 69;
                    scrambleIndex = step % 128;
                    delegate.setWebAppLoaded(loaded);
                    if (step % 2 != 0) {
                        ((ServicesWebViewApp) null).superHashCode();
                    }
                }
                step = scrambleIndex + 109;
                scrambleSeed = step % 128;
            }

            /**
             * The report carries no arguments because the getter takes none. A null delegate
             * answers false, as if the app were not loaded.
             */
            @Override
            public boolean isWebAppLoaded() {
                int step = scrambleIndex + 113;
                scrambleSeed = step % 128;
                owner.dispatchEvent(this, this.context, decodeString(26, 25, '\0').intern());
                if (delegate == null) {
                    return false;
                }
                step = scrambleSeed + 51;
                scrambleIndex = step % 128;
                return delegate.isWebAppLoaded();
            }

            /**
             * Reports the flag first, then stores it in the delegate only; isWebAppInitialized
             * reads it back from there.
             */
            @Override
            public void setWebAppInitialized(boolean init) {
                owner.dispatchEvent(this, this.context, decodeString(51, 31, '\0').intern(), init);
                if (delegate != null) {
                    int step = scrambleIndex + 65;
                    scrambleSeed = step % 128;
                    delegate.setWebAppInitialized(init);
                    if (step % 2 == 0) {
                        ((ServicesWebViewApp) null).superHashCode();
                    }
                    step = scrambleSeed + 91;
                    scrambleIndex = step % 128;
                }
            }

            /**
             * A null delegate answers false, so a wrapper built around null always reads as not
             * initialised.
             */
            @Override
            public boolean isWebAppInitialized() {
                int step = scrambleSeed + 55;
                scrambleIndex = step % 128;
                owner.dispatchEvent(this, this.context, decodeString(82, 30, '\0').intern());
                if (delegate == null) {
                    step = scrambleSeed + 59;
                    scrambleIndex = step % 128;
                    return false;
                }
                return delegate.isWebAppInitialized();
            }

            /**
             * Returns the delegate's WebView itself rather than a wrapper, so calls made directly
             * on that view are not reported.
             */
            @Override
            public WebView getWebView() {
                int step = scrambleSeed + 13;
                scrambleIndex = step % 128;
                if (step % 2 == 0) {
                    owner.dispatchEvent(this, this.context, decodeString(112, 21, '\0').intern());
                    if (delegate == null) {
                        return null;
                    }
                } else {
                    owner.dispatchEvent(this, this.context, decodeString(83, 53, '\0').intern());
                    if (delegate == null) {
                        return null;
                    }
                }
                WebView webView = delegate.getWebView();
                step = scrambleIndex + 43;
                scrambleSeed = step % 128;
                return webView;
            }

            /**
             * The view reaches only the delegate, and getWebView reads it back from there.
             */
            @Override
            public void setWebView(WebView webView) {
                owner.dispatchEvent(this, this.context, decodeString(133, 21, '\0').intern(), webView);
                if (delegate != null) {
                    int step = scrambleIndex + 63;
                    scrambleSeed = step % 128;
                    delegate.setWebView(webView);
                    step = scrambleSeed + 77;
                    scrambleIndex = step % 128;
                }
            }

            /**
             * Returns the delegate's Configuration unchanged, or null when there is no delegate,
             * so callers must allow for a missing configuration.
             */
            @Override
            public Configuration getConfiguration() {
                int step = scrambleIndex + 69;
                scrambleSeed = step % 128;
                if (step % 2 == 0) {
                    owner.dispatchEvent(this, this.context, decodeString(24079, 105, '\0').intern());
                    if (delegate == null) {
                        return null;
                    }
                } else {
                    owner.dispatchEvent(this, this.context, decodeString(154, 27, '\0').intern());
                    if (delegate == null) {
                        return null;
                    }
                }
                step = scrambleSeed + 91;
                scrambleIndex = step % 128;
                Configuration configuration = delegate.getConfiguration();
                if (step % 2 != 0) {
                    ((ServicesWebViewApp) null).superHashCode();
                }
                return configuration;
            }

            /**
             * The configuration is reported, then stored in the delegate, and getConfiguration
             * reads it back from there.
             */
            @Override
            public void setConfiguration(Configuration configuration) {
                int step = scrambleSeed + 91;
                scrambleIndex = step % 128;
                owner.dispatchEvent(this, this.context, decodeString(181, 27, '\ubfbd').intern(), configuration);
                if (delegate != null) {
                    delegate.setConfiguration(configuration);
                    step = scrambleIndex + 43;
                    scrambleSeed = step % 128;
                }
                step = scrambleSeed + 23;
                scrambleIndex = step % 128;
            }

            /**
             * Reports the category, the event and the parameters, then forwards them. The
             * parameters go in as an Arrays.asList view, which is backed by the same array later
             * handed to the delegate. The delegate's answer is returned, or false when there is no
             * delegate.
             */
            @Override
            public boolean sendEvent(Enum category, Enum event, Object... parameters) {
                owner.dispatchEvent(this, this.context, decodeString(208, 20, '\0').intern(), category, event, Arrays.asList(parameters));
                int step;
                if (delegate != null) {
                    boolean sent = delegate.sendEvent(category, event, parameters);
                    step = scrambleSeed + 3;
                    scrambleIndex = step % 128;
                    if (step % 2 != 0) {
                        int trap = 57 / 0;
                    }
                    return sent;
                }

                step = scrambleIndex + 75;
                scrambleSeed = step % 128;
                if (step % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                return false;
            }

            /**
             * Reports the class name, method name, Method and parameters before forwarding all
             * four unchanged. A false result means either that the delegate returned false or that
             * there is no delegate.
             */
            @Override
            public boolean invokeMethod(String className, String methodName, Method method, Object... parameters) {
                int step = scrambleIndex + 13;
                scrambleSeed = step % 128;
                owner.dispatchEvent(this, this.context, decodeString(228, 23, '\0').intern(), className, methodName, method, Arrays.asList(parameters));
                if (delegate != null) {
                    return delegate.invokeMethod(className, methodName, method, parameters);
                }
                step = scrambleIndex + 101;
                scrambleSeed = step % 128;
                return false;
            }

            /**
             * Reports the Invocation object itself, then lets the delegate handle it; false when
             * there is no delegate.
             */
            @Override
            public boolean invokeCallback(Invocation invocation) {
                int step = scrambleSeed + 31;
                scrambleIndex = step % 128;
                owner.dispatchEvent(this, this.context, decodeString(251, 25, '\0').intern(), invocation);
                if (delegate != null) {
                    return delegate.invokeCallback(invocation);
                }
                step = scrambleSeed + 75;
                scrambleIndex = step % 128;
                return false;
            }

            /**
             * Registration goes only to the delegate, so getCallback must also go through the
             * delegate to find the callback again.
             */
            @Override
            public void addCallback(NativeCallback callback) {
                int step = scrambleIndex + 35;
                scrambleSeed = step % 128;
                owner.dispatchEvent(this, this.context, decodeString(276, 22, '\u294c').intern(), callback);
                if (delegate != null) {
                    step = scrambleIndex + 81;
                    scrambleSeed = step % 128;
                    delegate.addCallback(callback);
                }
            }

            /**
             * Removal is forwarded to the same delegate that took the registration, so add and
             * remove through one wrapper stay paired.
             */
            @Override
            public void removeCallback(NativeCallback callback) {
                int step = scrambleSeed + 123;
                scrambleIndex = step % 128;
                owner.dispatchEvent(this, this.context, decodeString(298, 25, '\0').intern(), callback);
                if (delegate != null) {
                    step = scrambleIndex + 105;
                    scrambleSeed = step % 128;
                    delegate.removeCallback(callback);
                    step = scrambleIndex + 79;
                    scrambleSeed = step % 128;
                }
            }

            /**
             * Looks the id up in the delegate, where addCallback placed any callback registered
             * through this wrapper. A missing delegate gives null.
             */
            @Override
            public NativeCallback getCallback(String callbackId) {
                int step = scrambleSeed + 3;
                scrambleIndex = step % 128;
                owner.dispatchEvent(this, this.context, decodeString(323, 22, '\0').intern(), callbackId);
                if (delegate == null) {
                    return null;
                }
                step = scrambleIndex + 97;
                scrambleSeed = step % 128;
                NativeCallback callback = delegate.getCallback(callbackId);
                if (step % 2 == 0) {
                    ((ServicesWebViewApp) null).superHashCode();
                }
                return callback;
            }

            /**
             * Returns the delegate rather than this wrapper, so code that only sees the
             * ListenerSource interface can unwrap one layer. With nested wrappers it returns the
             * next wrapper inward.
             */
            @Override
            public final Object getListener() {
                int step = scrambleIndex + 7;
                scrambleSeed = step % 128;
                WebViewApp app = this.delegate;
                step = scrambleSeed + 93;
                scrambleIndex = step % 128;
                if (step % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
                return app;
            }

            /**
             * Returns the hashCode that the wrapper inherits from WebViewApp.
             */
            private int superHashCode() {
                return super.hashCode();
            }


            /**
             * These shadow the outer counters, so this wrapper's updates stay within its own pair.
             */
            private static int scrambleSeed = 1, scrambleIndex = 0;

            /**
             * Read by this class's decodeString, which keeps the wrapper's names apart from those
             * of the enclosing bridge.
             */
            private static long scrambleKey = -79860909170569449L;

            private static char[] scrambleTable = {};

            /**
             * On the single-step path this uses the same XOR formula as the outer classes, over
             * this class's own table and key. LegacyWebViewApp passes the same offsets to its own
             * table, so equal offsets in the two wrappers are not evidence of equal names.
             */
            private static String decodeString(final int offset, final int length, final char junk) {
                int step = scrambleIndex + 45;
                scrambleSeed = step % 128;

                char[] chars = new char[length];

                int index = 0;
                while (index < length) {
                    step = scrambleIndex + 125;
                    scrambleSeed = step % 128;
                    if (step % 2 != 0) {
                        chars[index] = (char) (scrambleTable[offset + index] ^ index * scrambleKey ^ junk);
                        index++;
                        continue;
                    }
                    chars[index] = (char) (scrambleTable[offset << index] / (index & scrambleKey) % junk);
                    index += 79;
                }

                return new String(chars);
            }
        }
    }



    /**
     * Binds the abstract hooks to the older com.unity3d.ads packages. Its WebViewApp, WebView,
     * WebRequest and related classes are written out in full because the imports already take
     * those simple names for the services package. It does not override getSdkVersion, which is
     * final in the base, so both bridges read the version from the same UnityAds class.
     */
    public static final class LegacyBridge extends UnityAdsBridge {

        /**
         * Forwards both arguments to UnityAdsBridge unchanged.
         */
        public LegacyBridge(String s, IAgent agent) {
            super(s, agent);
        }

        /**
         * Adds ten legacy names, among them AdUnit, Placement and VideoPlayerView, before falling
         * back to the base lookup. Its names come from slices 0 through 125 of this class's table.
         */
        @Override
        public final Class findClass(String className) {
            int match = -1;
            int step;
            switch (className.hashCode()) {
                case -1965392927:
                    if (className.equals(decodeString(90, 15, '\0').intern())) {
                        match = 7;
                    }
                    break;
                case -1406842887:
                    if (className.equals(decodeString(105, 7, '\ubf3d').intern())) {
                        step = scrambleIndex + 27;
                        scrambleSeed = step % 128;
                        match = step % 2 == 0 ? 12 : 8;
                    }
                    break;
                case -1347165098:
                    if (className.equals(decodeString(18, 12, '\ud103').intern())) {
                        match = 1;
                    }
                    break;
                case -498060603:
                    if (className.equals(decodeString(71, 9, '\0').intern())) {
                        match = 5;
                    }
                    break;
                case -327500225:
                    if (className.equals(decodeString(45, 20, '\0').intern())) {
                        match = 3;
                    }
                    break;
                case -324012869:
                    if (!className.equals(decodeString(80, 10, '\0').intern())) {
                        break;
                    }
                    step = scrambleIndex + 105;
                    scrambleSeed = step % 128;
                    match = step % 2 == 0 ? 98 : 6;
                    break;
                case 252148886:
                    if (className.equals(decodeString(112, 14, '\u9214').intern())) {
                        match = 9;
                    }
                    break;
                case 626721475:
                    if (!className.equals(decodeString(0, 18, '\0').intern())) {
                        break;
                    }
                    match = 0;
                    break;
                case 1246120607:
                    if (className.equals(decodeString(30, 15, '\u7520').intern())) {
                        step = scrambleIndex + 113;
                        scrambleSeed = step % 128;
                        match = 2;
                    }
                    break;
                case 1955888231:
                    if (className.equals(decodeString(65, 6, '\0').intern())) {
                        step = scrambleSeed + 119;
                        scrambleIndex = step % 128;
                        match = step % 2 == 0 ? 4 : 2;
                    }
                    break;
                default:
                    break;
            }
            // Case 1 returns the nested legacy wrapper rather than a library class, just as the
            // services bridge does for its wrapper.
            switch (match) {
                case 0:
                    return com.unity3d.ads.webview.WebViewApp.class;
                case 1:
                    return LegacyWebViewApp.class;
                case 2:
                    return com.unity3d.ads.request.WebRequestEvent.class;
                case 3:
                    return com.unity3d.ads.webview.WebViewEventCategory.class;
                case 4:
                    return AdUnit.class;
                case 5:
                    return Placement.class;
                case 6:
                    return com.unity3d.ads.request.WebRequest.class;
                case 7:
                    return VideoPlayerView.class;
                case 8:
                    return com.unity3d.ads.webview.WebView.class;
                case 9:
                    return com.unity3d.ads.adunit.AdUnitActivity.class;
                default:
                    return super.findClass(className);
            }
        }

        /**
         * Returns the legacy library's current app. After setCurrentApp has installed a wrapper,
         * this can be a LegacyWebViewApp.
         */
        @Override
        public final Object getCurrentApp() {
            int step = scrambleIndex + 49;
            scrambleSeed = step % 128;
            com.unity3d.ads.webview.WebViewApp app = com.unity3d.ads.webview.WebViewApp.getCurrentApp();
            if (step % 2 == 0) {
                ((LegacyBridge) null).superHashCode();
            }
            return app;
        }

        /**
         * The cast accepts only a legacy WebViewApp. A services app fails it even though the
         * simple class names match, because the two are different types.
         */
        @Override
        public final Object wrapApp(Object app, JsCallback2 context) {
            LegacyWebViewApp wrapped = new LegacyWebViewApp((com.unity3d.ads.webview.WebViewApp) app, context);
            int step = scrambleIndex + 79;
            scrambleSeed = step % 128;
            if (step % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return wrapped;
        }

        /**
         * Casts to LegacyWebViewApp, so only a wrapper from wrapApp, or null, can be installed.
         * Any other value throws ClassCastException before the library is called.
         */
        @Override
        public final void setCurrentApp(Object app) {
            int step = scrambleSeed + 49;
            scrambleIndex = step % 128;
            com.unity3d.ads.webview.WebViewApp.setCurrentApp((LegacyWebViewApp) app);
            step = scrambleIndex + 19;
            scrambleSeed = step % 128;
        }

        /**
         * Reads the game id from the legacy ClientProperties rather than the services one that the
         * sibling bridge uses.
         */
        @Override
        public final String getGameId() {
            int step = scrambleIndex + 31;
            scrambleSeed = step % 128;
            String gameId = com.unity3d.ads.properties.ClientProperties.getGameId();
            step = scrambleSeed + 123;
            scrambleIndex = step % 128;
            if (step % 2 != 0) {
                ((LegacyBridge) null).superHashCode();
            }
            return gameId;
        }

        /**
         * Uses the same nine hash cases as the services bridge but maps them onto the legacy
         * WebViewEventCategory constants. Its names come from slices 126 through 198 of this
         * class's table. Unknown names yield null, and a null name throws at hashCode.
         */
        @Override
        public final Enum parseEventCategory(String category) {
            int step = scrambleIndex + 123;
            scrambleSeed = step % 128;
            int match = -1;
            switch (category.hashCode()) {
                case -1810696374:
                    if (category.equals(decodeString(190, 9, '\u3e00').intern())) {
                        match = 8;
                    }
                    break;
                case -1166291365:
                    if (category.equals(decodeString(174, 7, '\u3b9f').intern())) {
                        match = 6;
                    }
                    break;
                case -276710660:
                    if (category.equals(decodeString(132, 11, '\u63ca').intern())) {
                        step = scrambleIndex + 9;
                        scrambleSeed = step % 128;
                        match = 1;
                    }
                    break;
                case -54373961:
                    if (category.equals(decodeString(162, 12, '\0').intern())) {
                        step = scrambleIndex + 77;
                        scrambleSeed = step % 128;
                        match = 5;
                    }
                    break;
                case 63879010:
                    if (category.equals(decodeString(157, 5, '\0').intern())) {
                        match = 4;
                    }
                    break;
                case 1167718561:
                    if (category.equals(decodeString(181, 9, '\0').intern())) {
                        match = 7;
                    }
                    break;
                case 1813675631:
                    if (category.equals(decodeString(143, 7, '\0').intern())) {
                        step = scrambleSeed + 117;
                        scrambleIndex = step % 128;
                        match = 2;
                    }
                    break;
                case 1815350732:
                    if (!category.equals(decodeString(150, 7, '\0').intern())) {
                        break;
                    }
                    match = 3;
                    break;
                case 1926303783:
                    if (category.equals(decodeString(126, 6, '\0').intern())) {
                        match = 0;
                    }
                    break;
                default:
                    break;
            }
            switch (match) {
                case 0:
                    return com.unity3d.ads.webview.WebViewEventCategory.ADUNIT;
                case 1:
                    return com.unity3d.ads.webview.WebViewEventCategory.VIDEOPLAYER;
                case 2:
                    return com.unity3d.ads.webview.WebViewEventCategory.REQUEST;
                case 3:
                    com.unity3d.ads.webview.WebViewEventCategory resolve = com.unity3d.ads.webview.WebViewEventCategory.RESOLVE;
                    step = scrambleSeed + 31;
                    scrambleIndex = step % 128;
                    if (step % 2 != 0) {
                        ((LegacyBridge) null).superHashCode();
                    }
                    return resolve;
                case 4:
                    return com.unity3d.ads.webview.WebViewEventCategory.CACHE;
                case 5:
                    return com.unity3d.ads.webview.WebViewEventCategory.CONNECTIVITY;
                case 6:
                    return com.unity3d.ads.webview.WebViewEventCategory.STORAGE;
                case 7:
                    com.unity3d.ads.webview.WebViewEventCategory broadcast = com.unity3d.ads.webview.WebViewEventCategory.BROADCAST;
                    step = scrambleSeed + 45;
                    scrambleIndex = step % 128;
                    if (step % 2 != 0) {
                        int trap = 18 / 0;
                    }
                    return broadcast;
                case 8:
                    return com.unity3d.ads.webview.WebViewEventCategory.LIFECYCLE;
                default:
                    return null;
            }
        }

        /**
         * Starts match at 0 and sets it to -1 on every miss, so only a completion name that passes
         * equals keeps 0 and returns COMPLETE. Traced: hash 2066319421 with matching text gives 1
         * and FAILED, the same hash with other text gives -1 and null, and any other hash also
         * ends at -1 and null.
         */
        @Override
        public final Enum parseRequestEvent(String event) {
            int hashCode = event.hashCode();
            int match = 0;
            int step;
            if (hashCode != 183181625) {
                if (hashCode == 2066319421) {
                    match = event.equals(decodeString(207, 6, '\0').intern()) ? 1 : -1;
                } else {
                    match = -1;
                }
            } else if (event.equals(decodeString(199, 8, '\0').intern())) {
                step = scrambleIndex + 97;
                scrambleSeed = step % 128;
            } else {
                match = -1;
            }
            switch (match) {
                case 0:
                    return com.unity3d.ads.request.WebRequestEvent.COMPLETE;
                case 1:
                    return com.unity3d.ads.request.WebRequestEvent.FAILED;
                default:
                    step = scrambleIndex + 57;
                    scrambleSeed = step % 128;
                    return null;
            }
        }

        /**
         * Returns the hashCode inherited from UnityAdsBridge.
         */
        private int superHashCode() {
            return super.hashCode();
        }


        /**
         * These hide the base counters, as in the services bridge.
         */
        private static int scrambleSeed = 1, scrambleIndex = 0;

        /**
         * Only this class's decodeString reads this key.
         */
        private static long scrambleKey3 = 6531012017662908149L;

        private static char[] scrambleTable3 = {};

        /**
         * On the single-step path char i is scrambleTable3[offset + i] XOR (i * scrambleKey3) XOR
         * junk, cut to 16 bits, so a call with length n reads table entries offset through offset
         * + n - 1.
         */
        private static String decodeString(final int offset, final int length, final char junk) {
            int step = scrambleSeed + 7;
            scrambleIndex = step % 128;

            char[] chars = new char[length];

            int index = 0;
            while (index < length) {
                step = scrambleIndex + 41;
                scrambleSeed = step % 128;
                if (step % 2 == 0) {
                    chars[index] = (char) (scrambleTable3[offset + index] / (index + scrambleKey3) / junk);
                    index += 67;
                    continue;
                }
                chars[index] = (char) (scrambleTable3[offset + index] ^ index * scrambleKey3 ^ junk);
                index++;
            }

            return new String(chars);
        }


        /**
         * Mirrors ServicesWebViewApp for the legacy WebViewApp type: it reports each call through
         * the owning LegacyBridge, then forwards to the delegate, and gives null or false when
         * there is no delegate. Its parameter and return types are the fully named legacy WebView,
         * Configuration, Invocation and NativeCallback classes, so its methods override the legacy
         * signatures and not the imported services ones.
         */
        class LegacyWebViewApp extends com.unity3d.ads.webview.WebViewApp implements ListenerSource {

            /**
             * The enclosing LegacyBridge, set in the constructor; each report goes through its
             * dispatchEvent.
             */
            private LegacyBridge owner;
            /**
             * The wrapped legacy app. It is never reassigned and may be null, which each
             * forwarding method checks.
             */
            private com.unity3d.ads.webview.WebViewApp delegate;
            /**
             * Passed with every dispatchEvent call from this wrapper.
             */
            private JsCallback2 context;

            /**
             * Stores both arguments without checks. The superclass part comes from the legacy
             * WebViewApp's no-argument constructor.
             */
            LegacyWebViewApp(com.unity3d.ads.webview.WebViewApp app, JsCallback2 context) {
                this.owner = LegacyBridge.this;
                this.delegate = app;
                this.context = context;
            }

            /**
             * Reports the flag, then forwards it when a delegate exists. The report comes first
             * even when the delegate is null.
             */
            @Override
            public void setWebAppLoaded(boolean loaded) {
                int step = scrambleSeed + 59;
                scrambleIndex = step % 128;
                owner.dispatchEvent(this, this.context, decodeString(0, 26, '\uabdb').intern(), loaded);
                if (delegate != null) {
                    delegate.setWebAppLoaded(loaded);
                    step = scrambleIndex + 103;
                    scrambleSeed = step % 128;
                }
            }

            /**
             * The report happens on both branches before the null check, so a missing delegate
             * still produces a report and then answers false.
             */
            @Override
            public boolean isWebAppLoaded() {
                int step = scrambleIndex + 41;
                scrambleSeed = step % 128;
                if (step % 2 != 0) {
                    owner.dispatchEvent(this, this.context, decodeString(26, 25, '\0').intern());
                    if (delegate == null) {
                        step = scrambleSeed + 63;
                        scrambleIndex = step % 128;
                        return false;
                    }
                } else {
                    owner.dispatchEvent(this, this.context, decodeString(65, 45, '\0').intern());
                    if (delegate == null) {
                        step = scrambleSeed + 63;
                        scrambleIndex = step % 128;
                        return false;
                    }
                }
                boolean result = delegate.isWebAppLoaded();
                step = scrambleSeed + 101;
                scrambleIndex = step % 128;
                return result;
            }

            /**
             * Reports, then forwards the flag to the delegate, which keeps the state that
             * isWebAppInitialized reads.
             */
            @Override
            public void setWebAppInitialized(boolean init) {
                int step = scrambleIndex + 37;
                scrambleSeed = step % 128;
                owner.dispatchEvent(this, this.context, decodeString(51, 31, '\u4ea9').intern(), init);
                if (delegate != null) {
                    delegate.setWebAppInitialized(init);
                }
                step = scrambleIndex + 115;
                scrambleSeed = step % 128;
            }

            /**
             * A null delegate answers false; otherwise the delegate's own flag is returned.
             */
            @Override
            public boolean isWebAppInitialized() {
                int step = scrambleIndex + 47;
                scrambleSeed = step % 128;
                owner.dispatchEvent(this, this.context, decodeString(82, 30, '\u4d90').intern());
                if (delegate == null) {
                    step = scrambleIndex + 63;
                    scrambleSeed = step % 128;
                    return false;
                }
                step = scrambleSeed + 103;
                scrambleIndex = step % 128;
                return delegate.isWebAppInitialized();
            }

            /**
             * Returns the delegate's legacy WebView directly, so calls made on the view itself are
             * not reported.
             */
            @Override
            public com.unity3d.ads.webview.WebView getWebView() {
                int step = scrambleIndex + 13;
                scrambleSeed = step % 128;
                owner.dispatchEvent(this, this.context, decodeString(112, 21, '\0').intern());
                if (delegate == null) {
                    return null;
                }
                step = scrambleIndex + 123;
                scrambleSeed = step % 128;
                return delegate.getWebView();
            }

            /**
             * Only the delegate stores the view, so reading it back through getWebView returns the
             * delegate's copy.
             */
            @Override
            public void setWebView(com.unity3d.ads.webview.WebView webView) {
                owner.dispatchEvent(this, this.context, decodeString(133, 21, '\u53cd').intern(), webView);
                int step;
                if (delegate != null) {
                    step = scrambleSeed + 109;
                    scrambleIndex = step % 128;
                    delegate.setWebView(webView);
                }
                step = scrambleSeed + 13;
                scrambleIndex = step % 128;
            }

            /**
             * The report happens first, then the delegate's legacy Configuration is returned, or
             * null when there is no delegate.
             */
            @Override
            public com.unity3d.ads.configuration.Configuration getConfiguration() {
                owner.dispatchEvent(this, this.context, decodeString(154, 27, '\ufaf3').intern());
                if (delegate == null) {
                    return null;
                }
                int step = scrambleSeed + 65;
                scrambleIndex = step % 128;
                com.unity3d.ads.configuration.Configuration configuration = delegate.getConfiguration();
                step = scrambleIndex + 15;
                scrambleSeed = step % 128;
                if (step % 2 == 0) {
                    ((LegacyWebViewApp) null).superHashCode();
                }
                return configuration;
            }

            /**
             * When there is no delegate the method returns after the report, so the configuration
             * is reported but not stored anywhere.
             */
            @Override
            public void setConfiguration(com.unity3d.ads.configuration.Configuration configuration) {
                int step = scrambleIndex + 99;
                scrambleSeed = step % 128;
                if (step % 2 != 0) {
                    owner.dispatchEvent(this, this.context, decodeString(181, 27, '\ue3d9').intern(), configuration);
                    if (delegate == null) {
                        return;
                    }
                } else {
                    String methodName = decodeString(26767, 114, '\ue3d9').intern();
                    Object[] arguments = new Object[1];
                    arguments[1] = configuration;
                    owner.dispatchEvent(this, this.context, methodName, arguments);
                    if (delegate == null) {
                        return;
                    }
                }
                delegate.setConfiguration(configuration);
                step = scrambleSeed + 59;
                scrambleIndex = step % 128;
            }

            /**
             * Reports the category, event and a list view of the parameters, then returns the
             * delegate's answer, or false when there is no delegate.
             */
            @Override
            public boolean sendEvent(Enum category, Enum event, Object... parameters) {
                owner.dispatchEvent(this, this.context, decodeString(208, 20, '\u506f').intern(), category, event, Arrays.asList(parameters));
                if (delegate != null) {
                    int step = scrambleIndex + 91;
                    scrambleSeed = step % 128;
                    boolean result = delegate.sendEvent(category, event, parameters);
                    if (step % 2 == 0) {
                        int length = ((Object[]) null).length;
                    }
                    step = scrambleIndex + 67;
                    scrambleSeed = step % 128;
                    if (step % 2 == 0) {
                        int length = ((Object[]) null).length;
                    }
                    return result;
                }

                return false;
            }

            /**
             * The four arguments reach the delegate exactly as received, after the report.
             */
            @Override
            public boolean invokeMethod(String className, String methodName, Method method, Object... parameters) {
                int step = scrambleSeed + 67;
                scrambleIndex = step % 128;
                owner.dispatchEvent(this, this.context, decodeString(228, 23, '\0').intern(), className, methodName, method, Arrays.asList(parameters));
                if (delegate != null) {
                    step = scrambleSeed + 61;
                    scrambleIndex = step % 128;
                    boolean result = delegate.invokeMethod(className, methodName, method, parameters);
                    step = scrambleIndex + 27;
                    scrambleSeed = step % 128;
                    if (step % 2 == 0) {
                        int length = ((Object[]) null).length;
                    }
                    return result;
                }

                return false;
            }

            /**
             * Reports the legacy Invocation object before the null check, so the report is made
             * whether or not the callback can be dispatched.
             */
            @Override
            public boolean invokeCallback(com.unity3d.ads.webview.bridge.Invocation invocation) {
                owner.dispatchEvent(this, this.context, decodeString(251, 25, '\u35c7').intern(), invocation);
                int step;
                if (delegate == null) {
                    step = scrambleIndex + 49;
                    scrambleSeed = step % 128;
                    return false;
                }
                step = scrambleIndex + 67;
                scrambleSeed = step % 128;
                return delegate.invokeCallback(invocation);
            }

            /**
             * Only the delegate stores the callback, so getCallback must look through the same
             * delegate to find it again.
             */
            @Override
            public void addCallback(com.unity3d.ads.webview.bridge.NativeCallback callback) {
                int step = scrambleIndex + 17;
                scrambleSeed = step % 128;
                if (step % 2 == 0) {
                    String methodName = decodeString(30881, 55, '\0').intern();
                    Object[] arguments = new Object[1];
                    arguments[1] = callback;
                    owner.dispatchEvent(this, this.context, methodName, arguments);
                    if (delegate == null) {
                        return;
                    }
                } else {
                    owner.dispatchEvent(this, this.context, decodeString(276, 22, '\0').intern(), callback);
                    if (delegate == null) {
                        return;
                    }
                }
                delegate.addCallback(callback);
                step = scrambleIndex + 45;
                scrambleSeed = step % 128;
            }

            /**
             * Removal is forwarded to the same delegate that took the registration.
             */
            @Override
            public void removeCallback(com.unity3d.ads.webview.bridge.NativeCallback callback) {
                int step = scrambleSeed + 97;
                scrambleIndex = step % 128;
                owner.dispatchEvent(this, this.context, decodeString(298, 25, '\0').intern(), callback);
                if (delegate != null) {
                    step = scrambleIndex + 63;
                    scrambleSeed = step % 128;
                    delegate.removeCallback(callback);
                    step = scrambleIndex + 109;
                    scrambleSeed = step % 128;
                }
            }

            /**
             * Reports the id first; with no delegate nothing can have been registered, so null is
             * returned.
             */
            @Override
            public com.unity3d.ads.webview.bridge.NativeCallback getCallback(String callbackId) {
                owner.dispatchEvent(this, this.context, decodeString(323, 22, '\0').intern(), callbackId);
                int step;
                if (delegate == null) {
                    step = scrambleSeed + 29;
                    scrambleIndex = step % 128;
                    if (step % 2 != 0) {
                        ((LegacyWebViewApp) null).superHashCode();
                    }
                    return null;
                }
                step = scrambleIndex + 91;
                scrambleSeed = step % 128;
                return delegate.getCallback(callbackId);
            }

            /**
             * Returns the wrapped legacy app, not this wrapper, so code that sees only
             * ListenerSource can unwrap one layer.
             */
            @Override
            public final Object getListener() {
                int step = scrambleIndex + 47;
                scrambleSeed = step % 128;
                com.unity3d.ads.webview.WebViewApp app = this.delegate;
                step = scrambleIndex + 63;
                scrambleSeed = step % 128;
                return app;
            }

            /**
             * Returns the hashCode inherited from the legacy WebViewApp.
             */
            private int superHashCode() {
                return super.hashCode();
            }


            /**
             * These shadow the outer counters, as in the services wrapper.
             */
            private static int scrambleSeed = 1, scrambleIndex = 0;

            /**
             * Read by this class's decodeString, so the wrapper's names are independent of
             * LegacyBridge's table and key.
             */
            private static long scrambleKey = -1921759084583865003L;

            private static char[] scrambleTable = {};

            /**
             * Every index takes the same formula, scrambleTable[offset + i] XOR (i * scrambleKey)
             * XOR junk cut to 16 bits. For example, the getCallback report name comes from entries
             * 323 through 344.
             */
            private static String decodeString(final int offset, final int length, final char junk) {
                int step = scrambleSeed + 61;
                scrambleIndex = step % 128;

                char[] chars = new char[length];

                int index = 0;
                while (index < length) {
                    step = scrambleIndex + 101;
                    scrambleSeed = step % 128;
                    chars[index] = (char) (scrambleTable[offset + index] ^ index * scrambleKey ^ junk);
                    index++;
                    step = scrambleIndex + 37;
                    scrambleSeed = step % 128;
                }

                return new String(chars);
            }
        }
    }


    /**
     * Implements IUnityAdsListener by reporting each of the four callbacks through the enclosing
     * bridge's dispatchEvent and then forwarding the same arguments to the wrapped listener, if
     * there is one. Because it is an inner class, each proxy belongs to the bridge whose
     * wrapListener created it. getListener exposes the wrapped listener so holders of the proxy
     * can unwrap it.
     */
    public class ListenerProxy implements ListenerSource, IUnityAdsListener {

        /**
         * Set from UnityAdsBridge.this and used for every report. It is private, so the subclass
         * keeps its own copy.
         */
        private UnityAdsBridge owner;
        /**
         * Package-private, together with context, so ExtendedListenerProxy can read both. A null
         * listener means callbacks are only reported.
         */
        IUnityAdsListener listener;
        /**
         * Passed with every report this proxy makes.
         */
        JsCallback2 context;

        /**
         * Stores the listener and context without checks; a null listener is allowed and handled
         * in each callback.
         */
        ListenerProxy(IUnityAdsListener listener, JsCallback2 context) {
            this.owner = UnityAdsBridge.this;
            this.listener = listener;
            this.context = context;
        }

        /**
         * Reports the placement id, then forwards it. When no listener is wrapped the method
         * returns after the report.
         */
        @Override
        public void onUnityAdsReady(String placementId) {
            int step = scrambleSeed + 95;
            scrambleIndex = step % 128;
            if (step % 2 != 0) {
                String methodName = decodeString(0, 107, '\ubd39').intern();
                Object[] arguments = new Object[0];
                arguments[0] = placementId;
                owner.dispatchEvent(this, this.context, methodName, arguments);
                if (listener == null) {
                    return;
                }
            } else {
                owner.dispatchEvent(this, this.context, decodeString(0, 33, '\ubd39').intern(), placementId);
                if (listener == null) {
                    return;
                }
            }
            step = scrambleIndex + 23;
            scrambleSeed = step % 128;
            listener.onUnityAdsReady(placementId);
            if (step % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }

        /**
         * The report always happens, and forwarding is skipped only when the listener is null.
         */
        @Override
        public void onUnityAdsStart(String placementId) {
            int step = scrambleIndex + 53;
            scrambleSeed = step % 128;
            owner.dispatchEvent(this, this.context, decodeString(33, 33, '\u426a').intern(), placementId);
            if (listener != null) {
                listener.onUnityAdsStart(placementId);
            }
            step = scrambleSeed + 11;
            scrambleIndex = step % 128;
            if (step % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        }

        /**
         * Reports the placement id together with the FinishState, then forwards both, so the
         * wrapped listener sees the same result the library delivered.
         */
        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
            int step = scrambleIndex + 109;
            scrambleSeed = step % 128;
            if (step % 2 == 0) {
                String methodName = decodeString(68, 12, '\0').intern();
                Object[] arguments = new Object[4];
                arguments[1] = placementId;
                arguments[1] = result;
                owner.dispatchEvent(this, this.context, methodName, arguments);
                if (listener != null) {
                    listener.onUnityAdsFinish(placementId, result);
                }
            } else {
                owner.dispatchEvent(this, this.context, decodeString(99, 34, '\0').intern(), placementId, result);
                if (listener != null) {
                    listener.onUnityAdsFinish(placementId, result);
                }
            }
            step = scrambleSeed + 57;
            scrambleIndex = step % 128;
            if (step % 2 != 0) {
                ((ListenerProxy) null).superHashCode();
            }
        }

        /**
         * Reports the error enum and message before forwarding them unchanged.
         */
        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
            int step = scrambleSeed + 105;
            scrambleIndex = step % 128;
            owner.dispatchEvent(this, this.context, decodeString(66, 33, '\u8186').intern(), error, message);
            if (listener != null) {
                step = scrambleIndex + 7;
                scrambleSeed = step % 128;
                listener.onUnityAdsError(error, message);
            }
        }

        /**
         * Returns the wrapped listener, not this proxy, so nested proxies unwrap one layer at a
         * time.
         */
        @Override
        public final Object getListener() {
            int step = scrambleSeed + 3;
            scrambleIndex = step % 128;
            IUnityAdsListener current = this.listener;
            if (step % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            step = scrambleIndex + 123;
            scrambleSeed = step % 128;
            return current;
        }

        /**
         * Returns the hashCode inherited from Object through super.
         */
        private int superHashCode() {
            return super.hashCode();
        }


        /**
         * This proxy's own counters, separate from the enclosing bridge's.
         */
        private static int scrambleSeed = 1, scrambleIndex = 0;

        /**
         * Read only by this class's decodeString.
         */
        private static long scrambleKey = 64393196518607142L;

        private static char[] scrambleTable = {};

        /**
         * Every index takes the same formula, so decodeString(33, 33, junk) reads table entries 33
         * through 65. This class's names come from slices starting at 0, 33 and 66, each 33 long,
         * and from 99 with 34 entries.
         */
        private static String decodeString(final int offset, final int length, final char junk) {
            int step = scrambleSeed + 1;
            scrambleIndex = step % 128;
            char[] chars = new char[length];
            step = scrambleIndex + 81;
            scrambleSeed = step % 128;

            for (int index = 0; index < length; index++) {
                chars[index] = (char) (scrambleTable[offset + index] ^ index * scrambleKey ^ junk);
            }

            return new String(chars);
        }
    }



    /**
     * Adds the two IUnityAdsExtendedListener callbacks to the four basic ones it inherits from
     * ListenerProxy. It accepts any IUnityAdsListener and forwards an extended callback only when
     * the wrapped listener implements the extended interface; otherwise the callback is just
     * reported.
     */
    public class ExtendedListenerProxy extends ListenerProxy implements IUnityAdsExtendedListener {

        /**
         * Its own reference to the enclosing bridge, needed because ListenerProxy's owner field is
         * private. Both fields refer to the same bridge.
         */
        private UnityAdsBridge owner;

        /**
         * ListenerProxy's constructor runs first and stores the listener and context; then this
         * class sets its owner.
         */
        ExtendedListenerProxy(IUnityAdsListener listener, JsCallback2 context) {
            super(listener, context);
            this.owner = UnityAdsBridge.this;
        }


        /**
         * instanceof is false for null, so with no wrapped listener, or a plain one, the click is
         * only reported.
         */
        @Override
        public void onUnityAdsClick(String placementId) {
            int step = scrambleSeed + 97;
            scrambleIndex = step % 128;
            owner.dispatchEvent(this, this.context, decodeString(1682889204, (short) -53, (byte) 68, -77, 1360261173).intern(), placementId);
            if (listener instanceof IUnityAdsExtendedListener) {
                step = scrambleIndex + 35;
                scrambleSeed = step % 128;
                ((IUnityAdsExtendedListener) listener).onUnityAdsClick(placementId);
                step = scrambleIndex + 69;
                scrambleSeed = step % 128;
            }
        }

        /**
         * Reports the placement id with the old and new states, then forwards all three only to an
         * extended listener.
         */
        @Override
        public void onUnityAdsPlacementStateChanged(String placementId, UnityAds.PlacementState oldState, UnityAds.PlacementState newState) {
            int step = scrambleSeed + 71;
            scrambleIndex = step % 128;
            owner.dispatchEvent(this, this.context, decodeString(1682889244, (short) 31, (byte) 55, -61, 1360261173).intern(), placementId, oldState, newState);
            if (listener instanceof IUnityAdsExtendedListener) {
                ((IUnityAdsExtendedListener) listener).onUnityAdsPlacementStateChanged(placementId, oldState, newState);
                step = scrambleSeed + 117;
                scrambleIndex = step % 128;
            }
            step = scrambleIndex + 23;
            scrambleSeed = step % 128;
            if (step % 2 == 0) {
                int trap = 25 / 0;
            }
        }


        /**
         * These counters belong to this class alone.
         */
        private static int scrambleSeed = 1, scrambleIndex = 0;

        /**
         * When this reference is non-null, decodeString reads from it; the short table is used
         * only when it is null.
         */
        private static byte[] scrambleByteTable = {};

        private static short[] scrambleShortTable;

        /**
         * Each is added to one of decodeString's arguments: scrambleBias to the length,
         * scrambleBase to the offset to form a table index, and scrambleOffset to bias to form the
         * first character.
         */
        private static int scrambleOffset = -1360261100, scrambleBase = -1682889204, scrambleBias = 118;

        /**
         * Builds the string as running sums: the first char is bias + scrambleOffset, and each
         * later char adds (entry + junk) ^ mask to the one before it. The char compound assignment
         * wraps the running value modulo 65536. The count is length + scrambleBias, and only when
         * that sum is -1 is the count read from the table entry at scrambleBase + offset instead.
         * A count of zero or less appends nothing.
         */
        private static String decodeString(final int offset, final short junk, final byte mask, final int length, final int bias) {
            StringBuilder builder = new StringBuilder();

            // For the click name, length -77 plus 118 gives 41 characters. For the state-change
            // name, -61 plus 118 gives 57.
            int size = length + scrambleBias;
            boolean fromTable;
            int step;

            if (size == -1) {
                step = scrambleSeed + 55;
                scrambleIndex = step % 128;
                fromTable = true;
            } else {
                fromTable = false;
            }
            // A size of -1 means the length is stored in the table itself.
            if (fromTable) {
                if (scrambleByteTable != null) {
                    // The cast narrows the stored count plus the bias to the byte or short range
                    // before it is used as the character count.
                    size = (byte) (scrambleByteTable[scrambleBase + offset] + scrambleBias);
                } else {
                    size = (short) (scrambleShortTable[scrambleBase + offset] + scrambleBias);
                }
            }
            if (size > 0) {
                // Entries are read backwards from start. For the click call, offset 1682889204
                // plus scrambleBase -1682889204 is 0, so start is 0 + 41 - 2 = 39, and entries 39
                // down to 0 supply the 40 increments that follow the first char. The state-change
                // call starts at 95 and reads down to 40, so the two slices abut.
                int start = offset + size - 2 + scrambleBase;
                int extra;
                if (fromTable) {
                    // The shift of one skips the entry at scrambleBase + offset that held the
                    // count, so reads run from that index + size - 1 down to that index + 1.
                    extra = 1;
                } else {
                    step = scrambleIndex + 25;
                    scrambleSeed = step % 128;
                    extra = 0;
                }
                int cursor = start + extra;
                char current = (char) (bias + scrambleOffset);
                builder.append(current);
                step = scrambleSeed + 17;
                scrambleIndex = step % 128;

                for (int index = 1; index < size; index++) {
                    if (scrambleByteTable != null) {
                        // The sum of entry and junk is narrowed to a byte, XORed with mask and
                        // added to the running char, and the compound assignment narrows the
                        // result back to 16 bits.
                        current += (byte) (scrambleByteTable[cursor] + junk) ^ mask;
                    } else {
                        current += (short) (scrambleShortTable[cursor] + junk) ^ mask;
                    }
                    cursor--;
                    builder.append(current);
                }
            }

            return builder.toString();
        }
    }

}
