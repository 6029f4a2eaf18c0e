/*
 * Connects the HyprMX ad SDK to a scripting agent. Each bridge maps names sent from the script
 * side to SDK classes, and registers named handlers that read values from SDK objects passed in as
 * the first list argument. The names used as keys are rebuilt at run time from static character
 * tables by per-class decode helpers, so a name matches only when its decoded form equals the
 * caller's string. The two final subclasses add offer- or ad-specific classes and handlers on top
 * of the base set, and hand anything they do not recognize to the base. The three inner proxy
 * classes wrap SDK listener callbacks: each reports the event through dispatchEvent first, then
 * forwards it to the wrapped listener if there is one.
 */
package com.dralatec.traceback.ads;

import android.graphics.Bitmap;
import android.webkit.WebView;

import com.hyprmx.android.BuildConfig;
import com.hyprmx.android.sdk.HyprMXHelper;
import com.hyprmx.android.sdk.activity.HyprMXBaseViewController;
import com.hyprmx.android.sdk.activity.HyprMXMraidViewController;
import com.hyprmx.android.sdk.activity.HyprMXNoOffersActivity;
import com.hyprmx.android.sdk.activity.HyprMXOfferViewerActivity;
import com.hyprmx.android.sdk.activity.HyprMXOfferWebViewController;
import com.hyprmx.android.sdk.activity.HyprMXRequiredInformationActivity;
import com.hyprmx.android.sdk.activity.HyprMXVastViewController;
import com.hyprmx.android.sdk.activity.HyprMXWebTrafficViewController;
import com.hyprmx.android.sdk.activity.HyprMXWebView;
import com.hyprmx.android.sdk.activity.HyprMXWebViewClient;
import com.hyprmx.android.sdk.activity.OfferViewerHandler;
import com.hyprmx.android.sdk.api.data.Ad;
import com.hyprmx.android.sdk.api.data.Offer;
import com.hyprmx.android.sdk.api.data.OfferCacheEntity;
import com.hyprmx.android.sdk.api.data.DralatecBridge;
import com.hyprmx.android.sdk.api.data.WebTrafficObject;
import com.hyprmx.android.sdk.core.DependencyHolder;
import com.hyprmx.android.sdk.core.HyprMXController;
import com.hyprmx.android.sdk.graphics.HyprMXLearnMoreController;
import com.hyprmx.android.sdk.graphics.HyprMXSkipController;
import com.hyprmx.android.sdk.graphics.HyprMXWebViewWithClosableNavBar;
import com.hyprmx.android.sdk.model.PreloadedVastData;
import com.hyprmx.android.sdk.placement.PlacementType;
import com.hyprmx.android.sdk.utility.HyprMXProperties;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The constructor is package-private, so only the nested subclasses or code in this package can
 * create a bridge.
 */
public abstract class HyprMXBridge extends AdapterBase {
    /**
     * Character table read by decode; it is filled once in the static initializer and is not
     * written anywhere else in this class.
     */
    private static char[] encodedChars;
    /**
     * Multiplied by each character's position in decode, so the same table character decodes
     * differently at different positions.
     */
    private static long decodeKey;

    static {
        // Any throwable here is rethrown unchecked, so class initialization fails instead of
        // leaving encodedChars null for decode to trip over later.
        try {
            char[] chars = new char[991];
            // ByteBuffer's default big-endian order joins each pair of bytes into one char, high
            // byte first. All 991 chars must be present, or get throws BufferUnderflowException,
            // which the catch rethrows.
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(chars, 0, 991);
            encodedChars = chars;
            decodeKey = -2975524103775231427L;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Passes key and agent to AdapterBase unchanged; this class keeps no instance state of its
     * own.
     */
    HyprMXBridge(String key, IAgent agent) {
        super(key, agent);
    }

    /**
     * Reads a static String field from the SDK's BuildConfig by reflection, using a decoded field
     * name. If that throws, including a ClassCastException for a non-String value, it asks the
     * agent's getFirstString with a second decoded name. It returns null only when the fallback
     * also throws. A field that exists but holds null is returned as null without trying the
     * fallback.
     */
    @Override
    public final String getSdkVersion() {
        String str;
        try {
            // get(null) works only for a static field; an instance field would throw
            // NullPointerException, which sends the call to the fallback below.
            str = (String) BuildConfig.class.getDeclaredField(decode(0, 12, '\u58a8').intern()).get(null);
        } catch (Exception unused) {
            try {
                return getAgent().getFirstString(BuildConfig.class, decode(12, 12, '\0').intern());
            } catch (Exception unused2) {
                return null;
            }
        }
        return str;
    }

    /**
     * Two-stage lookup: the switch on hashCode picks at most one candidate name, and equals
     * against the decoded name confirms it, because different strings can share a hash. The
     * confirmed case sets an index, and the second switch turns the index into a Class. Indexes 1
     * and 2, 3 and 4, 5 and 6, and 7 and 8 each share a class, so two different names resolve to
     * each of those four classes. An unknown name, or a hash hit whose text differs, leaves -1 and
     * returns null. A null name throws NullPointerException at hashCode.
     */
    @Override
    public Class findClass(String name) {
        int index;
        // Only the case whose hash matches calls decode, so each lookup decodes at most one
        // string.
        switch (name.hashCode()) {
            case -2115661176:
                index = name.equals(decode(438, 30, '\ua348').intern()) ? 11 : -1;
                break;
            case -2082076211:
                index = name.equals(decode(720, 28, '\0').intern()) ? 24 : -1;
                break;
            case -1983556162:
                index = name.equals(decode(748, 28, '\ua173').intern()) ? 25 : -1;
                break;
            case -1783324338:
                index = name.equals(decode(156, 54, '\ubb5e').intern()) ? 4 : -1;
                break;
            case -1711062568:
                index = name.equals(decode(40, 31, '\0').intern()) ? 1 : -1;
                break;
            case -1632261541:
                index = name.equals(decode(591, 13, '\0').intern()) ? 18 : -1;
                break;
            case -1625751435:
                index = name.equals(decode(325, 65, '\0').intern()) ? 8 : -1;
                break;
            case -1531986516:
                index = name.equals(decode(776, 29, '\u8626').intern()) ? 26 : -1;
                break;
            case -1429076201:
                index = name.equals(decode(563, 28, '\uf1a7').intern()) ? 17 : -1;
                break;
            case -1345825871:
                index = name.equals(decode(24, 16, '\ub285').intern()) ? 0 : -1;
                break;
            case -1289932600:
                index = name.equals(decode(484, 16, '\0').intern()) ? 13 : -1;
                break;
            case -1102538544:
                index = name.equals(decode(674, 26, '\u1fa6').intern()) ? 22 : -1;
                break;
            case -1056910325:
                index = name.equals(decode(71, 63, '\ua6ba').intern()) ? 2 : -1;
                break;
            case -793729563:
                index = name.equals(decode(134, 22, '\uda29').intern()) ? 3 : -1;
                break;
            case -684201479:
                index = name.equals(decode(700, 20, '\0').intern()) ? 23 : -1;
                break;
            case -411143178:
                index = name.equals(decode(235, 57, '\ue0dc').intern()) ? 6 : -1;
                break;
            case -58290677:
                index = name.equals(decode(414, 24, '\u1a7b').intern()) ? 10 : -1;
                break;
            case -48720897:
                index = name.equals(decode(210, 25, '\uf5a9').intern()) ? 5 : -1;
                break;
            case 9755866:
                index = name.equals(decode(623, 27, '\u6c0c').intern()) ? 20 : -1;
                break;
            case 748493318:
                index = name.equals(decode(604, 19, '\0').intern()) ? 19 : -1;
                break;
            case 902272186:
                index = name.equals(decode(538, 25, '\ucc8b').intern()) ? 16 : -1;
                break;
            case 1056638846:
                index = name.equals(decode(292, 33, '\u1fdb').intern()) ? 7 : -1;
                break;
            case 1527993897:
                index = name.equals(decode(468, 16, '\u26b5').intern()) ? 12 : -1;
                break;
            case 1564846544:
                index = name.equals(decode(390, 24, '\u4280').intern()) ? 9 : -1;
                break;
            case 1575934042:
                index = name.equals(decode(650, 24, '\u35d1').intern()) ? 21 : -1;
                break;
            case 1663517499:
                index = name.equals(decode(805, 30, '\uf69e').intern()) ? 27 : -1;
                break;
            case 1775126662:
                index = name.equals(decode(500, 13, '\0').intern()) ? 14 : -1;
                break;
            case 1872662391:
                index = name.equals(decode(513, 25, '\0').intern()) ? 15 : -1;
                break;
            default:
                index = -1;
                break;
        }
        // Separating matching from mapping lets several names share one return statement through
        // fall-through cases.
        switch (index) {
            case 0:
                return HyprMXProperties.class;
            case 1:
            case 2:
                return HyprMXWebViewWithClosableNavBar.class;
            case 3:
            case 4:
                return HyprMXNoOffersActivity.class;
            case 5:
            case 6:
                return HyprMXOfferViewerActivity.class;
            case 7:
            case 8:
                return HyprMXRequiredInformationActivity.class;
            case 9:
                return HyprMXBaseViewController.class;
            case 10:
                return HyprMXVastViewController.class;
            case 11:
                return HyprMXWebTrafficViewController.class;
            case 12:
                return OfferCacheEntity.class;
            case 13:
                return WebTrafficObject.class;
            case 14:
                return WebTrafficObject.WebTrafficURL.class;
            case 15:
                return HyprMXLearnMoreController.class;
            case 16:
                return HyprMXMraidViewController.class;
            case 17:
                return HyprMXOfferWebViewController.class;
            case 18:
                return HyprMXWebView.class;
            case 19:
                return HyprMXWebViewClient.class;
            case 20:
                return HyprMXWebViewClient.HyprMXWebViewClientListener.class;
            case 21:
                return OfferViewerHandler.class;
            case 22:
                return OfferViewerHandler.OfferViewerHandlerListener.class;
            case 23:
                return HyprMXSkipController.class;
            case 24:
                return HyprMXSkipController.Listener.class;
            // Indexes 25 to 27 return this bridge's own proxy classes, so the script side can name
            // the wrappers as well as the SDK types.
            case 25:
                return OfferViewerListenerProxy.class;
            case 26:
                return WebViewClientListenerProxy.class;
            case 27:
                return SkipListenerProxy.class;
            default:
                return null;
        }
    }

    /**
     * Builds a new HashMap on each call, so a subclass can add to the map it gets from super
     * without affecting any other call. Each field-reading handler takes its target from
     * list.get(0). An empty list throws IndexOutOfBoundsException and an object of the wrong type
     * throws ClassCastException; neither is caught here. Only the proxy factories use jsCallback.
     */
    @Override
    Map<String, Handler2> getFunctions() {
        Map<String, Handler2> hashMap = new HashMap<>();
        // Captured so the anonymous handlers can build inner proxies with hyprMXBridge.new, which
        // needs an enclosing HyprMXBridge instance.
        final HyprMXBridge hyprMXBridge = this;
        hashMap.put(decode(835, 23, '\0').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, JsCallback2 jsCallback) {
                return ((WebTrafficObject) list.get(0)).urls;
            }
        });
        hashMap.put(decode(858, 28, '\u867f').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, JsCallback2 jsCallback) {
                return ((OfferCacheEntity) list.get(0)).clickThroughUrl;
            }
        });
        hashMap.put(decode(886, 34, '\u7127').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, JsCallback2 jsCallback) {
                // The proxy keeps both the listener supplied by the script side and jsCallback, so
                // later SDK callbacks are dispatched through this bridge with that callback as
                // context.
                return hyprMXBridge.new OfferViewerListenerProxy((OfferViewerHandler.OfferViewerHandlerListener) list.get(0), jsCallback);
            }
        });
        hashMap.put(decode(920, 35, '\0').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, JsCallback2 jsCallback) {
                // Same pattern as the offer viewer proxy, here for the web view client listener.
                return hyprMXBridge.new WebViewClientListenerProxy((HyprMXWebViewClient.HyprMXWebViewClientListener) list.get(0), jsCallback);
            }
        });
        hashMap.put(decode(955, 36, '\0').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, JsCallback2 jsCallback) {
                // Same pattern again, for the skip controller listener.
                return hyprMXBridge.new SkipListenerProxy((HyprMXSkipController.Listener) list.get(0), jsCallback);
            }
        });
        return hashMap;
    }

    // Decodes a string from the shared character table.
    private static String decode(int offset, int length, char mask) {
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            chars[index] = (char) (encodedChars[offset + index] ^ index * decodeKey ^ mask);
        }
        return new String(chars);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Adds HyprMXHelper and Offer to the class lookup and adds offer-related handlers. Its own
     * encodedChars and decodeKey shadow the outer fields, and an unqualified decode call inside
     * this class resolves to its own decode, which reads this class's table.
     */
    public static final class OfferBridge extends HyprMXBridge {
        private static char[] encodedChars = {};
        private static long decodeKey = -7619366668806416196L;

        public OfferBridge(String str, IAgent iAgent) {
            super(str, iAgent);
        }

        @Override
        public final Class findClass(String str) {
            int index = -1;
            int hashCode = str.hashCode();
            if (hashCode == 1596441900) {
                if (str.equals(decode(0, 12, '\0').intern())) {
                    index = 0;
                }
            } else if (hashCode == 76098108) {
                if (str.equals(decode(12, 5, '\0').intern())) {
                    index = 1;
                }
            }
            switch (index) {
                case 0:
                    return HyprMXHelper.class;
                case 1:
                    return Offer.class;
                default:
                    return super.findClass(str);
            }
        }

        @Override
        final Map<String, Handler2> getFunctions() {
            // Starts from the base map. A key that decodes to the same text as a base key would
            // replace the base handler, because HashMap.put overwrites.
            Map<String, Handler2> handlers = super.getFunctions();
            handlers.put(decode(17, 12, '\u4133').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> list, JsCallback2 jsCallback) {
                    return ((Offer) list.get(0)).type;
                }
            });
            handlers.put(decode(29, 17, '\u5219').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> list, JsCallback2 jsCallback) {
                    return ((Offer) list.get(0)).getRewardQuantity();
                }
            });
            handlers.put(decode(46, 13, '\0').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> list, JsCallback2 jsCallback) {
                    return ((Offer) list.get(0)).getRewardText();
                }
            });
            handlers.put(decode(59, 16, '\ucbac').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> list, JsCallback2 jsCallback) {
                    return ((HyprMXHelper) list.get(0)).getDistributorId();
                }
            });
            handlers.put(decode(75, 13, '\ub681').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> list, JsCallback2 jsCallback) {
                    return ((HyprMXHelper) list.get(0)).getPropertyId();
                }
            });
            handlers.put(decode(88, 23, '\ud54f').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> list, JsCallback2 jsCallback) {
                    // Ignores its arguments and returns the SDK singleton. That helper can then be
                    // passed as the first argument to the distributor and property handlers above.
                    return HyprMXHelper.getInstance();
                }
            });
            return handlers;
        }

        // Decodes a string from this class's character table.
        private static String decode(int offset, int length, char mask) {
            char[] chars = new char[length];
            for (int index = 0; index < length; index++) {
                chars[index] = (char) (encodedChars[offset + index] ^ index * decodeKey ^ mask);
            }
            return new String(chars);
        }
    }

    /**
     * Adds PlacementType, Ad, DependencyHolder and PreloadedVastData to the class lookup, plus ad
     * and placement handlers. Like OfferBridge, it shadows the outer table and key and uses its
     * own decode.
     */
    public static final class AdBridge extends HyprMXBridge {
        private static char[] encodedChars = {};
        private static long decodeKey = 7531290169716795707L;

        public AdBridge(String str, IAgent iAgent) {
            super(str, iAgent);
        }

        @Override
        public final Class findClass(String str) {
            int index = -1;
            // The switch has no default. An unmatched hash leaves index at -1, and the second
            // switch then delegates to the base lookup.
            switch (str.hashCode()) {
                case 99044255:
                    if (str.equals(decode(0, 13, '\0').intern())) {
                        index = 0;
                    }
                    break;
                case 2115:
                    if (str.equals(decode(13, 2, '\0').intern())) {
                        index = 1;
                    }
                    break;
                case -2060981001:
                    if (str.equals(decode(15, 16, '\u7d77').intern())) {
                        index = 2;
                    }
                    break;
                case -352824194:
                    if (str.equals(decode(31, 17, '\ue02a').intern())) {
                        index = 3;
                    }
                    break;
            }
            switch (index) {
                case 0:
                    return PlacementType.class;
                case 1:
                    return Ad.class;
                case 2:
                    return DependencyHolder.class;
                case 3:
                    return PreloadedVastData.class;
                default:
                    return super.findClass(str);
            }
        }

        @Override
        final Map<String, Handler2> getFunctions() {
            Map<String, Handler2> handlers = super.getFunctions();
            handlers.put(decode(48, 9, '\0').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> list, JsCallback2 jsCallback) {
                    return ((Ad) list.get(0)).type;
                }
            });
            handlers.put(decode(57, 20, '\0').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> list, JsCallback2 jsCallback) {
                    // Returns null for a name parsePlacementType does not know. A null or
                    // non-String first argument throws inside the handler.
                    return parsePlacementType((String) list.get(0));
                }
            });
            handlers.put(decode(77, 25, '\u4061').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> list, JsCallback2 jsCallback) {
                    // Passes the Ad to the static method ｋ on the bridge class from the SDK's data
                    // package and returns its result unchanged.
                    return DralatecBridge.ｋ((Ad) list.get(0));
                }
            });
            handlers.put(decode(102, 21, '\0').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> list, JsCallback2 jsCallback) {
                    // Passes the Ad to the static method ﻐ on the same data-package class and
                    // returns its result.
                    return DralatecBridge.ﻐ((Ad) list.get(0));
                }
            });
            handlers.put(decode(123, 27, '\0').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> list, JsCallback2 jsCallback) {
                    // Ignores its arguments and returns the singleton, which the distributor and
                    // preloaded-data handlers below take as their first argument.
                    return DependencyHolder.INSTANCE;
                }
            });
            handlers.put(decode(150, 16, '\ub847').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> list, JsCallback2 jsCallback) {
                    return ((DependencyHolder) list.get(0)).getDistributorId();
                }
            });
            handlers.put(decode(166, 19, '\u2eec').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> list, JsCallback2 jsCallback) {
                    // The class is fully qualified because the same simple name is already
                    // imported from the data package. This call goes to the core package's
                    // no-argument ﻐ.
                    return com.hyprmx.android.sdk.core.DralatecBridge.ﻐ();
                }
            });
            handlers.put(decode(185, 22, '\0').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> list, JsCallback2 jsCallback) {
                    // Expects a HyprMXController as the first argument and returns its placement
                    // controller.
                    return ((HyprMXController) list.get(0)).getPlacementController();
                }
            });
            handlers.put(decode(207, 16, '\u77af').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> list, JsCallback2 jsCallback) {
                    // The result can be passed to the parameters handler below, which expects a
                    // PreloadedVastData.
                    return ((DependencyHolder) list.get(0)).getPreloadedData();
                }
            });
            handlers.put(decode(223, 13, '\u4101').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> list, JsCallback2 jsCallback) {
                    return ((PreloadedVastData) list.get(0)).getParameters();
                }
            });
            return handlers;
        }

        // Maps a placement type name to its enum constant, or null if unknown.
        private static Object parsePlacementType(String str) {
            int index = -1;
            switch (str.hashCode()) {
                case 543046670:
                    if (str.equals(decode(236, 8, '\ud99d').intern())) {
                        index = 0;
                    }
                    break;
                case -1372958932:
                    if (str.equals(decode(244, 12, '\u30a4').intern())) {
                        index = 1;
                    }
                    break;
                case -1617199657:
                    if (str.equals(decode(256, 7, '\uddc0').intern())) {
                        index = 2;
                    }
                    break;
                case -65580248:
                    if (str.equals(decode(263, 15, '\0').intern())) {
                        index = 3;
                    }
                    break;
            }
            switch (index) {
                case 0:
                    return PlacementType.REWARDED;
                case 1:
                    return PlacementType.INTERSTITIAL;
                case 2:
                    return PlacementType.INVALID;
                case 3:
                    return PlacementType.NOT_INITIALIZED;
                default:
                    return null;
            }
        }

        // Decodes a string from this class's character table.
        private static String decode(int offset, int length, char mask) {
            char[] chars = new char[length];
            for (int index = 0; index < length; index++) {
                chars[index] = (char) (encodedChars[offset + index] ^ index * decodeKey ^ mask);
            }
            return new String(chars);
        }
    }

    /**
     * Wraps a skip listener that may be null. The bridge field captures the enclosing HyprMXBridge
     * so callbacks can dispatch through it.
     */
    class SkipListenerProxy implements HyprMXSkipController.Listener, ListenerSource {
        private static long decodeKey = 6691819372827602287L;
        private HyprMXBridge bridge = HyprMXBridge.this;
        private HyprMXSkipController.Listener listener;
        private JsCallback2 context;

        SkipListenerProxy(HyprMXSkipController.Listener listener, JsCallback2 jsCallback2) {
            this.listener = listener;
            this.context = jsCallback2;
        }

        /**
         * Dispatches first, passing this proxy as the event source, and only then forwards. With
         * no wrapped listener, only the dispatch happens.
         */
        @Override
        public void onSkipOffsetReached() {
            this.bridge.dispatchEvent(this, this.context, decode("")
                    .intern());
            if (this.listener != null) {
                this.listener.onSkipOffsetReached();
            }
        }

        @Override
        public final Object getListener() {
            return this.listener;
        }

        // The first character seeds the XOR applied to the remaining ones.
        private static String decode(String str) {
            Object source = str;
            if (str != null) {
                source = str.toCharArray();
            }
            char[] chars = (char[]) source;
            char seed = chars[0];
            char[] decoded = new char[chars.length - 1];
            for (int index = 1; index < chars.length; index++) {
                decoded[index - 1] = (char) (chars[index] ^ index * seed ^ decodeKey);
            }
            return new String(decoded);
        }
    }

    /**
     * Wraps a web view client listener that may be null. Each of the four callbacks dispatches the
     * event with the callback's own arguments, then forwards to the wrapped listener.
     */
    class WebViewClientListenerProxy implements HyprMXWebViewClient.HyprMXWebViewClientListener, ListenerSource {
        private static char[] encodedChars = {};
        private HyprMXBridge bridge = HyprMXBridge.this;
        private HyprMXWebViewClient.HyprMXWebViewClientListener listener;
        private JsCallback2 context;

        WebViewClientListenerProxy(HyprMXWebViewClient.HyprMXWebViewClientListener hyprMXWebViewClientListener, JsCallback2 jsCallback2) {
            this.listener = hyprMXWebViewClientListener;
            this.context = jsCallback2;
        }

        @Override
        public void onWebViewClientPageFinished(WebView webView, String str) {
            // The web view and the URL follow the event name in the same order as the callback's
            // parameters.
            this.bridge.dispatchEvent(this, this.context, decodeString(true, new int[]{}, "").intern(), webView, str);
            if (this.listener != null) {
                this.listener.onWebViewClientPageFinished(webView, str);
            }
        }

        @Override
        public void onWebViewClientReceivedError(WebView webView, int i, String str, String str2) {
            // The int error code is boxed so it travels with the other arguments as an object.
            this.bridge.dispatchEvent(this, this.context, decodeString(true, new int[]{}, "").intern(), webView, Integer.valueOf(i), str, str2);
            if (this.listener != null) {
                this.listener.onWebViewClientReceivedError(webView, i, str, str2);
            }
        }

        /**
         * The dispatch cannot change the result. The returned boolean comes from the wrapped
         * listener, or is false when there is none.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String str) {
            this.bridge.dispatchEvent(this, this.context, decodeString(false, new int[]{}, "").intern(), webView, str);
            if (this.listener != null) {
                return this.listener.shouldOverrideUrlLoading(webView, str);
            }
            return false;
        }

        @Override
        public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
            // The bitmap is passed through as received and may be null.
            this.bridge.dispatchEvent(this, this.context, decodeString(true, new int[]{}, "").intern(), webView, str, bitmap);
            if (this.listener != null) {
                this.listener.onPageStarted(webView, str, bitmap);
            }
        }

        @Override
        public final Object getListener() {
            return this.listener;
        }

        // params: table offset, length, shift, rotation.
        private static String decodeString(boolean reverse, int[] params, String str) {
            Object source = str;
            if (str != null) {
                try {
                    source = str.getBytes("");
                } catch (UnsupportedEncodingException e) {
                    throw sneakyThrow(e);
                }
            }
            byte[] bits = (byte[]) source;
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] chars = new char[length];
            System.arraycopy(encodedChars, offset, chars, 0, length);
            if (bits != null) {
                char[] decoded = new char[length];
                char previous = 0;
                for (int index = 0; index < length; index++) {
                    if (!(bits[index] == 1)) {
                        decoded[index] = (char) ((chars[index] << 1) - previous);
                    } else {
                        decoded[index] = (char) (((chars[index] << 1) + 1) - previous);
                    }
                    previous = decoded[index];
                }
                chars = decoded;
            }
            // Moves the first rotation chars to the end. With length 5 and rotation 2, "abcde"
            // becomes "cdeab": split is 3, a and b land at 3 and 4, and c, d and e land at 0 to 2.
            if (rotation > 0) {
                // Rotation reads from a copy because the copies write back into chars and would
                // otherwise overwrite chars not yet moved.
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            if (reverse) {
                char[] reversed = new char[length];
                for (int index = 0; index < length; index++) {
                    reversed[index] = chars[(length - index) - 1];
                }
                chars = reversed;
            }
            if (shift > 0) {
                for (int index = 0; index < length; index++) {
                    // params[2] is the same value as shift, so every char is lowered by shift.
                    chars[index] = (char) (chars[index] - params[2]);
                }
            }
            return new String(chars);
        }
    }

    /**
     * Wraps an offer viewer listener that may be null. It dispatches the timeout event before
     * forwarding, like the other proxies.
     */
    class OfferViewerListenerProxy implements OfferViewerHandler.OfferViewerHandlerListener, ListenerSource {
        /**
         * Shared key schedule. decodeString clones it on every call, so whatever the cipher does
         * to its key array never reaches this array.
         */
        private static int[] keySchedule = {};
        private HyprMXBridge bridge = HyprMXBridge.this;
        private OfferViewerHandler.OfferViewerHandlerListener listener;
        private JsCallback2 context;

        OfferViewerListenerProxy(OfferViewerHandler.OfferViewerHandlerListener offerViewerHandlerListener, JsCallback2 jsCallback2) {
            this.listener = offerViewerHandlerListener;
            this.context = jsCallback2;
        }

        @Override
        public void onHandleMessageTimeOut() {
            this.bridge.dispatchEvent(this, this.context,
                    decodeString(new int[]{}, 49).intern());
            if (this.listener != null) {
                this.listener.onHandleMessageTimeOut();
            }
        }

        @Override
        public final Object getListener() {
            return this.listener;
        }

        // Each pair of ints holds four chars that are run through the block cipher.
        private static String decodeString(int[] data, int length) {
            char[] block = new char[4];
            char[] decoded = new char[data.length << 1];
            int[] keys = keySchedule.clone();
            for (int index = 0; index < data.length; index += 2) {
                block[0] = (char) (data[index] >> 16);
                block[1] = (char) data[index];
                int next = index + 1;
                block[2] = (char) (data[next] >> 16);
                block[3] = (char) data[next];
                // Works on the four-char block in place, so the same array is reused for every
                // pair.
                BlockCipher.process(block, keys, false);
                // Output position is twice the int index, because each pair of ints yields four
                // chars.
                int position = index << 1;
                decoded[position] = block[0];
                decoded[position + 1] = block[1];
                decoded[position + 2] = block[2];
                decoded[position + 3] = block[3];
            }
            return new String(decoded, 0, length);
        }
    }
}
