package com.dralatec.traceback.ads;

import android.view.ViewGroup;

import com.dralatec.traceback.IAgent;
import com.fyber.inneractive.sdk.R;
import com.fyber.inneractive.sdk.activities.InneractiveFullscreenAdActivity;
import com.fyber.inneractive.sdk.activities.InneractiveInternalBrowserActivity;
import com.fyber.inneractive.sdk.activities.InneractiveRichMediaVideoPlayerActivityCore;
import com.fyber.inneractive.sdk.config.IAConfigManager;
import com.fyber.inneractive.sdk.config.enums.Tap;
import com.fyber.inneractive.sdk.config.enums.UnitDisplayType;
import com.fyber.inneractive.sdk.external.InneractiveAdManager;
import com.fyber.inneractive.sdk.external.InneractiveAdRenderer;
import com.fyber.inneractive.sdk.external.InneractiveAdRequest;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveAdViewUnitController;
import com.fyber.inneractive.sdk.external.InneractiveAdViewVideoContentController;
import com.fyber.inneractive.sdk.external.InneractiveContentController;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListener;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListenerAdapter;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenUnitController;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController;
import com.fyber.inneractive.sdk.external.InneractiveMediationName;
import com.fyber.inneractive.sdk.external.InneractiveUnitController;
import com.fyber.inneractive.sdk.external.VideoContentListener;
import com.fyber.inneractive.sdk.external.VideoContentListenerAdapter;
import com.fyber.inneractive.sdk.mraid.IAMraidKit;
import com.fyber.inneractive.sdk.ui.IAbaseWebView;
import com.fyber.inneractive.sdk.ui.IAmraidWebView;
import com.fyber.inneractive.sdk.ui.IAmraidWebViewController;
import com.fyber.inneractive.sdk.ui.IArichMediaVideoView;
import com.fyber.inneractive.sdk.video.IAVideoKit;
import com.inneractive.api.ads.sdk.DralatecBridge;
import com.inneractive.api.ads.sdk.InneractiveAdView;
import com.inneractive.api.ads.sdk.InneractiveBaseVideoViewConfig;
import com.inneractive.api.ads.sdk.InneractiveErrorCode;
import com.inneractive.api.ads.sdk.InneractiveFullscreenVideoConfig;
import com.inneractive.api.ads.sdk.InneractiveGlobalConfig;
import com.inneractive.api.ads.sdk.InneractiveInterstitialAdActivity;
import com.inneractive.api.ads.sdk.InneractiveInterstitialView;
import com.inneractive.api.ads.sdk.InneractiveVideoConfig;
import com.inneractive.api.ads.sdk.InneractiveVideoProgressListener;
import com.inneractive.api.ads.sdk.data.types.InneractiveBannerType;
import com.inneractive.api.ads.sdk.data.types.InneractiveCreativeType;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shared base of the two nested adapters. It adds only a constructor, and both nested classes
 * extend this outer class, so they inherit AdapterBase behaviour through it.
 */
public abstract class InneractiveAdapter extends AdapterBase {

    /**
     * Package-private, so only code in this package, including the nested adapters, can create
     * instances. Both arguments go unchanged to AdapterBase.
     */
    InneractiveAdapter(String visibleName, IAgent agent) {
        super(visibleName, agent);
    }

    // The counter arithmetic and the trap branches only obscure the control flow.
    public static final class InneractiveBridge extends InneractiveAdapter {

        // Counters stepped by the opaque predicates spread through this class.
        private static int cycleSeed = 1;
        /**
         * Pairs with cycleSeed. Writes in this class set one of the two to the other plus an odd
         * constant, modulo 128, so both stay within 0..127 because they start at 1 and 0. The
         * values are shared by all instances and calls.
         */
        private static int hookOffset;
        /**
         * Filled once by the static initializer and then only read by decryptString. The last
         * slice used here, offset 1558 with length 7, ends exactly at the table size of 1565, so a
         * new key slice must fit inside that bound or the table must grow.
         */
        private static char[] encodedChars;
        /**
         * Multiplied by each character's position inside decryptString. The product is a 64-bit
         * long and wraps before the result is cut down to 16 bits.
         */
        private static long decodeKey;

        // Loads the encoded character table and its key used to decode strings.
        static {
            // ByteBuffer.wrap is big-endian by default, and asCharBuffer joins each pair of bytes
            // into one char. The get call copies exactly 1565 chars and throws
            // BufferUnderflowException if the byte string supplies fewer than 3130 bytes.
            try {
                char[] cs = new char[1565];
                ByteBuffer.wrap(""
                        .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 1565);
                encodedChars = cs;
                decodeKey = -4064765680550120614L;
            } catch (Throwable thrown) {
                // The failure leaves the initializer as it is, without wrapping. The JVM then
                // wraps any non-Error exception in ExceptionInInitializerError, and later uses of
                // the class fail with NoClassDefFoundError, so every lookup in this adapter
                // depends on this block succeeding.
                throw rethrow$(thrown);
            }
        }

        /**
         * The first argument goes to AdapterBase as the visible name, the same way
         * InneractiveAdapter forwards it.
         */
        public InneractiveBridge(String backref, IAgent agent) {
            super(backref, agent);
        }

        /**
         * The result is InneractiveAdManager.getVersion from the com.fyber package, passed through
         * unchanged. The counter updates around the call do not affect it.
         */
        @Override
        public final String getSdkVersion() {
            cycleSeed = (hookOffset + 97) % 128;
            int hookSeed = (hookOffset + 97) % 2;
            String service = InneractiveAdManager.getVersion();
            hookOffset = (cycleSeed + 19) % 128;
            int protectSeed = (cycleSeed + 19) % 2;
            return service;
        }

        // Maps an encoded class key to the Inneractive SDK class it stands for.
        @Override
        public final Class findClass(String className) {
            // The key is resolved in two stages. The first switch compares hash codes and then
            // confirms with equals against a decoded key, which turns a match into an index. The
            // second switch turns that index into a Class. The equals check guards against hash
            // collisions: for example, a name whose hash is 82 but which differs from the
            // one-character key decoded from offset 649 ends at index -1 and returns null.
            int index;
            lookup: {
                int step;
                // A null className throws NullPointerException here, before any key is decoded.
                switch (className.hashCode()) {
                    case -2099265035:
                        if (className.equals(decryptString(855, 23, '\0').intern())) {
                            index = 28;
                            break lookup;
                        }
                        break;
                    case -2005361359:
                        // The ternary only re-encodes the equals result: a match gives 81, which
                        // differs from 16, so the branch is taken exactly when the names are
                        // equal. Several cases below use the same pattern with other pairs of
                        // constants.
                        if ((className.equals(decryptString(878, 25, '\u5e0b').intern()) ? 81 : 16) != 16) {
                            index = 29;
                            break lookup;
                        }
                        break;
                    case -1764994669:
                        if ((className.equals(decryptString(1106, 10, '\u5550').intern()) ? 17 : 88) != 88) {
                            index = 38;
                            break lookup;
                        }
                        break;
                    case -1757761411:
                        if (className.equals(decryptString(1045, 27, '\0').intern())) {
                            index = 35;
                            break lookup;
                        }
                        break;
                    case -1751837367:
                        if (className.equals(decryptString(105, 31, '\u9aef').intern())) {
                            // The parity of hookOffset + 93 picks index 3 or 2. Both map to
                            // InneractiveFullscreenAdActivity, so the returned class does not
                            // depend on the counter; only cycleSeed changes. For example,
                            // hookOffset 0 gives 93, which is odd, so the index is 2.
                            int next = hookOffset + 93;
                            cycleSeed = next % 128;
                            index = next % 2 == 0 ? 3 : 2;
                            break lookup;
                        }
                        break;
                    case -1661930846:
                        if (className.equals(decryptString(247, 80, '\u49b4').intern())) {
                            index = 5;
                            break lookup;
                        }
                        break;
                    case -1642705440:
                        if (className.equals(decryptString(833, 22, '\0').intern())) {
                            index = 27;
                            break lookup;
                        }
                        break;
                    case -1611796569:
                        if (className.equals(decryptString(693, 37, '\u9115').intern())) {
                            index = 22;
                            break lookup;
                        }
                        break;
                    case -1594706929:
                        if (className.equals(decryptString(341, 43, '\u61ad').intern())) {
                            // Here the parity does change the class. An odd cycleSeed + 13 gives
                            // index 15, which is InneractiveContentController, and an even sum
                            // gives index 7, which is IAmraidWebView. With cycleSeed 1 the sum is
                            // 14, which is even, so the result is IAmraidWebView.
                            int next = cycleSeed + 13;
                            hookOffset = next % 128;
                            if (next % 2 != 0) {
                                index = 15;
                                break lookup;
                            }
                            index = 7;
                            break lookup;
                        }
                        break;
                    case -1452673136:
                        if (className.equals(decryptString(456, 20, '\0').intern())) {
                            index = 11;
                            break lookup;
                        }
                        break;
                    case -1416924679:
                        if (className.equals(decryptString(794, 39, '\u2ef6').intern())) {
                            index = 26;
                            break lookup;
                        }
                        break;
                    case -1264220508:
                        if (className.equals(decryptString(589, 31, '\0').intern())) {
                            index = 17;
                            break lookup;
                        }
                        break;
                    case -1205203919:
                        if (className.equals(decryptString(650, 43, '\0').intern())) {
                            index = 21;
                            break lookup;
                        }
                        break;
                    case -1190251081:
                        if (className.equals(decryptString(950, 35, '\u5f9e').intern())) {
                            // An odd cycleSeed + 55 gives index 47, which has no case in the
                            // second switch, so the result is null. An even sum gives 32, which is
                            // InneractiveFullscreenUnitController. With cycleSeed 1 the sum is 56,
                            // which is even.
                            int next = cycleSeed + 55;
                            hookOffset = next % 128;
                            index = next % 2 != 0 ? 47 : 32;
                            break lookup;
                        }
                        break;
                    case -955341033:
                        if (className.equals(decryptString(1072, 10, '\uff71').intern())) {
                            index = 36;
                            break lookup;
                        }
                        break;
                    case -913179664:
                        if (className.equals(decryptString(384, 13, '\ucb35').intern())) {
                            index = 8;
                            // The index is fixed before the counter update, so updating cycleSeed
                            // and computing the unused parity cannot change the class returned.
                            step = hookOffset + 51;
                            cycleSeed = step % 128;
                            int parity = step % 2;
                            break lookup;
                        }
                        break;
                    case -758374370:
                        if (className.equals(decryptString(985, 39, '\0').intern())) {
                            index = 33;
                            step = hookOffset + 45;
                            cycleSeed = step % 128;
                            int parity = step % 2;
                            break lookup;
                        }
                        break;
                    case -587023626:
                        if (className.equals(decryptString(1082, 24, '\0').intern())) {
                            index = 37;
                            break lookup;
                        }
                        break;
                    case -312786562:
                        if (className.equals(decryptString(0, 34, '\ue5cf').intern())) {
                            index = 0;
                            break lookup;
                        }
                        break;
                    case -50587944:
                        if (className.equals(decryptString(620, 15, '\u04ac').intern())) {
                            index = 18;
                            break lookup;
                        }
                        break;
                    case 82:
                        if (className.equals(decryptString(649, 1, '\0').intern())) {
                            index = 20;
                            break lookup;
                        }
                        break;
                    case 83843:
                        if ((className.equals(decryptString(903, 3, '\0').intern()) ? 54 : 94) != 94) {
                            index = 30;
                            break lookup;
                        }
                        break;
                    case 114221977:
                        if (className.equals(decryptString(536, 28, '\0').intern())) {
                            index = 15;
                            break lookup;
                        }
                        break;
                    case 218220615:
                        if (className.equals(decryptString(497, 24, '\u73f5').intern())) {
                            index = 13;
                            break lookup;
                        }
                        break;
                    case 294386593:
                        if (className.equals(decryptString(439, 17, '\0').intern())) {
                            index = 10;
                            break lookup;
                        }
                        break;
                    case 334157136:
                        if (className.equals(decryptString(1116, 20, '\0').intern())) {
                            int next = cycleSeed + 35;
                            hookOffset = next % 128;
                            int parity = next % 2;
                            index = 39;
                            break lookup;
                        }
                        break;
                    case 598324252:
                        if (className.equals(decryptString(564, 25, '\0').intern())) {
                            index = 16;
                            break lookup;
                        }
                        break;
                    case 652259752:
                        // The test is inverted: a mismatch breaks out of the switch to the -1
                        // assignment, and a match falls through to index 31. The cases for
                        // 809010015, 986039922, 1840053850 and 2082429859 use the same inverted
                        // layout.
                        if ((className.equals(decryptString(906, 44, '\0').intern()) ? 14 : 56) != 14) {
                            break;
                        }
                        index = 31;
                        break lookup;
                    case 738089914:
                        if (className.equals(decryptString(327, 14, '\uf2c1').intern())) {
                            index = 6;
                            break lookup;
                        }
                        break;
                    case 778319234:
                        if ((className.equals(decryptString(1024, 21, '\0').intern()) ? 53 : 49) != 49) {
                            index = 34;
                            break lookup;
                        }
                        break;
                    case 809010015:
                        {
                            if ((className.equals(decryptString(750, 23, '\u0bbf').intern()) ? 1 : 0) != 1) {
                                break;
                            }
                            int next = cycleSeed + 95;
                            hookOffset = next % 128;
                            int parity = next % 2;
                            index = 24;
                            break lookup;
                        }
                    case 986039922:
                        {
                            if ((className.equals(decryptString(730, 20, '\u9058').intern()) ? 1 : 0) != 1) {
                                break;
                            }
                            // An odd cycleSeed + 119 gives index 50, which maps to null, and an
                            // even sum gives 23, which is VideoContentListener. With cycleSeed 1
                            // the sum is 120, which is even, so the result is
                            // VideoContentListener.
                            int next = cycleSeed + 119;
                            hookOffset = next % 128;
                            index = next % 2 != 0 ? 50 : 23;
                            break lookup;
                        }
                    case 996606931:
                        if (className.equals(decryptString(521, 15, '\u4530').intern())) {
                            index = 14;
                            break lookup;
                        }
                        break;
                    case 1228326139:
                        if (className.equals(decryptString(397, 42, '\0').intern())) {
                            index = 9;
                            break lookup;
                        }
                        break;
                    case 1840053850:
                        if ((className.equals(decryptString(34, 71, '\u5e12').intern()) ? 1 : 0) != 1) {
                            break;
                        }
                        index = 1;
                        break lookup;
                    case 1945237502:
                        if (className.equals(decryptString(204, 43, '\u3ecc').intern())) {
                            index = 4;
                            break lookup;
                        }
                        break;
                    case 1956883725:
                        if (className.equals(decryptString(635, 14, '\ubb8c').intern())) {
                            index = 19;
                            break lookup;
                        }
                        break;
                    case 2019288557:
                        if (className.equals(decryptString(136, 68, '\u2ebe').intern())) {
                            index = 3;
                            break lookup;
                        }
                        break;
                    case 2082429859:
                        if ((className.equals(decryptString(773, 21, '\0').intern()) ? 1 : 0) != 1) {
                            break;
                        }
                        index = 25;
                        break lookup;
                    case 2110184418:
                        if (className.equals(decryptString(476, 21, '\0').intern())) {
                            index = 12;
                            break lookup;
                        }
                        break;
                    default:
                        break;
                }
                // Reached only when a case breaks without a match or the hash is unknown. Every
                // match leaves through break lookup, which skips this line, so a matched index is
                // never overwritten.
                index = -1;
            }
            // Pairs of indices such as 0 and 1, or 8 and 9, share one class, so two different keys
            // can resolve to the same type. Any index without a case, including -1, 47 and 50,
            // returns null, and callers must handle that.
            switch (index) {
                case 0:
                case 1:
                    return InneractiveInternalBrowserActivity.class;
                case 2:
                case 3:
                    return InneractiveFullscreenAdActivity.class;
                case 4:
                case 5:
                    return InneractiveRichMediaVideoPlayerActivityCore.class;
                case 6:
                case 7:
                    return IAmraidWebView.class;
                case 8:
                case 9:
                    return IAbaseWebView.class;
                case 10:
                    return InneractiveAdSpot.class;
                case 11:
                    return InneractiveAdRequest.class;
                case 12:
                    return InneractiveAdRenderer.class;
                case 13:
                    return InneractiveMediationName.class;
                case 14:
                    return IAConfigManager.class;
                case 15:
                    return InneractiveContentController.class;
                case 16:
                    return InneractiveUnitController.class;
                case 17:
                    return InneractiveAdViewUnitController.class;
                case 18:
                    return UnitDisplayType.class;
                case 19:
                    return InneractiveUnitController.EventsListener.class;
                case 20:
                    return R.class;
                case 21:
                    {
                        Class<InneractiveFullscreenVideoContentController> clazz = InneractiveFullscreenVideoContentController.class;
                        int next = cycleSeed + 93;
                        hookOffset = next % 128;
                        if ((next % 2 != 0 ? 6 : 78) != 78) {
                            try {
                                int trap = 79 / 0;
                                return clazz;
                            } catch (Throwable t) {
                                throw t;
                            }
                        }
                        return clazz;
                    }
                case 22:
                    {
                        Class<InneractiveFullscreenAdEventsListener> clazz = InneractiveFullscreenAdEventsListener.class;
                        int next = cycleSeed + 49;
                        hookOffset = next % 128;
                        int parity = next % 2;
                        return clazz;
                    }
                case 23:
                    return VideoContentListener.class;
                case 24:
                    return InneractiveInternalBrowserActivity.InternalBrowserListener.class;
                case 25:
                    return IArichMediaVideoView.BaseVideoViewListener.class;
                case 26:
                    return FullscreenAdEventsListener.class;
                case 27:
                    return VideoContentForwarder.class;
                case 28:
                    return VideoViewForwarder.class;
                case 29:
                    return BrowserListenerWrapper.class;
                case 30:
                    return Tap.class;
                case 31:
                    return InneractiveFullscreenAdEventsListenerAdapter.class;
                case 32:
                    return InneractiveFullscreenUnitController.class;
                case 33:
                    return InneractiveAdViewVideoContentController.class;
                case 34:
                    return InneractiveUnitController.EventsListenerAdapter.class;
                case 35:
                    return VideoContentListenerAdapter.class;
                case 36:
                    return IAMraidKit.class;
                case 37:
                    return IAmraidWebViewController.class;
                case 38:
                    return IAVideoKit.class;
                case 39:
                    return IArichMediaVideoView.class;
                default:
                    return null;
            }
        }

        @Override
        protected final Map<String, Handler2> getFunctions() {
            // A new map is built on every call, and each key is interned after decoding. Most
            // handlers cast list entries by position, so a list that is too short throws
            // IndexOutOfBoundsException and an entry of the wrong type throws ClassCastException.
            // The JsCallback2 argument is used only by the four listener factories at the end.
            final Map<String, Handler2> functionMap = new HashMap<String, Handler2>();
            // Unwraps an InneractiveAdSpot from the first argument and returns the request it is
            // currently processing.
            functionMap.put(decryptString(1136, 26, '\0').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> parameters, JsCallback2 callback) {
                    return InneractiveBridge.getCurrentProcessedRequest((InneractiveAdSpot) parameters.get(0));
                }
            });
            // Expects an InneractiveAdRequest, not a spot, so callers usually pass in the request
            // returned by the previous handler.
            functionMap.put(decryptString(1162, 9, '\0').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> parameters, JsCallback2 callback) {
                    return InneractiveBridge.getSpotId((InneractiveAdRequest) parameters.get(0));
                }
            });
            functionMap.put(decryptString(1171, 12, '\0').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> parameters, JsCallback2 callback) {
                    return InneractiveBridge.getAdContent((InneractiveAdSpot) parameters.get(0));
                }
            });
            functionMap.put(decryptString(1183, 14, '\u0f1b').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> parameters, JsCallback2 callback) {
                    return InneractiveBridge.isFullscreenAd((InneractiveAdSpot) parameters.get(0));
                }
            });
            functionMap.put(decryptString(1197, 9, '\0').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> parameters, JsCallback2 callback) {
                    return InneractiveBridge.isVideoAd((InneractiveAdSpot) parameters.get(0));
                }
            });
            functionMap.put(decryptString(1206, 18, '\u30be').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> parameters, JsCallback2 callback) {
                    return InneractiveBridge.getClickThroughUrl((InneractiveAdSpot) parameters.get(0));
                }
            });
            functionMap.put(decryptString(1224, 9, '\ub422').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> parameters, JsCallback2 callback) {
                    return InneractiveBridge.getLayout((InneractiveFullscreenAdActivity) parameters.get(0));
                }
            });
            // Expects an InneractiveAdSpot. The unit controller it returns is the input the next
            // handler expects.
            functionMap.put(decryptString(1233, 25, '\u7fe2').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> parameters, JsCallback2 callback) {
                    return InneractiveBridge.getSelectedUnitController((InneractiveAdSpot) parameters.get(0));
                }
            });
            functionMap.put(decryptString(1258, 28, '\u9f96').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> parameters, JsCallback2 callback) {
                    return InneractiveBridge.getSelectedContentController((InneractiveUnitController) parameters.get(0));
                }
            });
            functionMap.put(decryptString(1286, 17, '\u272f').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> parameters, JsCallback2 callback) {
                    return InneractiveBridge.getEventsListener(
                            (InneractiveFullscreenVideoContentController) parameters.get(0));
                }
            });
            // The second argument is cast to VideoContentListener and then passed on as the
            // controller's events listener. The setter returns nothing, so this handler returns
            // null.
            functionMap.put(decryptString(1303, 17, '\0').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> parameters, JsCallback2 callback) {
                    InneractiveBridge.setEventsListener(
                            (InneractiveContentController) parameters.get(0),
                            (VideoContentListener) parameters.get(1));
                    return null;
                }
            });
            functionMap.put(decryptString(1320, 9, '\u0a25').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> parameters, JsCallback2 callback) {
                    return InneractiveBridge.getAdSpot((InneractiveAdViewUnitController) parameters.get(0));
                }
            });
            // The first argument must be a String. An unknown name gives null rather than an
            // exception.
            functionMap.put(decryptString(1329, 22, '\0').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> parameters, JsCallback2 callback) {
                    return InneractiveBridge.toUnitDisplayType((String) parameters.get(0));
                }
            });
            // Takes no arguments; any list content is ignored.
            functionMap.put(decryptString(1351, 20, '\uef77').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> parameters, JsCallback2 callback) {
                    return InneractiveBridge.getMraidWebViewId();
                }
            });
            // Each factory passes InneractiveBridge.this so that the wrapper dispatches through
            // this adapter, and passes the handler's callback so that events reach the same
            // JsCallback2 that requested the wrapper. The first argument is the SDK listener to
            // wrap and may be null.
            functionMap.put(decryptString(1371, 29, '\u8ef4').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> parameters, JsCallback2 callback) {
                    return InneractiveBridge.newVideoViewListener(InneractiveBridge.this,
                            (IArichMediaVideoView.BaseVideoViewListener) parameters.get(0), callback);
                }
            });
            functionMap.put(decryptString(1400, 45, '\0').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> parameters, JsCallback2 callback) {
                    return InneractiveBridge.newFullscreenListener(InneractiveBridge.this,
                            (InneractiveFullscreenAdEventsListener) parameters.get(0), callback);
                }
            });
            functionMap.put(decryptString(1445, 28, '\0').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> parameters, JsCallback2 callback) {
                    return InneractiveBridge.newVideoContentListener(InneractiveBridge.this,
                            (VideoContentListener) parameters.get(0), callback);
                }
            });
            functionMap.put(decryptString(1473, 31, '\u8972').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> parameters, JsCallback2 callback) {
                    return InneractiveBridge.newBrowserListener(InneractiveBridge.this,
                            (InneractiveInternalBrowserActivity.InternalBrowserListener) parameters.get(0), callback);
                }
            });
            // Runs after all the puts, so it cannot affect the map that is returned.
            cycleSeed = (hookOffset + 115) % 128;
            int protectSeed = (hookOffset + 115) % 2;
            return functionMap;
        }

        /**
         * Passes spot.getCurrentProcessedRequest through unchanged. A null spot throws
         * NullPointerException. The counter steps before and after the call do not touch the
         * result.
         */
        static InneractiveAdRequest getCurrentProcessedRequest(InneractiveAdSpot spot) {
            int next = cycleSeed + 105;
            hookOffset = next % 128;
            int parity = next % 2;
            InneractiveAdRequest currentProcessedRequest = spot.getCurrentProcessedRequest();
            int after = hookOffset + 39;
            cycleSeed = after % 128;
            int afterParity = after % 2;
            return currentProcessedRequest;
        }

        /**
         * Returns request.getSpotId. The parity test that follows runs only after the value has
         * been read.
         */
        static String getSpotId(InneractiveAdRequest request) {
            int next = hookOffset + 45;
            cycleSeed = next % 128;
            int parity = next % 2;
            String spotId = request.getSpotId();
            int after = hookOffset + 55;
            cycleSeed = after % 128;
            if ((after % 2 == 0 ? 76 : 0) != 76) {
                return spotId;
            }
            try {
                ((InneractiveBridge) null).superHashCode();
                return spotId;
            } catch (Throwable t) {
                throw t;
            }
        }

        /**
         * Both branches read spot.getAdContent in the same way, so the content does not depend on
         * the parity. It is returned as Object, so callers need no compile-time reference to its
         * type.
         */
        static Object getAdContent(InneractiveAdSpot spot) {
            int next = hookOffset + 41;
            cycleSeed = next % 128;
            com.fyber.inneractive.sdk.c.f adContent;
            if ((next % 2 == 0 ? 66 : 44) != 44) {
                adContent = spot.getAdContent();
                try {
                    ((InneractiveBridge) null).superHashCode();
                } catch (Throwable t) {
                    throw t;
                }
            } else {
                adContent = spot.getAdContent();
            }
            int after = cycleSeed + 113;
            hookOffset = after % 128;
            int afterParity = after % 2;
            return adContent;
        }

        /**
         * Chained through getAdContent, so a spot whose getAdContent returns null makes the
         * isFullscreenAd call throw NullPointerException. Both branches compute the flag in the
         * same way.
         */
        static boolean isFullscreenAd(InneractiveAdSpot spot) {
            int next = hookOffset + 101;
            cycleSeed = next % 128;
            boolean fullscreenAd;
            if ((next % 2 == 0 ? 0 : 1) != 1) {
                fullscreenAd = spot.getAdContent().isFullscreenAd();
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable t) {
                    throw t;
                }
            } else {
                fullscreenAd = spot.getAdContent().isFullscreenAd();
            }
            int after = cycleSeed + 15;
            hookOffset = after % 128;
            int afterParity = after % 2;
            return fullscreenAd;
        }

        /**
         * Same chaining as isFullscreenAd, through getAdContent and then isVideoAd, with the same
         * NullPointerException when the content is null.
         */
        static boolean isVideoAd(InneractiveAdSpot spot) {
            int next = cycleSeed + 21;
            hookOffset = next % 128;
            int parity = next % 2;
            boolean videoAd = spot.getAdContent().isVideoAd();
            int after = hookOffset + 123;
            cycleSeed = after % 128;
            int afterParity = after % 2;
            return videoAd;
        }

        /**
         * Reads the click-through URL from the spot's ad content and returns it unchanged,
         * possibly null.
         */
        static String getClickThroughUrl(InneractiveAdSpot spot) {
            int next = hookOffset + 91;
            cycleSeed = next % 128;
            int parity = next % 2;
            String clickThroughUrl = spot.getAdContent().getClickThroughUrl();
            int after = cycleSeed + 69;
            hookOffset = after % 128;
            int afterParity = after % 2;
            return clickThroughUrl;
        }

        /**
         * Both counter writes assign hookOffset from cycleSeed, so the first is overwritten and
         * only (cycleSeed + 27) % 128 remains. The activity's ViewGroup is returned as Object.
         */
        static Object getLayout(InneractiveFullscreenAdActivity activity) {
            int next = cycleSeed + 59;
            hookOffset = next % 128;
            int parity = next % 2;
            ViewGroup layout = activity.getLayout();
            int after = cycleSeed + 27;
            hookOffset = after % 128;
            int afterParity = after % 2;
            return layout;
        }

        /**
         * Both branches call getSelectedUnitController on the spot in the same way, so the
         * controller returned does not depend on the parity of cycleSeed + 67.
         */
        static InneractiveUnitController getSelectedUnitController(InneractiveAdSpot spot) {
            int next = cycleSeed + 67;
            hookOffset = next % 128;
            int branch = next % 2 != 0 ? 75 : 8;
            int zero = 0;
            InneractiveUnitController selectedUnitController;
            if (branch != 75) {
                selectedUnitController = spot.getSelectedUnitController();
            } else {
                selectedUnitController = spot.getSelectedUnitController();
                try {
                    int trap = 49 / 0;
                } catch (Throwable t) {
                    throw t;
                }
            }
            int after = cycleSeed + 21;
            hookOffset = after % 128;
            if ((after % 2 == 0 ? 1 : zero) != 1) {
                try {
                    ((InneractiveBridge) null).superHashCode();
                    return selectedUnitController;
                } catch (Throwable t) {
                    throw t;
                }
            }
            return selectedUnitController;
        }

        /**
         * The result is typed as Object in the signature, although the value is the
         * InneractiveContentController that the unit controller reports as selected.
         */
        static Object getSelectedContentController(InneractiveUnitController controller) {
            int step = cycleSeed + 67;
            hookOffset = step % 128;
            InneractiveContentController selectedContentController;
            if ((step % 2 != 0 ? 22 : 91) != 22) {
                selectedContentController = controller.getSelectedContentController();
            } else {
                selectedContentController = controller.getSelectedContentController();
                try {
                    int trap = 8 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int next = hookOffset + 69;
            cycleSeed = next % 128;
            int parity = next % 2;
            return selectedContentController;
        }

        /**
         * Returns the events listener that is currently installed on a fullscreen video content
         * controller. The setter below installs one on any content controller.
         */
        static InneractiveContentController.EventsListener getEventsListener(InneractiveFullscreenVideoContentController controller) {
            int step = cycleSeed + 109;
            hookOffset = step % 128;
            InneractiveContentController.EventsListener eventsListener;
            if ((step % 2 != 0 ? 74 : 97) != 74) {
                eventsListener = controller.getEventsListener();
            } else {
                eventsListener = controller.getEventsListener();
                try {
                    int trap = 1 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int next = cycleSeed + 107;
            hookOffset = next % 128;
            int parity = next % 2;
            return eventsListener;
        }

        /**
         * Forwards to controller.setEventsListener. Together with the getter above, a caller can
         * read the current listener, wrap it with newVideoContentListener and install the wrapper
         * in its place.
         */
        static void setEventsListener(InneractiveContentController controller,
                InneractiveContentController.EventsListener listener) {
            int step = hookOffset + 123;
            cycleSeed = step % 128;
            int parity = step % 2;
            controller.setEventsListener(listener);
            int next = cycleSeed + 21;
            hookOffset = next % 128;
            int nextParity = next % 2;
        }

        /**
         * Unlike most helpers here, no counter update follows the call, so hookOffset keeps the
         * value written from cycleSeed + 125.
         */
        static InneractiveAdSpot getAdSpot(InneractiveAdViewUnitController controller) {
            int step = cycleSeed + 125;
            hookOffset = step % 128;
            InneractiveAdSpot adSpot;
            if ((step % 2 != 0 ? 14 : 81) != 81) {
                adSpot = controller.getAdSpot();
                try {
                    int trap = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                adSpot = controller.getAdSpot();
            }
            return adSpot;
        }

        /**
         * Maps a name to a UnitDisplayType constant. The method hashes the name, confirms it with
         * equals against a decoded key, turns that into an index, and then turns the index into
         * the constant. The return type is the raw Enum.
         */
        static Enum toUnitDisplayType(String name) {
            int index = -1;
            // A null name throws NullPointerException. A name whose hash matches but whose text
            // differs leaves index at -1.
            int hashCode = name.hashCode();
            int hit = 1;
            switch (hashCode) {
                case -2032180703:
                    if (name.equals(decryptString(1558, 7, '\0').intern())) {
                        int step = hookOffset + 83;
                        cycleSeed = step % 128;
                        int parity = step % 2;
                        index = 7;
                    }
                    break;
                case -1841345251:
                    // The hit local holds 1, so the expression is non-zero only when the names are
                    // equal, and only then is the index set to 5.
                    if ((!name.equals(decryptString(1544, 6, '\0').intern()) ? 0 : hit) != 0) {
                        index = 5;
                    }
                    break;
                case -1372958932:
                    if ((name.equals(decryptString(1504, 12, '\ud3f8').intern()) ? 1 : 0) != 1) {
                        break;
                    }
                    index = 0;
                    break;
                case -1201514634:
                    {
                        // Inverted: a non-matching name gives hit, which is non-zero, and breaks
                        // out. A matching name goes on to set index 6.
                        if ((name.equals(decryptString(1550, 8, '\0').intern()) ? 0 : hit) != 0) {
                            break;
                        }
                        int step = cycleSeed + 21;
                        hookOffset = step % 128;
                        int parity = step % 2;
                        index = 6;
                        break;
                    }
                case -77725029:
                    if (name.equals(decryptString(1516, 9, '\u8db0').intern())) {
                        index = 1;
                    }
                    break;
                case 73622449:
                    if (name.equals(decryptString(1525, 5, '\ubf7a').intern())) {
                        index = 2;
                    }
                    break;
                case 543046670:
                    if (name.equals(decryptString(1536, 8, '\0').intern())) {
                        int step = cycleSeed + 55;
                        hookOffset = step % 128;
                        int parity = step % 2;
                        index = 4;
                    }
                    break;
                case 1951953708:
                    if ((name.equals(decryptString(1530, 6, '\u3fc2').intern()) ? 18 : 8) != 8) {
                        int step = hookOffset + 15;
                        cycleSeed = step % 128;
                        int parity = step % 2;
                        index = 3;
                    }
                    break;
                default:
                    break;
            }
            // Eight names map to eight constants. Any other index, including -1, returns null.
            switch (index) {
                case 0:
                    return UnitDisplayType.INTERSTITIAL;
                case 1:
                    return UnitDisplayType.LANDSCAPE;
                case 2:
                    return UnitDisplayType.MRECT;
                case 3:
                    return UnitDisplayType.BANNER;
                case 4:
                    return UnitDisplayType.REWARDED;
                case 5:
                    return UnitDisplayType.SQUARE;
                case 6:
                    return UnitDisplayType.VERTICAL;
                case 7:
                    return UnitDisplayType.DEFAULT;
                default:
                    return null;
            }
        }

        /**
         * Both branches read the same R.id.inneractive_webview_mraid constant from the SDK's R
         * class, which is also the class that findClass returns for index 20.
         */
        static int getMraidWebViewId() {
            int step = cycleSeed + 17;
            hookOffset = step % 128;
            int parity = step % 2;
            int zero = 0;
            int inneractiveWebviewMraid;
            if ((parity != 0 ? 0 : 1) != 1) {
                inneractiveWebviewMraid = R.id.inneractive_webview_mraid;
                try {
                    int trap = 55 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                inneractiveWebviewMraid = R.id.inneractive_webview_mraid;
            }
            int next = cycleSeed + 39;
            hookOffset = next % 128;
            if ((next % 2 == 0 ? 1 : zero) != 1) {
                try {
                    ((InneractiveBridge) null).superHashCode();
                    return inneractiveWebviewMraid;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return inneractiveWebviewMraid;
        }

        /**
         * bridge.new binds the wrapper to the given adapter as its enclosing instance, so the
         * wrapper's mBridge field, and every event it dispatches, belong to that adapter and not
         * necessarily to this one.
         */
        static VideoViewForwarder newVideoViewListener(InneractiveBridge bridge,
                IArichMediaVideoView.BaseVideoViewListener listener, JsCallback2 callback) {
            VideoViewForwarder wrapper = bridge.new VideoViewForwarder(listener, callback);
            int step = hookOffset + 105;
            cycleSeed = step % 128;
            if ((step % 2 == 0 ? 90 : 62) != 62) {
                try {
                    ((InneractiveBridge) null).superHashCode();
                    return wrapper;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return wrapper;
        }

        /**
         * Builds the fullscreen wrapper on the given adapter. The counter steps run after
         * construction and do not change the instance returned.
         */
        static InneractiveBridge.FullscreenAdEventsListener newFullscreenListener(InneractiveBridge bridge,
                InneractiveFullscreenAdEventsListener listener, JsCallback2 callback) {
            InneractiveBridge.FullscreenAdEventsListener wrapper = bridge.new FullscreenAdEventsListener(listener, callback);
            int step = hookOffset + 119;
            cycleSeed = step % 128;
            if ((step % 2 == 0 ? 41 : 60) != 41) {
                return wrapper;
            }
            try {
                ((InneractiveBridge) null).superHashCode();
                return wrapper;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Same pattern for video content listeners. The wrapper that is returned can be installed
         * with the setEventsListener handler.
         */
        static VideoContentForwarder newVideoContentListener(InneractiveBridge bridge,
                VideoContentListener listener, JsCallback2 callback) {
            VideoContentForwarder wrapper = bridge.new VideoContentForwarder(listener, callback);
            int step = cycleSeed + 37;
            hookOffset = step % 128;
            if ((step % 2 != 0 ? 47 : 71) != 71) {
                try {
                    ((InneractiveBridge) null).superHashCode();
                    return wrapper;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return wrapper;
        }

        /**
         * The browser wrapper is returned as Object. Its bridge field is taken from the given
         * adapter when the inner instance is created.
         */
        static Object newBrowserListener(InneractiveBridge bridge,
                InneractiveInternalBrowserActivity.InternalBrowserListener listener, JsCallback2 callback) {
            BrowserListenerWrapper wrapper = bridge.new BrowserListenerWrapper(listener, callback);
            int step = hookOffset + 113;
            cycleSeed = step % 128;
            int parity = step % 2;
            return wrapper;
        }

        // Decodes length chars of the encoded table starting at offset.
        private static String decryptString(int offset, int length, char key) {
            // Turns one slice of encodedChars into a String. offset + length must not exceed 1565,
            // or the read throws ArrayIndexOutOfBoundsException. A negative length throws
            // NegativeArraySizeException, and a length of 0 returns an empty string.
            int step = hookOffset + 35;
            cycleSeed = step % 128;
            int parity = step % 2;
            char[] chars = new char[length];
            for (int i = 0; (i < length ? 0 : 1) != 1; i++) {
                // hookOffset is not written inside the loop, so this parity test has the same
                // outcome for every character of one call.
                int next = hookOffset + 13;
                cycleSeed = next % 128;
                if ((next % 2 == 0 ? 1 : 0) != 1) {
                    // The XOR is done in 64 bits and the two casts keep only the low 16 bits. At
                    // position 0 the product is 0, so the table char is XORed only with key; at
                    // position 1 the mask is decodeKey ^ key, cut down to a char.
                    chars[i] = (char) (int) (encodedChars[offset + i] ^ i * decodeKey ^ key);
                } else {
                    chars[i] = (char) (int) (encodedChars[offset / i] + (i | decodeKey) & key);
                }
            }
            return new String(chars);
        }

        /**
         * Lets the static initializer throw whatever the table loading raised with its original
         * type. The compiler infers T so that no throws clause or catch is needed at the call
         * site.
         */
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Wraps an internal-browser listener. Each callback is first reported through the bridge's
         * dispatchEvent, with this wrapper as the source and unit as the callback, and only then
         * forwarded to the wrapped listener if one was given. getListener exposes the wrapped
         * listener through ListenerSource.
         */
        class BrowserListenerWrapper implements InneractiveInternalBrowserActivity.InternalBrowserListener, ListenerSource {
            /**
             * Counters of this wrapper class, separate from those of the enclosing adapter, and
             * shared by every wrapper instance.
             */
            private static int flowIndex = 1;
            private static int flowSeed;
            /**
             * Source table for unmask. Every offset and count passed in through a layout must stay
             * within its length.
             */
            private static char[] maskTable = {};
            /**
             * Set from the enclosing instance when the wrapper is created, which is the adapter
             * given to newBrowserListener.
             */
            private InneractiveBridge bridge = InneractiveBridge.this;
            private InneractiveInternalBrowserActivity.InternalBrowserListener listener;
            /**
             * The JsCallback2 handed to every dispatch from this wrapper.
             */
            private JsCallback2 unit;

            /**
             * Either argument may be null as far as this constructor goes. A null listener means
             * that events are only dispatched and never forwarded.
             */
            BrowserListenerWrapper(InneractiveInternalBrowserActivity.InternalBrowserListener internalBrowserListener, JsCallback2 jsCallback) {
                this.listener = internalBrowserListener;
                this.unit = jsCallback;
            }

            @Override
            public void onApplicationInBackground() {
                int step = flowSeed + 123;
                flowIndex = step % 128;
                int parity = step % 2;
                // The dispatch comes before the forward, so if dispatchEvent throws, the wrapped
                // listener never sees the event.
                bridge.dispatchEvent(this, unit,
                        unmask(false, new int[]{},
                        "")
                        .intern());
                // Equivalent to listener != null. Without a wrapped listener the event stops after
                // dispatch.
                if ((listener != null ? 63 : 35) != 35) {
                    int next = flowIndex + 23;
                    flowSeed = next % 128;
                    if (next % 2 != 0) {
                        listener.onApplicationInBackground();
                        try {
                            int trap = ((Object[]) null).length;
                        } catch (Throwable e) {
                            throw e;
                        }
                    } else {
                        listener.onApplicationInBackground();
                    }
                }
                int last = flowSeed + 49;
                flowIndex = last % 128;
                if ((last % 2 == 0 ? 6 : 68) != 68) {
                    try {
                        int trap = 43 / 0;
                        return;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }

            @Override
            public void onInternalBrowserDismissed() {
                // The parity of flowSeed + 83 chooses between two dispatch calls. Both return
                // right after dispatch when no listener is wrapped.
                int step = flowSeed + 83;
                flowIndex = step % 128;
                if ((step % 2 == 0 ? 39 : 10) != 39) {
                    bridge.dispatchEvent(this, unit,
                            unmask(false, new int[]{},
                            "")
                            .intern());
                    if (listener == null) {
                        return;
                    }
                } else {
                    bridge.dispatchEvent(this, unit,
                            unmask(false, new int[]{},
                            "")
                            .intern(), new Object[1]);
                    if ((listener != null ? 0 : 1) == 1) {
                        return;
                    }
                }
                int next = flowIndex + 13;
                flowSeed = next % 128;
                if (next % 2 != 0) {
                    // The wrapped listener is called only after dispatch and only when it is
                    // non-null, because the null checks above return early.
                    listener.onInternalBrowserDismissed();
                    try {
                        int trap = 18 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    listener.onInternalBrowserDismissed();
                }
            }

            @Override
            public final Object getListener() {
                // Returns the wrapped listener unchanged, possibly null. The counter writes do not
                // affect it.
                int step = flowSeed + 23;
                flowIndex = step % 128;
                int parity = step % 2;
                InneractiveInternalBrowserActivity.InternalBrowserListener internalBrowserListener = listener;
                int next = flowSeed + 67;
                flowIndex = next % 128;
                int nextParity = next % 2;
                return internalBrowserListener;
            }

            // Rebuilds a string from the mask table: layout holds offset, length, shift and rotation.
            private static String unmask(boolean reverse, int[] layout, String mask) {
                // maskBytes stays null when mask is null. That skips the differencing step below,
                // so the copied chars pass straight to rotation.
                byte[] maskBytes = null;
                int step = flowIndex + 77;
                flowSeed = step % 128;
                int parity = step % 2;
                int shiftIndex = 0;
                readBytes: {
                    if (parity != 0) {
                        try {
                            ((BrowserListenerWrapper) null).superHashCode();
                        } catch (Throwable e) {
                            throw e;
                        }
                        if (mask == null) {
                            break readBytes;
                        }
                    } else if ((mask != null ? 0 : 1) == 1) {
                        break readBytes;
                    }
                    int next = flowIndex + 107;
                    flowSeed = next % 128;
                    if (next % 2 != 0) {
                        maskBytes = mask.getBytes(StandardCharsets.ISO_8859_1);
                        try {
                            int trap = ((Object[]) null).length;
                        } catch (Throwable e) {
                            throw e;
                        }
                    } else {
                        maskBytes = mask.getBytes(StandardCharsets.ISO_8859_1);
                    }
                }
                // layout must have at least four entries, or ArrayIndexOutOfBoundsException is
                // thrown here.
                int offset = layout[0];
                int count = layout[1];
                int shift = layout[2];
                int rotation = layout[3];
                char[] table = maskTable;
                char[] chars = new char[count];
                // Throws if offset is negative or offset + count runs past maskTable, and count
                // must not be negative.
                System.arraycopy(table, offset, chars, 0, count);
                char[] decoded;
                if (maskBytes != null) {
                    decoded = new char[count];
                    char previous = '\0';
                    // Each output char is twice the input char minus the previous output char,
                    // plus 1 where the mask byte is 1. For example, chars 3 and 5 with mask bytes
                    // 1 and 0 give 6 + 1 - 0 = 7 and then 10 - 7 = 3.
                    for (int i = 0; i < count; i++) {
                        int inner = flowSeed + 89;
                        flowIndex = inner % 128;
                        int innerParity = inner % 2;
                        if ((maskBytes[i] == 1 ? 63 : 38) != 38) {
                            int odd = flowIndex + 45;
                            flowSeed = odd % 128;
                            int oddParity = odd % 2;
                            decoded[i] = (char) ((chars[i] << 1) + 1 - previous);
                        } else {
                            decoded[i] = (char) ((chars[i] << 1) - previous);
                        }
                        // Each char depends on the one decoded before it, so the chars must be
                        // processed strictly in order from index 0.
                        previous = decoded[i];
                    }
                } else {
                    decoded = chars;
                }
                // Rotates left by rotation. The tail of the copy, from position rotation on, moves
                // to the front and the first rotation chars move to the end; with count 5 and
                // rotation 2, abcde becomes cdeab.
                if ((rotation > 0 ? 1 : 0) == 1) {
                    int rotationStep = flowIndex + 103;
                    flowSeed = rotationStep % 128;
                    int rotationParity = rotationStep % 2;
                    char[] copy = new char[count];
                    System.arraycopy(decoded, 0, copy, 0, count);
                    // rotation must not exceed count, or split becomes negative and arraycopy
                    // throws.
                    int split = count - rotation;
                    System.arraycopy(copy, 0, decoded, split, rotation);
                    System.arraycopy(copy, rotation, decoded, 0, split);
                }
                char[] ordered;
                // Reversal happens after rotation, so for the same inputs the two steps taken in
                // the other order would give a different string.
                if (reverse) {
                    int reverseStep = flowSeed + 87;
                    flowIndex = reverseStep % 128;
                    int reverseParity = reverseStep % 2;
                    ordered = new char[count];
                    for (int i = 0; i < count; i++) {
                        ordered[i] = decoded[count - i - 1];
                    }
                } else {
                    ordered = decoded;
                }
                // Subtracts the shift from every char, applied last. For example, 70 with shift 3
                // becomes 67. A shift of 0 or less leaves the chars unchanged.
                if (shift > 0) {
                    int shiftStep = flowSeed + 59;
                    flowIndex = shiftStep % 128;
                    int shiftParity = shiftStep % 2;
                    for (; (shiftIndex < count ? 70 : 1) == 70; shiftIndex++) {
                        int inner = flowIndex + 113;
                        flowSeed = inner % 128;
                        int innerParity = inner % 2;
                        // layout[2] is the same value as shift, read again from the array.
                        ordered[shiftIndex] -= layout[2];
                    }
                }
                return new String(ordered);
            }

            /**
             * Calls the superclass hashCode, skipping any override in this wrapper.
             */
            private int superHashCode() {
                return super.hashCode();
            }
        }

        /**
         * Wraps an InneractiveFullscreenAdEventsListener. The five SDK callbacks are each
         * dispatched through mBridge with mJsCallback and, for all of them, the ad spot, and then
         * forwarded to mDelegate if it is set. The two instance fields that the callbacks use are
         * declared near the end of the class.
         */
        class FullscreenAdEventsListener implements InneractiveFullscreenAdEventsListener, ListenerSource {
            // Counters that only drive the obfuscated control flow.
            private static int sFlowSeed = 1;
            /**
             * Key for decode. It goes into StringCipher.transform and is also multiplied into
             * every char after the first four.
             */
            private static long sKey = 2391594743859643834L;
            private static int sFlowState;
            /**
             * The adapter given to newFullscreenListener, captured when the wrapper is created.
             */
            private InneractiveBridge mBridge = InneractiveBridge.this;

            @Override
            public final Object getListener() {
                // Returns mDelegate, which is null when no listener was wrapped.
                int step = sFlowState + 31;
                sFlowSeed = step % 128;
                int parity = step % 2;
                InneractiveFullscreenAdEventsListener listener = mDelegate;
                int nextStep = sFlowSeed + 105;
                sFlowState = nextStep % 128;
                int nextParity = nextStep % 2;
                return listener;
            }

            @Override
            public void onAdWillOpenExternalApp(InneractiveAdSpot adSpot) {
                // Dispatches with the spot as its only event argument, then forwards. If
                // dispatchEvent throws, the delegate is skipped.
                int step = sFlowSeed + 109;
                sFlowState = step % 128;
                int parity = step % 2;
                mBridge.dispatchEvent(this, mJsCallback,
                        decode("")
                        .intern(), adSpot);
                // Equivalent to mDelegate != null.
                if ((mDelegate != null ? 0 : 1) == 0) {
                    mDelegate.onAdWillOpenExternalApp(adSpot);
                }
                int nextStep = sFlowSeed + 105;
                sFlowState = nextStep % 128;
                if ((nextStep % 2 != 0 ? 1 : 0) != 1) {
                    return;
                }
                try {
                    int trap = 11 / 0;
                    return;
                } catch (Throwable error) {
                    throw error;
                }
            }

            @Override
            public void onAdDismissed(InneractiveAdSpot adSpot) {
                // The dispatch always runs. The delegate and the counter step after it run only
                // when mDelegate is set.
                int step = sFlowSeed + 119;
                sFlowState = step % 128;
                int parity = step % 2;
                mBridge.dispatchEvent(this, mJsCallback,
                        decode("")
                        .intern(), adSpot);
                if ((mDelegate == null ? 0 : 1) != 0) {
                    mDelegate.onAdDismissed(adSpot);
                    int nextStep = sFlowSeed + 75;
                    sFlowState = nextStep % 128;
                    int nextParity = nextStep % 2;
                }
            }

            @Override
            public void onAdWillCloseInternalBrowser(InneractiveAdSpot adSpot) {
                int step = sFlowState + 111;
                sFlowSeed = step % 128;
                int parity = step % 2;
                int zero = 0;
                if ((parity == 0 ? 0 : 1) != 0) {
                    // On an odd parity of sFlowState + 111 this branch dispatches the spot and
                    // then forwards to the delegate if it is set.
                    mBridge.dispatchEvent(this, mJsCallback,
                            decode("")
                            .intern(), adSpot);
                    if (mDelegate != null) {
                        mDelegate.onAdWillCloseInternalBrowser(adSpot);
                    }
                } else {
                    InneractiveBridge bridge = mBridge;
                    JsCallback2 callback = mJsCallback;
                    String event = decode("")
                            .intern();
                    Object[] args = new Object[1];
                    args[1] = adSpot;
                    bridge.dispatchEvent(this, callback, event, args);
                    if ((mDelegate == null ? 1 : zero) == 0) {
                        mDelegate.onAdWillCloseInternalBrowser(adSpot);
                    }
                }
                int lastStep = sFlowState + 15;
                sFlowSeed = lastStep % 128;
                int lastParity = lastStep % 2;
            }

            @Override
            public void onAdClicked(InneractiveAdSpot adSpot) {
                int step = sFlowState + 27;
                sFlowSeed = step % 128;
                int parity = step % 2;
                // The explicit one-element array is what the varargs call with a single spot
                // argument would build, so the dispatch receives the same arguments as in the
                // other callbacks.
                InneractiveBridge bridge = mBridge;
                JsCallback2 callback = mJsCallback;
                String event = decode("")
                        .intern();
                Object[] args = new Object[1];
                int zero = 0;
                args[0] = adSpot;
                bridge.dispatchEvent(this, callback, event, args);
                // Equivalent to mDelegate != null. The forward happens only after the dispatch.
                if ((mDelegate != null ? 21 : 19) != 19) {
                    int nextStep = sFlowSeed + 93;
                    sFlowState = nextStep % 128;
                    int nextParity = nextStep % 2;
                    mDelegate.onAdClicked(adSpot);
                    int afterStep = sFlowSeed + 37;
                    sFlowState = afterStep % 128;
                    if (afterStep % 2 != 0) {}
                }
                int lastStep = sFlowState + 7;
                sFlowSeed = lastStep % 128;
                if ((lastStep % 2 != 0 ? 1 : zero) != 1) {
                    try {
                        ((FullscreenAdEventsListener) null).super$hashCode();
                        return;
                    } catch (Throwable error) {
                        throw error;
                    }
                }
            }

            @Override
            public void onAdImpression(InneractiveAdSpot adSpot) {
                int step = sFlowState + 57;
                sFlowSeed = step % 128;
                int branch = step % 2 == 0 ? 78 : 11;
                int nonZero = 1;
                forward: {
                    if (branch != 78) {
                        // Taken when sFlowState + 57 is odd. It dispatches the spot directly, as
                        // onAdWillOpenExternalApp does.
                        mBridge.dispatchEvent(this, mJsCallback,
                                decode("")
                                .intern(), adSpot);
                        // break forward skips the delegate call but still runs the closing counter
                        // step after the block.
                        if (mDelegate == null) {
                            break forward;
                        }
                    } else {
                        InneractiveBridge bridge = mBridge;
                        JsCallback2 callback = mJsCallback;
                        String event = decode("")
                                .intern();
                        Object[] args = new Object[0];
                        args[0] = adSpot;
                        bridge.dispatchEvent(this, callback, event, args);
                        if (mDelegate == null) {
                            break forward;
                        }
                    }
                    int nextStep = sFlowSeed + 117;
                    sFlowState = nextStep % 128;
                    if (nextStep % 2 != 0) {
                        mDelegate.onAdImpression(adSpot);
                        try {
                            ((FullscreenAdEventsListener) null).super$hashCode();
                        } catch (Throwable error) {
                            throw error;
                        }
                    } else {
                        mDelegate.onAdImpression(adSpot);
                    }
                }
                int lastStep = sFlowState + 57;
                sFlowSeed = lastStep % 128;
                if ((lastStep % 2 == 0 ? 0 : nonZero) != 0) {
                    return;
                }
                try {
                    ((FullscreenAdEventsListener) null).super$hashCode();
                    return;
                } catch (Throwable error) {
                    throw error;
                }
            }

            // Decodes an obfuscated string constant.
            private static String decode(String encoded) {
                // A null encoded leaves source null, and that null reaches StringCipher.transform,
                // whose handling of null is not shown here.
                Object source = encoded;
                if ((encoded != null ? 18 : 27) != 27) {
                    source = encoded.toCharArray();
                    int step = sFlowState + 17;
                    sFlowSeed = step % 128;
                    int parity = step % 2;
                }
                char[] chars = (char[]) source;
                char[] result = StringCipher.transform(sKey, chars);
                // Starting at index 4, each char is XORed with one of the first four chars, chosen
                // by i % 4, and with (i - 4) * sKey. At index 4 the product is 0, so only
                // result[0] is applied; at index 5 result[1] and sKey itself are applied.
                for (int i = 4; (i < result.length ? 86 : 74) != 74; i++) {
                    result[i] = (char) (int) (result[i] ^ result[i % 4] ^ (i - 4) * sKey);
                }
                // The first four chars only act as a key and are dropped. A result shorter than
                // four chars makes the count negative and the String constructor throws.
                String decoded = new String(result, 4, result.length - 4);
                int step = sFlowState + 125;
                sFlowSeed = step % 128;
                if ((step % 2 == 0 ? 5 : 36) != 5) {
                    return decoded;
                }
                try {
                    ((FullscreenAdEventsListener) null).super$hashCode();
                    return decoded;
                } catch (Throwable error) {
                    throw error;
                }
            }

            /**
             * Calls the superclass hashCode, skipping any override in this wrapper.
             */
            private int super$hashCode() {
                return super.hashCode();
            }

            /**
             * Set once by the constructor and read by every callback. A null value is passed on
             * unchecked to dispatchEvent.
             */
            private JsCallback2 mJsCallback;
            private InneractiveFullscreenAdEventsListener mDelegate;

            /**
             * Stores the wrapped listener, which may be null, and the callback that this wrapper's
             * events go to.
             */
            FullscreenAdEventsListener(InneractiveFullscreenAdEventsListener delegate, JsCallback2 jsCallback) {
                mDelegate = delegate;
                mJsCallback = jsCallback;
            }
        }

        /**
         * Wraps a VideoContentListener. Player error, completion and progress are each dispatched
         * through mBridge with mJsCallback before being forwarded to mDelegate when it is set.
         */
        class VideoContentForwarder implements VideoContentListener, ListenerSource {
            // Counters that only drive the obfuscated control flow.
            private static int sFlowSeed = 1;
            private static int sFlowState;
            /**
             * Mixed into every decoded char by decode, together with the position-scaled seed.
             */
            private static long sKey = -8419985766718573777L;
            private InneractiveBridge mBridge = InneractiveBridge.this;

            @Override
            public void onPlayerError() {
                // Dispatches with no event arguments, then forwards only when mDelegate is set.
                int step = sFlowSeed + 59;
                sFlowState = step % 128;
                int parity = step % 2;
                mBridge.dispatchEvent(this, mJsCallback,
                        decode("")
                        .intern());
                if ((mDelegate != null ? 1 : 0) != 0) {
                    mDelegate.onPlayerError();
                    int nextStep = sFlowState + 57;
                    sFlowSeed = nextStep % 128;
                    int nextParity = nextStep % 2;
                }
                int lastStep = sFlowState + 49;
                sFlowSeed = lastStep % 128;
                int lastParity = lastStep % 2;
            }

            @Override
            public void onCompleted() {
                // Both branches return right after dispatch when mDelegate is null, so the direct
                // call below runs only with a delegate present.
                int step = sFlowState + 91;
                sFlowSeed = step % 128;
                if (step % 2 == 0) {
                    mBridge.dispatchEvent(this, mJsCallback,
                            decode("")
                            .intern(), new Object[1]);
                    if ((mDelegate != null ? 63 : 66) != 63) {
                        return;
                    }
                } else {
                    mBridge.dispatchEvent(this, mJsCallback,
                            decode("")
                            .intern());
                    if ((mDelegate != null ? 38 : 44) != 38) {
                        return;
                    }
                }
                mDelegate.onCompleted();
                int nextStep = sFlowSeed + 49;
                sFlowState = nextStep % 128;
                if (nextStep % 2 != 0) {}
            }

            @Override
            public void onProgress(int first, int second) {
                // The two progress ints are boxed into Integer objects for the varargs dispatch,
                // and the delegate gets the primitive values.
                int step = sFlowState + 83;
                sFlowSeed = step % 128;
                int parity = step % 2;
                mBridge.dispatchEvent(this, mJsCallback,
                        decode("")
                        .intern(), Integer.valueOf(first), Integer.valueOf(second));
                if ((mDelegate != null ? 55 : 30) != 30) {
                    int nextStep = sFlowState + 113;
                    sFlowSeed = nextStep % 128;
                    int nextParity = nextStep % 2;
                    mDelegate.onProgress(first, second);
                    int lastStep = sFlowState + 17;
                    sFlowSeed = lastStep % 128;
                    int lastParity = lastStep % 2;
                }
            }

            @Override
            public final Object getListener() {
                // Both branches copy mDelegate in the same way, so the listener returned does not
                // depend on the parity.
                int step = sFlowSeed + 123;
                sFlowState = step % 128;
                VideoContentListener listener;
                if ((step % 2 != 0 ? 11 : 49) != 49) {
                    listener = mDelegate;
                    try {
                        ((VideoContentForwarder) null).super$hashCode();
                    } catch (Throwable error) {
                        throw error;
                    }
                } else {
                    listener = mDelegate;
                }
                return listener;
            }

            // Decodes an obfuscated string constant.
            private static String decode(String encoded) {
                // When encoded is null, source stays null and the chars[0] read below throws
                // NullPointerException.
                Object source = encoded;
                if (encoded != null) {
                    int step = sFlowSeed + 125;
                    sFlowState = step % 128;
                    if ((step % 2 != 0 ? 21 : 89) != 21) {
                        source = encoded.toCharArray();
                    } else {
                        source = encoded.toCharArray();
                        try {
                            ((VideoContentForwarder) null).super$hashCode();
                        } catch (Throwable error) {
                            throw error;
                        }
                    }
                    int nextStep = sFlowState + 125;
                    sFlowSeed = nextStep % 128;
                    if (nextStep % 2 == 0) {}
                }
                char[] chars = (char[]) source;
                // The first char is the seed and is not part of the output, so the result is one
                // char shorter than the input. An empty input throws
                // ArrayIndexOutOfBoundsException here.
                char seed = chars[0];
                char[] result = new char[chars.length - 1];
                for (int i = 1; i < chars.length; i++) {
                    // Output char i - 1 is input char i XORed with i * seed and with sKey, keeping
                    // the low 16 bits. For i = 1 the mask is seed ^ sKey; for i = 2 it is (2 *
                    // seed) ^ sKey.
                    result[i - 1] = (char) (int) (chars[i] ^ i * seed ^ sKey);
                }
                return new String(result);
            }

            private int super$hashCode() {
                return super.hashCode();
            }

            private JsCallback2 mJsCallback;
            private VideoContentListener mDelegate;

            /**
             * Stores the delegate, which may be null, and the callback for this wrapper's events.
             */
            VideoContentForwarder(VideoContentListener delegate, JsCallback2 jsCallback) {
                mDelegate = delegate;
                mJsCallback = jsCallback;
            }
        }

        /**
         * Wraps a BaseVideoViewListener. The error and completion callbacks each carry a boolean
         * flag that is dispatched, boxed, through mBridge before being forwarded to mDelegate.
         */
        class VideoViewForwarder implements IArichMediaVideoView.BaseVideoViewListener, ListenerSource {
            // Counters that only drive the obfuscated control flow.
            private static int sFlowState;
            private static int sFlowSeed = 1;
            // Tables and offsets used to decode string constants.
            private static short[] sShortTable;
            /**
             * decode reads sByteTable whenever it is non-null and falls back to sShortTable only
             * when it is null, so one of the two must be set.
             */
            private static byte[] sByteTable = {};
            /**
             * Added to decode's seed argument to form the first char, and cut down to 16 bits by
             * the char cast.
             */
            private static int sCharBase = -1588932043;
            /**
             * Added to decode's length argument. It is also added to any count read from a table.
             */
            private static int sLengthBase = 105;
            /**
             * Added to decode's index argument to turn it into a table position.
             */
            private static int sIndexBase = 573540101;
            private InneractiveBridge mBridge = InneractiveBridge.this;

            @Override
            public final Object getListener() {
                // Returns mDelegate unchanged. The counter writes do not affect it.
                int step = sFlowSeed + 5;
                sFlowState = step % 128;
                int parity = step % 2;
                IArichMediaVideoView.BaseVideoViewListener listener = mDelegate;
                int nextStep = sFlowState + 109;
                sFlowSeed = nextStep % 128;
                if ((nextStep % 2 == 0 ? 26 : 35) != 35) {
                    try {
                        int length = ((Object[]) null).length;
                        return listener;
                    } catch (Throwable error) {
                        throw error;
                    }
                }
                return listener;
            }

            @Override
            public void onVideoError(boolean flag) {
                // The flag is boxed into a Boolean for dispatch and passed to the delegate as a
                // primitive.
                int step = sFlowSeed + 13;
                sFlowState = step % 128;
                forward: {
                    if ((step % 2 != 0 ? 0 : 1) != 0) {
                        // A length of -106 plus sLengthBase 105 gives -1, which makes decode read
                        // the string's length from the table instead.
                        mBridge.dispatchEvent(this, mJsCallback, decode(-573540101, (short) 0, (byte) 0, -106, 1588932109).intern(),
                                Boolean.valueOf(flag));
                        if (mDelegate == null) {
                            break forward;
                        }
                    } else {
                        // Here the length is 31, so decode uses a fixed count of 31 + 105 = 136
                        // and does not read a length from the table.
                        mBridge.dispatchEvent(this, mJsCallback, decode(-573540101, (short) 0, (byte) 0, 31, 1588932109).intern(),
                                Boolean.valueOf(flag));
                        if ((mDelegate != null ? 0 : 1) == 1) {
                            break forward;
                        }
                    }
                    int nextStep = sFlowSeed + 71;
                    sFlowState = nextStep % 128;
                    int nextParity = nextStep % 2;
                    mDelegate.onVideoError(flag);
                    int afterStep = sFlowState + 9;
                    sFlowSeed = afterStep % 128;
                    if (afterStep % 2 == 0) {}
                }
                int lastStep = sFlowSeed + 7;
                sFlowState = lastStep % 128;
                if (lastStep % 2 != 0) {
                    try {
                        int length = ((Object[]) null).length;
                        return;
                    } catch (Throwable error) {
                        throw error;
                    }
                }
            }

            @Override
            public void onVideoCompleted(boolean flag) {
                int step = sFlowState + 47;
                sFlowSeed = step % 128;
                int parity = step % 2;
                // Also uses length -106, so its length comes from the table, starting from a
                // different index than onVideoError.
                mBridge.dispatchEvent(this, mJsCallback, decode(-573540067, (short) 0, (byte) 0, -106, 1588932109).intern(), Boolean.valueOf(flag));
                // Equivalent to mDelegate != null. The forward follows the dispatch.
                if ((mDelegate != null ? 1 : 49) == 1) {
                    mDelegate.onVideoCompleted(flag);
                    int nextStep = sFlowState + 5;
                    sFlowSeed = nextStep % 128;
                    int nextParity = nextStep % 2;
                }
            }

            // Decodes an obfuscated string constant from the lookup tables.
            private static String decode(int index, short addend, byte mask, int length, int seed) {
                // Rebuilds a string as a running sum. The first char comes from seed, and each
                // further char adds a delta read backwards from a table.
                StringBuilder builder = new StringBuilder();
                int count = length + sLengthBase;
                int extra = 0;
                int pos = 1;
                int fromTable;
                // A count of -1 is a sentinel meaning that the real count is stored in the table
                // at sIndexBase + index.
                if (count == -1) {
                    fromTable = 1;
                } else {
                    fromTable = 0;
                }
                if ((fromTable != 0 ? 0 : 1) != 1) {
                    if (sByteTable != null) {
                        // The byte cast wraps, so a count read from the byte table is at most 127
                        // even after sLengthBase is added.
                        count = (byte) (sByteTable[sIndexBase + index] + sLengthBase);
                    } else {
                        // The short table allows counts up to 32767 after the same addition and
                        // cast.
                        count = (short) (sShortTable[sIndexBase + index] + sLengthBase);
                    }
                }
                // A count of zero or less returns an empty string without touching either table.
                if (count > 0) {
                    int step = sFlowSeed + 45;
                    sFlowState = step % 128;
                    int parity = step % 2;
                    // When the count came from the table, extra adds 1, so the cursor walks from
                    // index + count - 1 down to index + 1 (both offset by sIndexBase) and never
                    // rereads the length entry. Otherwise it walks from index + count - 2 down to
                    // index.
                    int start = index + count - 2 + sIndexBase;
                    if ((fromTable != 0 ? 82 : 44) != 44) {
                        extra = 1;
                    } else {
                        int nextStep = sFlowSeed + 123;
                        sFlowState = nextStep % 128;
                        if (nextStep % 2 != 0) {}
                    }
                    int cursor = start + extra;
                    // The first char uses only seed and sCharBase, with no table read. For
                    // example, a sum of 65 gives the char with code 65.
                    char c = (char) (seed + sCharBase);
                    builder.append(c);
                    // Each char is the previous char plus a delta, so the chars depend on each
                    // other. Starting from 65, deltas of 2 and -1 give 67 and then 66.
                    for (; pos < count; pos++) {
                        int next;
                        if (sByteTable != null) {
                            int loopStep = sFlowSeed + 81;
                            sFlowState = loopStep % 128;
                            int loopParity = loopStep % 2;
                            byte[] bytes = sByteTable;
                            next = cursor - 1;
                            // The table entry plus addend is cut down to a byte before the XOR
                            // with mask, and the += on a char keeps only the low 16 bits.
                            c += (byte) (bytes[cursor] + addend) ^ mask;
                        } else {
                            short[] shorts = sShortTable;
                            next = cursor - 1;
                            c += (short) (shorts[cursor] + addend) ^ mask;
                        }
                        // The cursor moves down by one for each char, so the table holds the
                        // deltas in reverse order.
                        cursor = next;
                        builder.append(c);
                    }
                }
                return builder.toString();
            }

            private IArichMediaVideoView.BaseVideoViewListener mDelegate;
            private JsCallback2 mJsCallback;

            /**
             * Stores the delegate, which may be null, and the callback that dispatches from this
             * wrapper go to.
             */
            VideoViewForwarder(IArichMediaVideoView.BaseVideoViewListener delegate, JsCallback2 jsCallback) {
                mDelegate = delegate;
                mJsCallback = jsCallback;
            }

        }

        /**
         * Calls AdapterBase's hashCode, skipping any override in this adapter.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

    /////////////////////
    // Implementations //
    /////////////////////
    public static final class EventDispatcher extends InneractiveAdapter {
        // Counters stepped on every call to drive the obfuscated branches.
        /**
         * Every write to either counter is (other counter + positive constant) % 128, so both stay
         * within 0..127. flowSeed starts at 1 and flowState at 0. They are plain statics
         * with no synchronization, so concurrent callers share them and interleave their updates.
         */
        private static int flowState;
        private static int flowSeed = 1;
        // Encoded character table and key used by decode(int, int, char).
        /**
         * Source table for decode. Each lookup reads a fixed slice by offset and length,
         * so every offset + length used in this class must stay within its bounds.
         */
        private static char[] encodedChars;
        /**
         * Multiplied by the character position in decode, so it has no effect on the
         * first character of a slice.
         */
        private static long decodeKey;

        static {
            // The table holds 1233 chars, and the last slice used, offset 1216 with length 17,
            // ends exactly there. The bytes are read as ISO-8859-1 and joined in big-endian pairs,
            // as in InneractiveBridge.
            try {
                char[] cs = new char[1233];
                ByteBuffer.wrap(""
                        .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 1233);
                encodedChars = cs;
                decodeKey = -7384186751554817531L;
            } catch (Throwable undeclared$) {
                // Any failure while loading the table makes initialization of this class fail, so
                // no key lookup or function table can be used afterwards.
                throw rethrow$(undeclared$);
            }
        }

        /**
         * Passes the name and agent unchanged to AdapterBase.
         */
        public EventDispatcher(String s, IAgent agent) {
            super(s, agent);
        }

        @Override
        public final String getSdkVersion() {
            // Unlike InneractiveBridge, this reads the version from
            // com.inneractive.api.ads.sdk.InneractiveAdManager. Both branches make the same call,
            // so the string does not depend on the counter.
            int i = flowSeed + 123;
            flowState = i % 128;
            String version;
            if ((i % 2 != 0 ? 97 : 89) != 89) {
                version = com.inneractive.api.ads.sdk.InneractiveAdManager.getVersion();
                try {
                    ((EventDispatcher) null).baseHashCode();
                } catch (Throwable e1) {
                    throw e1;
                }
            } else {
                version = com.inneractive.api.ads.sdk.InneractiveAdManager.getVersion();
            }
            int i1 = flowState + 91;
            flowSeed = i1 % 128;
            if ((i1 % 2 == 0 ? 21 : 42) != 42) {
                try {
                    int length = ((Object[]) null).length;
                    return version;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            return version;
        }

        @Override
        protected final Map<String, Handler2> getFunctions() {
            // Captured so that the anonymous handlers can hand this adapter to the forwarder
            // factories. It is the same object as EventDispatcher.this.
            final EventDispatcher owner = this;

            // Built fresh on every call. Handlers cast their positional arguments, so the wrong
            // type or too few entries throw ClassCastException or IndexOutOfBoundsException.
            final Map<String, Handler2> functions = new HashMap<String, Handler2>();

            // Passes a String to bannerTypeForName. An unknown name gives null.
            functions.put(decode(0, 17, '\0').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> args, JsCallback2 callback) {
                    return EventDispatcher.bannerTypeForName((String) args.get(0));
                }
            });

            functions.put(decode(17, 19, '\0').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> args, JsCallback2 callback) {
                    return EventDispatcher.creativeTypeForName((String) args.get(0));
                }
            });

            functions.put(decode(36, 8, '\0').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> args, JsCallback2 callback) {
                    // Expects an InneractiveInterstitialView and returns the String that
                    // bridgeStringOf produces for it.
                    return EventDispatcher.bridgeStringOf((InneractiveInterstitialView) args.get(0));
                }
            });

            functions.put(decode(44, 20, '\u71e4').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> args, JsCallback2 callback) {
                    // Unwraps an InneractiveGlobalConfig, while the next handler expects an ad
                    // request; both return an app id string.
                    return EventDispatcher.globalConfigAppId((InneractiveGlobalConfig) args.get(0));
                }
            });

            functions.put(decode(64, 17, '\0').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> args, JsCallback2 callback) {
                    return EventDispatcher.adRequestAppId((com.inneractive.api.ads.sdk.InneractiveAdRequest) args.get(0));
                }
            });

            functions.put(decode(81, 21, '\0').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> args, JsCallback2 callback) {
                    // Takes no arguments and returns a Class as Object.
                    return EventDispatcher.bridgeClass();
                }
            });

            functions.put(decode(102, 25, '\u933c').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> args, JsCallback2 callback) {
                    return EventDispatcher.interstitialListenerOf((InneractiveInterstitialView) args.get(0));
                }
            });

            functions.put(decode(127, 25, '\u1056').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> args, JsCallback2 callback) {
                    // Replaces the view's interstitial listener with the second argument and
                    // returns null. Combined with the getter and the forwarder factory, a caller
                    // can wrap the current listener and install the wrapper.
                    EventDispatcher.assignInterstitialListener((InneractiveInterstitialView) args.get(0),
                            (InneractiveInterstitialView.InneractiveInterstitialAdListener) args.get(1));
                    return null;
                }
            });

            functions.put(decode(152, 19, '\u8d8f').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> args, JsCallback2 callback) {
                    // Takes no arguments and reads from the interstitial activity class itself, so
                    // no view is needed.
                    return EventDispatcher.activeInterstitialListener();
                }
            });

            functions.put(decode(171, 41, '\u2bff').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> args, JsCallback2 callback) {
                    // The forwarder is bound to owner and to the callback that this handler
                    // received, so interstitial events go back to that JsCallback2.
                    return EventDispatcher.newInterstitialForwarder(owner,
                            (InneractiveInterstitialView.InneractiveInterstitialAdListener) args.get(0), callback);
                }
            });

            functions.put(decode(212, 40, '\0').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> args, JsCallback2 callback) {
                    return EventDispatcher.newVideoProgressForwarder(owner, (InneractiveVideoProgressListener) args.get(0), callback);
                }
            });

            // Runs after the map is complete, so it cannot affect the map returned.
            int i = flowSeed + 9;
            flowState = i % 128;
            int i1 = i % 2;
            return functions;
        }


        // Looks up the SDK class for an encoded key; unknown keys give null.
        @Override
        public final Class findClass(String name) {
            // index starts at -1 and a case changes it only on a confirmed match, so a hash
            // collision or an unknown key keeps -1 and returns null.
            int index = -1;
            int hashCode = name.hashCode();
            // one and zero feed the ternary forms below and hold 1 and 0 for the whole method.
            int one = 1;
            int zero = 0;
            switch (hashCode) {
                case -1997571777:
                    if (name.equals(decode(503, 45, '\u4518').intern())) {
                        index = 7;
                    }
                    break;
                case -1713105746:
                    if (name.equals(decode(568, 20, '\0').intern())) {
                        index = 9;
                    }
                    break;
                case -1617311539:
                    // Non-zero only when the names are equal, so index 11 is set exactly on a
                    // match.
                    if ((!name.equals(decode(608, 27, '\0').intern()) ? 0 : one) != 0) {
                        index = 11;
                    }
                    break;
                case -1590183615:
                    if (name.equals(decode(788, 22, '\uebfe').intern())) {
                        index = 17;
                    }
                    break;
                case -1574757451:
                    if (name.equals(decode(703, 30, '\ueded').intern())) {
                        index = 14;
                    }
                    break;
                case -1452673136:
                    // Inverted: a mismatch gives one, which is non-zero, and breaks out, while a
                    // match sets index 8.
                    if ((name.equals(decode(548, 20, '\uaf1c').intern()) ? 0 : one) != 0) {
                        break;
                    }
                    index = 8;
                    break;
                case -1076888987:
                    if (name.equals(decode(273, 23, '\u63aa').intern())) {
                        index = 1;
                    }
                    break;
                case -762853771:
                    if (name.equals(decode(425, 61, '\0').intern())) {
                        index = 5;
                    }
                    break;
                case -715148769:
                    if (name.equals(decode(635, 33, '\0').intern())) {
                        // The parity of flowSeed + 3 picks the result. With flowSeed 1 the
                        // sum is 4, which is even, so index is 12. An odd sum gives 97, which has
                        // no case below, so null is returned.
                        int next = flowSeed + 3;
                        flowState = next % 128;
                        index = next % 2 != 0 ? 97 : 12;
                    }
                    break;
                case -547485086:
                    if (name.equals(decode(252, 21, '\uc6d4').intern())) {
                        index = 0;
                    }
                    break;
                case -312786562:
                    {
                        if ((name.equals(decode(296, 34, '\u8088').intern()) ? 1 : 0) != 1) {
                            break;
                        }
                        // Either parity returns com.inneractive.api.ads.sdk.InneractiveInternalBrowserActivity (index 2 when
                        // odd, 3 when even). Only flowSeed differs between the two.
                        int next = flowState + 17;
                        flowSeed = next % 128;
                        if ((next % 2 == 0 ? 1 : zero) != 1) {
                            index = 2;
                            break;
                        }
                        index = 3;
                        break;
                    }
                case -178687680:
                    // A mismatch gives 44, which differs from 88, and breaks out; a match sets
                    // index 18.
                    if ((name.equals(decode(810, 32, '\0').intern()) ? 88 : 44) != 88) {
                        break;
                    }
                    index = 18;
                    break;
                case 294468932:
                    {
                        if ((name.equals(decode(486, 17, '\ub4fa').intern()) ? 1 : zero) != 1) {
                            break;
                        }
                        // Here the two parities give different classes. An odd sum gives
                        // InneractiveCreativeType (index 1) and an even sum gives
                        // InneractiveAdView (index 6). For example, flowSeed 0 gives 77, which
                        // is odd.
                        int next = flowSeed + 77;
                        flowState = next % 128;
                        if (next % 2 != 0) {
                            index = 1;
                            break;
                        }
                        index = 6;
                        break;
                    }
                case 317383585:
                    if (name.equals(decode(765, 23, '\0').intern())) {
                        // An even sum gives InneractiveGlobalConfig. An odd sum gives 107, which
                        // maps to null. With flowSeed 1 the sum is 120, which is even.
                        int next = flowSeed + 119;
                        flowState = next % 128;
                        index = next % 2 != 0 ? 107 : 16;
                    }
                    break;
                case 577691770:
                    if (name.equals(decode(392, 33, '\ue35d').intern())) {
                        index = 4;
                    }
                    break;
                case 581244294:
                    if (name.equals(decode(733, 32, '\0').intern())) {
                        index = 15;
                    }
                    break;
                case 1079974627:
                    if (name.equals(decode(330, 62, '\0').intern())) {
                        index = 3;
                    }
                    break;
                case 1453033145:
                    if (name.equals(decode(588, 20, '\0').intern())) {
                        index = 10;
                        // The index is set before the counter step, so updating flowSeed cannot
                        // change the class returned.
                        int next = flowState + 71;
                        flowSeed = next % 128;
                        int parity = next % 2;
                    }
                    break;
                case 1454321009:
                    if (name.equals(decode(668, 35, '\0').intern())) {
                        index = 13;
                    }
                    break;
                default:
                    break;
            }
            // Indices 2 and 3, 4 and 5, and 6 and 7 share classes. Indices 97 and 107, and -1,
            // have no case and return null.
            switch (index) {
                case 0:
                    return InneractiveBannerType.class;
                case 1:
                    return InneractiveCreativeType.class;
                case 2:
                case 3:
                    return com.inneractive.api.ads.sdk.InneractiveInternalBrowserActivity.class;
                case 4:
                case 5:
                    return InneractiveInterstitialAdActivity.class;
                case 6:
                case 7:
                    return InneractiveAdView.class;
                case 8:
                    return com.inneractive.api.ads.sdk.InneractiveAdRequest.class;
                case 9:
                    return com.inneractive.api.ads.sdk.InneractiveAdManager.class;
                case 10:
                    return InneractiveErrorCode.class;
                case 11:
                    return InneractiveInterstitialView.class;
                case 12:
                    return InneractiveInterstitialView.InneractiveInterstitialAdListener.class;
                case 13:
                    return InterstitialForwarder.class;
                case 14:
                    return InneractiveBaseVideoViewConfig.class;
                case 15:
                    return InneractiveFullscreenVideoConfig.class;
                case 16:
                    return InneractiveGlobalConfig.class;
                case 17:
                    return InneractiveVideoConfig.class;
                case 18:
                    return InneractiveVideoProgressListener.class;
                default:
                    return null;
            }
        }

        /**
         * A chain of hash comparisons takes the place of a switch. Each hash is confirmed with
         * equals against a decoded key before an index is chosen, and four hashes map to four
         * InneractiveBannerType constants.
         */
        static Enum bannerTypeForName(String name) {
            int step = flowSeed + 121;
            flowState = step % 128;
            int parity = step % 2;
            // A null name throws NullPointerException here, after the counter update.
            int hashCode = name.hashCode();
            int index;
            if (hashCode != -2137885020) {
                int marker = 11;
                if (hashCode != -1502407627) {
                    if (hashCode != -481522631) {
                        // The ternary gives 42 for a non-matching name, so that case and any other
                        // hash both leave index at -1.
                        if (hashCode != 426000602 || (!name.equals(decode(855, 15, '\u5f49').intern()) ? 42 : marker) == 42) {
                            index = -1;
                        } else {
                            int next = flowSeed + 13;
                            flowState = next % 128;
                            // For this name the constant depends on parity. An even flowSeed +
                            // 13 gives XHTML_BANNER_AD, and an odd sum gives XHTML_TEXT_AD. With
                            // flowSeed 1 the sum is 14, so XHTML_BANNER_AD.
                            if (next % 2 == 0) {
                                index = 1;
                            } else {
                                index = 0;
                            }
                        }
                    } else if (!name.equals(decode(842, 13, '\0').intern())) {
                        index = -1;
                    } else {
                        index = 0;
                    }
                } else if ((name.equals(decode(870, 13, '\0').intern()) ? 35 : 20) == 35) {
                    int next = flowSeed + 11;
                    flowState = next % 128;
                    int nextParity = next % 2;
                    index = 2;
                } else {
                    index = -1;
                }
            } else if (name.equals(decode(883, 6, '\u4ce4').intern())) {
                index = 3;
            } else {
                index = -1;
            }
            // Index 0 also steps flowSeed from flowState before returning. The other constants
            // return directly, and -1 returns null.
            switch (index) {
                case 0:
                    {
                        InneractiveBannerType type = InneractiveBannerType.XHTML_TEXT_AD;
                        int next = flowState + 93;
                        flowSeed = next % 128;
                        int nextParity = next % 2;
                        return type;
                    }
                case 1:
                    return InneractiveBannerType.XHTML_BANNER_AD;
                case 2:
                    return InneractiveBannerType.JAVASCRIPT_AD;
                case 3:
                    return InneractiveBannerType.IFRAME;
                default:
                    return null;
            }
        }

        /**
         * The nested labeled blocks act as jump targets. The hash switch breaks out of the block
         * whose following code checks the name for one index, and each such check ends with break
         * resolved. A hash outside the table jumps straight to resolved, leaving index at -1, and
         * the method returns null.
         */
        static Enum creativeTypeForName(String name) {
            int step = flowSeed + 49;
            flowState = step % 128;
            int parity = step % 2;
            int firstMark = 99;
            int secondMark = 22;
            int index = -1;
            resolved: {
                toIndex2: {
                    toIndex8: {
                        toIndex0: {
                            setIndex4: {
                                toIndex4: {
                                    toIndex10: {
                                        toIndex6: {
                                            toIndex14: {
                                                toIndex13: {
                                                    toIndex12: {
                                                        toIndex7: {
                                                            toIndex9: {
                                                                toIndex15: {
                                                                    toIndex3: {
                                                                        toIndex5: {
                                                                            toIndex1: {
                                                                                // The branch is chosen by the parity of flowSeed
                                                                                // + 49 computed above.
                                                                                if ((parity != 0 ? 40 : 99) != 40) {
                                                                                    // Both branches switch on the same hash with the
                                                                                    // same jump targets, so the parity only changes
                                                                                    // which copy of the table runs.
                                                                                    switch (name.hashCode()) {
                                                                                        case -1791582592:
                                                                                            break toIndex2;
                                                                                        case -1665434628:
                                                                                            break toIndex8;
                                                                                        case -1530131311:
                                                                                            break toIndex0;
                                                                                        case -1421800346:
                                                                                            break toIndex4;
                                                                                        case -1134768071:
                                                                                            break toIndex10;
                                                                                        case -351058732:
                                                                                            break toIndex6;
                                                                                        case 256882447:
                                                                                            break toIndex14;
                                                                                        case 267856186:
                                                                                            break toIndex13;
                                                                                        case 394021966:
                                                                                            break toIndex12;
                                                                                        case 476367676:
                                                                                            break toIndex7;
                                                                                        case 665544685:
                                                                                            break toIndex9;
                                                                                        case 743935647:
                                                                                            break toIndex15;
                                                                                        case 1252972531:
                                                                                            break toIndex3;
                                                                                        case 1429611168:
                                                                                            break toIndex5;
                                                                                        case 1687008426:
                                                                                            break toIndex1;
                                                                                        // This case breaks only out of the switch, landing
                                                                                        // on the check right after the innermost block,
                                                                                        // which gives index 11.
                                                                                        case 1778435966:
                                                                                            break;
                                                                                        default:
                                                                                            break resolved;
                                                                                    }
                                                                                } else {
                                                                                    int hashCode = name.hashCode();
                                                                                    try {
                                                                                        int length = ((Object[]) null).length;
                                                                                    } catch (Throwable e) {
                                                                                        throw e;
                                                                                    }
                                                                                    switch (hashCode) {
                                                                                        case -1791582592:
                                                                                            break toIndex2;
                                                                                        case -1665434628:
                                                                                            break toIndex8;
                                                                                        case -1530131311:
                                                                                            break toIndex0;
                                                                                        case -1421800346:
                                                                                            break toIndex4;
                                                                                        case -1134768071:
                                                                                            break toIndex10;
                                                                                        case -351058732:
                                                                                            break toIndex6;
                                                                                        case 256882447:
                                                                                            break toIndex14;
                                                                                        case 267856186:
                                                                                            break toIndex13;
                                                                                        case 394021966:
                                                                                            break toIndex12;
                                                                                        case 476367676:
                                                                                            break toIndex7;
                                                                                        case 665544685:
                                                                                            break toIndex9;
                                                                                        case 743935647:
                                                                                            break toIndex15;
                                                                                        case 1252972531:
                                                                                            break toIndex3;
                                                                                        case 1429611168:
                                                                                            break toIndex5;
                                                                                        case 1687008426:
                                                                                            break toIndex1;
                                                                                        case 1778435966:
                                                                                            break;
                                                                                        default:
                                                                                            break resolved;
                                                                                    }
                                                                                }
                                                                                // A hash match whose text differs keeps index -1,
                                                                                // and the break that follows skips every other
                                                                                // check.
                                                                                if (name.equals(decode(1141, 9, '\0').intern())) {
                                                                                    index = 11;
                                                                                }
                                                                                break resolved;
                                                                            }
                                                                            if (name.equals(decode(907, 23, '\u2560').intern())) {
                                                                                index = 1;
                                                                            }
                                                                            break resolved;
                                                                        }
                                                                        // For this name the result depends on the parity of
                                                                        // flowSeed + 97. An odd sum jumps out of
                                                                        // setIndex4 and returns EXPANDABLE_ON_ROLLOVER, and
                                                                        // an even sum returns IN_BANNER_VIDEO_AUTOPLAY. With
                                                                        // flowSeed 0 the sum is 97, which is odd. A name
                                                                        // that does not match leaves index at -1.
                                                                        if (name.equals(decode(991, 24, '\0').intern())) {
                                                                            int next = flowSeed + 97;
                                                                            flowState = next % 128;
                                                                            if (next % 2 != 0) {
                                                                                break setIndex4;
                                                                            }
                                                                            index = 5;
                                                                        }
                                                                        break resolved;
                                                                    }
                                                                    if (name.equals(decode(950, 19, '\0').intern())) {
                                                                        index = 3;
                                                                    }
                                                                    break resolved;
                                                                }
                                                                // firstMark holds 99, so the condition is true only
                                                                // for a matching name, which gets index 15.
                                                                if ((!name.equals(decode(1216, 17, '\ua75d').intern()) ? 31
                                                                        : firstMark) != 31) {
                                                                    index = 15;
                                                                }
                                                                break resolved;
                                                            }
                                                            // Inverted: a mismatch gives 15, which differs from
                                                            // 75, and exits; a match sets index 9.
                                                            if ((name.equals(decode(1101, 33, '\ucb5e').intern()) ? 75 : 15)
                                                                    != 75) {
                                                                break resolved;
                                                            }
                                                            index = 9;
                                                            break resolved;
                                                        }
                                                        if (name.equals(decode(1045, 23, '\u119c').intern())) {
                                                            int next = flowSeed + 121;
                                                            flowState = next % 128;
                                                            int nextParity = next % 2;
                                                            index = 7;
                                                        }
                                                        break resolved;
                                                    }
                                                    if ((name.equals(decode(1150, 16, '\0').intern()) ? 20 : 83) != 20) {
                                                        break resolved;
                                                    }
                                                    index = 12;
                                                    break resolved;
                                                }
                                                if (name.equals(decode(1166, 28, '\0').intern())) {
                                                    index = 13;
                                                }
                                                break resolved;
                                            }
                                            // secondMark holds 22, so only a matching name sets
                                            // index 14.
                                            if ((!name.equals(decode(1194, 22, '\ub07c').intern()) ? 61 : secondMark) != 61) {
                                                index = 14;
                                            }
                                            break resolved;
                                        }
                                        if (name.equals(decode(1015, 30, '\u466b').intern())) {
                                            index = 6;
                                        }
                                        break resolved;
                                    }
                                    if (name.equals(decode(1134, 7, '\uf4e5').intern())) {
                                        index = 10;
                                    }
                                    break resolved;
                                }
                                // A mismatch exits; a match falls out of toIndex4 and setIndex4
                                // into the index 4 assignment below.
                                if (!name.equals(decode(969, 22, '\0').intern())) {
                                    break resolved;
                                }
                            }
                            // Also reached from the index 5 check above when the parity of
                            // flowSeed + 97 is odd, which jumps here after the name has already
                            // matched.
                            index = 4;
                            break resolved;
                        }
                        if (name.equals(decode(889, 18, '\u89a1').intern())) {
                            index = 0;
                        }
                        break resolved;
                    }
                    if ((name.equals(decode(1068, 33, '\ufc47').intern()) ? 55 : 88) != 88) {
                        index = 8;
                    }
                    break resolved;
                }
                if (name.equals(decode(930, 20, '\u0982').intern())) {
                    int next = flowSeed + 89;
                    flowState = next % 128;
                    int nextParity = next % 2;
                    index = 2;
                }
            }
            // Sixteen indices map to sixteen InneractiveCreativeType constants. Index 2 also steps
            // flowSeed before returning.
            switch (index) {
                case 0:
                    return InneractiveCreativeType.AUDIO_AD_AUTO_PLAY;
                case 1:
                    return InneractiveCreativeType.AUDIO_AD_USER_INITIATED;
                case 2:
                    {
                        InneractiveCreativeType type = InneractiveCreativeType.EXPANDABLE_AUTOMATIC;
                        int next = flowState + 103;
                        flowSeed = next % 128;
                        int nextParity = next % 2;
                        return type;
                    }
                case 3:
                    return InneractiveCreativeType.EXPANDABLE_ON_CLICK;
                case 4:
                    return InneractiveCreativeType.EXPANDABLE_ON_ROLLOVER;
                case 5:
                    return InneractiveCreativeType.IN_BANNER_VIDEO_AUTOPLAY;
                case 6:
                    return InneractiveCreativeType.IN_BANNER_VIDEO_USER_INITIATED;
                case 7:
                    return InneractiveCreativeType.POP_OVER_UNDER_UPONEXIT;
                case 8:
                    return InneractiveCreativeType.PROVOCATIVE_OR_SUGGESTIVE_IMAGERY;
                case 9:
                    return InneractiveCreativeType.SHAKY_FLASHING_FLICKERING_SMILIES;
                case 10:
                    return InneractiveCreativeType.SURVEYS;
                case 11:
                    return InneractiveCreativeType.TEXT_ONLY;
                case 12:
                    return InneractiveCreativeType.USER_INTERACTIVE;
                case 13:
                    return InneractiveCreativeType.WINDOW_DIALOG_OR_ALERT_STYLE;
                case 14:
                    return InneractiveCreativeType.HAS_AUDIO_ONOFF_BUTTON;
                case 15:
                    return InneractiveCreativeType.AD_CAN_BE_SKIPPED;
                default:
                    return null;
            }
        }

        static String bridgeStringOf(InneractiveInterstitialView view) {
            int step = flowSeed + 81;
            flowState = step % 128;
            String value;
            // Both branches compute value with the same call, so the string does not depend on the
            // parity of flowSeed + 81.
            if ((step % 2 != 0 ? 94 : 25) != 94) {
                value = DralatecBridge.ﻐ(view);
            } else {
                value = DralatecBridge.ﻐ(view);
                try {
                    ((EventDispatcher) null).baseHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
            int next = flowSeed + 23;
            flowState = next % 128;
            if ((next % 2 != 0 ? 1 : 0) != 0) {
                try {
                    ((EventDispatcher) null).baseHashCode();
                    return value;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return value;
        }

        static String globalConfigAppId(InneractiveGlobalConfig config) {
            int step = flowSeed + 17;
            flowState = step % 128;
            String appId;
            if ((step % 2 != 0 ? 18 : 19) != 19) {
                // Both branches read config.getAppId in the same way. A null config throws
                // NullPointerException.
                appId = config.getAppId();
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                appId = config.getAppId();
            }
            return appId;
        }

        static String adRequestAppId(com.inneractive.api.ads.sdk.InneractiveAdRequest request) {
            // The same pattern as globalConfigAppId, reading the app id from an ad request.
            int step = flowSeed + 53;
            flowState = step % 128;
            String appId;
            if ((step % 2 != 0 ? 52 : 8) != 8) {
                appId = request.getAppId();
                try {
                    int quotient = 91 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                appId = request.getAppId();
            }
            return appId;
        }

        static Object bridgeClass() {
            // Both counter writes read flowState, so this first value of flowSeed is
            // overwritten. flowSeed ends as (flowState + 123) % 128.
            int step = flowState + 61;
            flowSeed = step % 128;
            int parity = step % 2;
            // The Class from this call is returned as Object, unchanged.
            Class bridgeType = DralatecBridge.ﻐ();
            int next = flowState + 123;
            flowSeed = next % 128;
            if ((next % 2 == 0 ? 89 : 29) != 29) {
                try {
                    int quotient = 8 / 0;
                    return bridgeType;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return bridgeType;
        }

        static InneractiveInterstitialView.InneractiveInterstitialAdListener interstitialListenerOf(InneractiveInterstitialView view) {
            // Only the second write survives. flowSeed ends as (flowState + 97) % 128. A
            // null view throws NullPointerException at the getter.
            int step = flowState + 103;
            flowSeed = step % 128;
            int parity = step % 2;
            InneractiveInterstitialView.InneractiveInterstitialAdListener interstitialAdListener = view.getInterstitialAdListener();
            int next = flowState + 97;
            flowSeed = next % 128;
            int nextParity = next % 2;
            return interstitialAdListener;
        }

        /**
         * Both branches set the listener in the same way. The later write leaves flowSeed at
         * (flowState + 29) % 128.
         */
        static void assignInterstitialListener(InneractiveInterstitialView view,
                InneractiveInterstitialView.InneractiveInterstitialAdListener listener) {
            int step = flowState + 57;
            flowSeed = step % 128;
            if ((step % 2 == 0 ? 15 : 67) != 67) {
                view.setInterstitialAdListener(listener);
                try {
                    ((EventDispatcher) null).baseHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                view.setInterstitialAdListener(listener);
            }
            int next = flowState + 29;
            flowSeed = next % 128;
            if ((next % 2 == 0 ? 0 : 1) != 0) {
                return;
            }
            try {
                int quotient = 90 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Static access, so it works without any view. The value is passed through as Object.
         */
        static Object activeInterstitialListener() {
            int step = flowSeed + 97;
            flowState = step % 128;
            com.inneractive.api.ads.sdk.k.a activeAdListener;
            if ((step % 2 != 0 ? 1 : 0) != 1) {
                activeAdListener = InneractiveInterstitialAdActivity.getActiveAdListener();
            } else {
                activeAdListener = InneractiveInterstitialAdActivity.getActiveAdListener();
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return activeAdListener;
        }

        static Object newInterstitialForwarder(EventDispatcher owner, InneractiveInterstitialView.InneractiveInterstitialAdListener listener,
                JsCallback2 callback) {
            // owner.new makes owner the enclosing instance, so the forwarder dispatches through
            // that adapter.
            InterstitialForwarder forwarder = owner.new InterstitialForwarder(listener, callback);
            int step = flowState + 55;
            flowSeed = step % 128;
            if ((step % 2 == 0 ? 0 : 1) != 0) {
                return forwarder;
            }
            try {
                ((EventDispatcher) null).baseHashCode();
                return forwarder;
            } catch (Throwable e) {
                throw e;
            }
        }

        static Object newVideoProgressForwarder(EventDispatcher owner, InneractiveVideoProgressListener listener, JsCallback2 callback) {
            // Built before the counter update, which cannot change the instance returned.
            EventDispatcher.VideoProgressForwarder forwarder = owner.new VideoProgressForwarder(listener, callback);
            int step = flowSeed + 43;
            flowState = step % 128;
            if ((step % 2 != 0 ? 1 : 0) != 1) {
                return forwarder;
            }
            try {
                int quotient = 35 / 0;
                return forwarder;
            } catch (Throwable e) {
                throw e;
            }
        }

        // XORs a slice of encodedChars with the position-scaled decodeKey and the given key char.
        private static String decode(int offset, int length, char key) {
            // length must not be negative, or NegativeArraySizeException is thrown. offset +
            // length must not exceed encodedChars.length. A length of 0 returns an empty string
            // without reading the table.
            char[] chars = new char[length];
            int step = flowSeed + 91;
            flowState = step % 128;
            if (step % 2 != 0) {
            }
            // flowSeed is not written inside the loop, so each iteration writes the same flowState
            // value, (flowSeed + 77) % 128.
            for (int index = 0; (index < length ? 0 : 1) == 0; index++) {
                int next = flowSeed + 77;
                flowState = next % 128;
                int parity = next % 2;
                // index * decodeKey is a long, so the XOR is done in 64 bits and the two casts
                // keep only the low 16 bits. For index 2 the mask is (2 * decodeKey) ^ key,
                // truncated to a char.
                chars[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeKey ^ key);
            }
            return new String(chars);
        }

        /**
         * The unchecked cast to the inferred type parameter lets a checked exception escape
         * without a throws clause. The declared return type is never produced, so a caller can
         * write throw rethrow$(e).
         */
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }

        // Reports video progress events before handing them to the wrapped listener.
        final class VideoProgressForwarder implements InneractiveVideoProgressListener, ListenerSource {
            /**
             * Masks that decode XORs into every output char, together with the key-stream char.
             */
            private static char maskChar;
            private static int flowCounter;
            private static int flowToggle = 1;
            private static int maskInt = 2070851690;
            private static long maskLong;
            /**
             * The adapter that created this forwarder, captured at construction.
             */
            private EventDispatcher owner = EventDispatcher.this;
            private InneractiveVideoProgressListener delegate;
            private JsCallback2 callback;

            /**
             * Stores the wrapped progress listener, which may be null, and the callback for
             * dispatch.
             */
            VideoProgressForwarder(InneractiveVideoProgressListener ivpl,
                                   JsCallback2 jsCallback2) {
                this.delegate = ivpl;
                this.callback = jsCallback2;
            }

            @Override
            public final void onProgressVideoInSeconds(int i, int i2) {
                // Dispatches the two values, boxed, through owner, then forwards the primitives to
                // the delegate if it is set.
                int i3 = flowToggle + 69;
                flowCounter = i3 % 128;
                int i4 = i3 % 2;
                this.owner.dispatchEvent(this, this.callback,
                        decode("",
                        '\u14c3', -248519911, "", "\0\0\0\0").intern(), Integer.valueOf(i),
                        Integer.valueOf(i2));
                // Without a delegate the event stops after dispatch, and only the closing counter
                // step runs.
                if (this.delegate != null) {
                    int i5 = flowToggle + 99;
                    flowCounter = i5 % 128;
                    if ((i5 % 2 != 0 ? 76 : 27) != 27) {
                        this.delegate.onProgressVideoInSeconds(i, i2);
                        try {
                            Object[] objArr3 = null;
                            int length = objArr3.length;
                        } catch (Throwable th) {
                            throw th;
                        }
                    } else {
                        this.delegate.onProgressVideoInSeconds(i, i2);
                    }
                }
                int i6 = flowToggle + 77;
                flowCounter = i6 % 128;
                if ((i6 % 2 != 0 ? 62 : 70) != 62) {
                    return;
                }
                try {
                    Object[] objArr4 = null;
                    int length2 = objArr4.length;
                    return;
                } catch (Throwable th2) {
                    throw th2;
                }
            }

            @Override
            public final Object getListener() {
                // Both branches copy delegate in the same way, so the listener returned does not
                // depend on the parity.
                int i = flowToggle + 97;
                flowCounter = i % 128;
                InneractiveVideoProgressListener listener;
                if ((i % 2 != 0 ? 71 : 78) != 78) {
                    listener = this.delegate;
                    try {
                        int i2 = 8 / 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                } else {
                    listener = this.delegate;
                }
                int i3 = flowToggle + 33;
                flowCounter = i3 % 128;
                int i4 = i3 % 2;
                return listener;
            }

            /**
             * s is the text to decode, s1 seeds the four-char key state, s2 seeds the second state
             * array, and c and i adjust one entry of each state.
             */
            private static String decode(String s, char c, int i, String s1, String s2) {
                Object o = s1;
                Object o1 = s;
                // A null s2 leaves cs null, and the clone below then throws NullPointerException.
                // The same holds for s1 through cs1.
                char[] cs = (char[]) ((s2 != null ? 51 : 74) != 74 ? s2.toCharArray() : s2);
                int i1 = 0;
                if ((s1 != null ? 65 : 2) != 2) {
                    int i2 = flowCounter + 65;
                    flowToggle = i2 % 128;
                    int i3 = i2 % 2;
                    o = s1.toCharArray();
                    int i4 = flowToggle + 81;
                    flowCounter = i4 % 128;
                    if (i4 % 2 != 0) {}
                }
                char[] cs1 = (char[]) o;
                if (s != null) {
                    int i2 = flowCounter + 113;
                    flowToggle = i2 % 128;
                    int i3 = i2 % 2;
                    o1 = s.toCharArray();
                }
                char[] cs2 = (char[]) o1;
                // Both state arrays are cloned, so the changes that the loop makes through
                // KeyStream.advance affect only these working copies.
                char[] cs3 = (char[]) cs1.clone();
                char[] cs4 = (char[]) cs.clone();
                // cs3 must have at least one entry, and cs4 at least three for the next line.
                cs3[0] = (char) (c ^ cs3[0]);
                cs4[2] += (char) i;
                int length = cs2.length;
                char[] cs5 = new char[length];
                // The state is advanced before each char is produced. The key entry used is (i1 +
                // 3) % 4, so i1 = 0 reads cs3[3] and i1 = 1 reads cs3[0], which means cs3 needs at
                // least four entries.
                for (; (i1 < length ? 54 : 83) != 83; i1++) {
                    KeyStream.advance(cs3, cs4, i1);
                    cs5[i1] = (char) (int) (cs2[i1] ^ cs3[(i1 + 3) % 4] ^ maskLong ^ maskInt ^ maskChar);
                }
                return new String(cs5);
            }
        }


        // Reports interstitial events before handing them to the wrapped listener.
        class InterstitialForwarder implements InneractiveInterstitialView.InneractiveInterstitialAdListener, ListenerSource {
            /**
             * Counters of this forwarder class. They are separate from EventDispatcher's counters
             * but shared by all forwarder instances.
             */
            private static int flowCounter;
            private static int flowToggle = 1;
            private static char[] cipherTable;
            private static long cipherKey;
            private EventDispatcher owner = EventDispatcher.this;
            private InneractiveInterstitialView.InneractiveInterstitialAdListener delegate;
            private JsCallback2 callback;

            static {
                // Loads a 524-char table. The last slice used, offset 453 with length 71, ends
                // exactly at that size.
                char[] cs = new char[524];
                try {
                    ByteBuffer.wrap(""
                            .getBytes("")).asCharBuffer().get(cs, 0, 524);
                } catch (UnsupportedEncodingException e) {
                    // A failed charset lookup is wrapped in ExceptionInInitializerError, so the
                    // class fails to initialize and no forwarder can be created.
                    throw new ExceptionInInitializerError(e);
                }
                // Read only by this class's decode, together with cipherKey.
                cipherTable = cs;
                cipherKey = 5862743593381999550L;
            }

            /**
             * Stores the wrapped interstitial listener, which may be null, and the callback for
             * dispatch.
             */
            InterstitialForwarder(InneractiveInterstitialView.InneractiveInterstitialAdListener iiadl,
                                  JsCallback2 jsCallback2) {
                this.delegate = iiadl;
                this.callback = jsCallback2;
            }

            @Override
            public void inneractiveInterstitialLoaded(InneractiveInterstitialView inneractiveInterstitialView) {
                // Dispatches the view and then forwards when a delegate exists. The ternary is
                // equivalent to delegate != null.
                this.owner.dispatchEvent(this, this.callback, decode(0, 63, '\0').intern(), inneractiveInterstitialView);
                if ((this.delegate != null ? 19 : 14) == 19) {
                    int i2 = flowCounter + 77;
                    flowToggle = i2 % 128;
                    int i3 = i2 % 2;
                    this.delegate.inneractiveInterstitialLoaded(inneractiveInterstitialView);
                }
                int i4 = flowCounter + 89;
                flowToggle = i4 % 128;
                int i5 = i4 % 2;
            }

            @Override
            public void inneractiveInterstitialFailed(InneractiveInterstitialView inneractiveInterstitialView, InneractiveErrorCode inneractiveErrorCode) {
                int i2 = flowCounter + 57;
                flowToggle = i2 % 128;
                int i3 = i2 % 2;
                int i = 0;
                if (i3 == 0) {
                    EventDispatcher eventDispatcher = this.owner;
                    JsCallback2 jsCallback2 = this.callback;
                    String str3 = decode(111, 68, '\ucd5c').intern();
                    Object[] objArr2 = new Object[5];
                    objArr2[1] = inneractiveInterstitialView;
                    objArr2[1] = inneractiveErrorCode;
                    eventDispatcher.dispatchEvent(this, jsCallback2, str3, objArr2);
                    if ((this.delegate != null ? 1 : i) != 1) {
                        return;
                    }
                } else {
                    // Taken when flowCounter + 57 is odd. It dispatches the view and the error
                    // code, and returns when no delegate exists.
                    this.owner.dispatchEvent(this, this.callback, decode(63, 63, '\ucd5c').intern(), inneractiveInterstitialView, inneractiveErrorCode);
                    if ((this.delegate != null ? 72 : 8) == 8) {
                        return;
                    }
                }
                // Reached only with a delegate, because both branches return early otherwise.
                this.delegate.inneractiveInterstitialFailed(inneractiveInterstitialView, inneractiveErrorCode);
                int i4 = flowToggle + 123;
                flowCounter = i4 % 128;
                int i5 = i4 % 2;
            }

            @Override
            public void inneractiveInterstitialShown(InneractiveInterstitialView inneractiveInterstitialView) {
                int i2 = flowToggle + 45;
                flowCounter = i2 % 128;
                int i3 = i2 % 2;
                int i = 0;
                if (i3 != 0) {
                    this.owner.dispatchEvent(this, this.callback, decode(107, 103, '\ua034').intern(), inneractiveInterstitialView);
                    if ((this.delegate == null ? 1 : i) == 1) {
                        return;
                    }
                } else {
                    this.owner.dispatchEvent(this, this.callback, decode(126, 62, '\ua034').intern(), inneractiveInterstitialView);
                    if ((this.delegate != null ? 1 : i) == 0) {
                        return;
                    }
                }
                // Runs only after the dispatch and only when a delegate exists.
                this.delegate.inneractiveInterstitialShown(inneractiveInterstitialView);
                int i4 = flowToggle + 103;
                flowCounter = i4 % 128;
                int i5 = i4 % 2;
            }

            @Override
            public void inneractiveInterstitialClicked(InneractiveInterstitialView inneractiveInterstitialView) {
                // The event is dispatched first. The parity test only decides which of two
                // identical forward calls runs.
                this.owner.dispatchEvent(this, this.callback, decode(188, 64, '\ucca7').intern(), inneractiveInterstitialView);
                if ((this.delegate == null ? 1 : 0) != 1) {
                    int i = flowToggle + 39;
                    flowCounter = i % 128;
                    if ((i % 2 != 0 ? 65 : 15) != 65) {
                        this.delegate.inneractiveInterstitialClicked(inneractiveInterstitialView);
                    } else {
                        this.delegate.inneractiveInterstitialClicked(inneractiveInterstitialView);
                        try {
                            Object[] objArr2 = null;
                            int length = objArr2.length;
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                }
                int i2 = flowToggle + 55;
                flowCounter = i2 % 128;
                int i3 = i2 % 2;
            }

            @Override
            public void inneractiveInterstitialDismissed(InneractiveInterstitialView inneractiveInterstitialView) {
                EventDispatcher eventDispatcher = this.owner;
                JsCallback2 jsCallback2 = this.callback;
                // The event name is decoded before dispatch. The delegate is called only if it is
                // non-null.
                String str = decode(252, 66, '\ufe6e').intern();
                int one = 1;
                eventDispatcher.dispatchEvent(this, jsCallback2, str, inneractiveInterstitialView);
                if (this.delegate != null) {
                    int i = flowCounter + 79;
                    flowToggle = i % 128;
                    if ((i % 2 != 0 ? 0 : one) != 0) {
                        this.delegate.inneractiveInterstitialDismissed(inneractiveInterstitialView);
                        try {
                            ((InterstitialForwarder) null).baseHashCode();
                        } catch (Throwable th) {
                            throw th;
                        }
                    } else {
                        this.delegate.inneractiveInterstitialDismissed(inneractiveInterstitialView);
                    }
                }
                int i2 = flowToggle + 5;
                flowCounter = i2 % 128;
                if ((i2 % 2 != 0 ? 18 : 73) != 73) {
                    try {
                        ((InterstitialForwarder) null).baseHashCode();
                        return;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            }

            @Override
            public void inneractiveAdWillOpenExternalApp(InneractiveAdView inneractiveAdView) {
                // This callback receives an InneractiveAdView rather than the interstitial view,
                // and that view object is dispatched as it is.
                EventDispatcher eventDispatcher = this.owner;
                JsCallback2 jsCallback2 = this.callback;
                String str = decode(318, 66, '\0').intern();
                int one = 1;
                eventDispatcher.dispatchEvent(this, jsCallback2, str, inneractiveAdView);
                if ((this.delegate != null ? 81 : 84) == 81) {
                    int i2 = flowCounter + 125;
                    flowToggle = i2 % 128;
                    if ((i2 % 2 != 0 ? 0 : one) != 0) {
                        this.delegate.inneractiveAdWillOpenExternalApp(inneractiveAdView);
                        try {
                            Object[] objArr2 = null;
                            int length = objArr2.length;
                        } catch (Throwable th) {
                            throw th;
                        }
                    } else {
                        this.delegate.inneractiveAdWillOpenExternalApp(inneractiveAdView);
                    }
                }
                int i3 = flowToggle + 87;
                flowCounter = i3 % 128;
                int i4 = i3 % 2;
            }

            @Override
            public void inneractiveInternalBrowserDismissed(InneractiveAdView inneractiveAdView) {
                int i2 = flowCounter + 23;
                flowToggle = i2 % 128;
                if ((i2 % 2 == 0 ? 1 : 0) != 1) {
                    this.owner.dispatchEvent(this, this.callback, decode(384, 69, '\uf896').intern(), inneractiveAdView);
                    if ((this.delegate != null ? 37 : 60) == 60) {
                        return;
                    }
                } else {
                    this.owner.dispatchEvent(this, this.callback, decode(29141, 56, '\uf896').intern(), inneractiveAdView);
                    if (this.delegate == null) {
                        return;
                    }
                }
                // Forwards the ad view after dispatch, only when a delegate exists.
                this.delegate.inneractiveInternalBrowserDismissed(inneractiveAdView);
                int i3 = flowCounter + 121;
                flowToggle = i3 % 128;
                if (i3 % 2 == 0) {}
            }

            @Override
            public void inneractiveInterstitialVideoCompleted(InneractiveInterstitialView inneractiveInterstitialView) {
                // Dispatches the view, then forwards it to the delegate when one is set.
                this.owner.dispatchEvent(this, this.callback, decode(453, 71, '\0').intern(), inneractiveInterstitialView);
                if ((this.delegate == null ? 0 : 1) != 0) {
                    int i = flowCounter + 55;
                    flowToggle = i % 128;
                    if ((i % 2 == 0 ? 18 : 9) != 9) {
                        this.delegate.inneractiveInterstitialVideoCompleted(inneractiveInterstitialView);
                        try {
                            Object[] objArr2 = null;
                            int length = objArr2.length;
                        } catch (Throwable th) {
                            throw th;
                        }
                    } else {
                        this.delegate.inneractiveInterstitialVideoCompleted(inneractiveInterstitialView);
                    }
                }
                int i4 = flowCounter + 3;
                flowToggle = i4 % 128;
                if (i4 % 2 == 0) {
                    try {
                        ((InterstitialForwarder) null).baseHashCode();
                        return;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            }

            @Override
            public final Object getListener() {
                // Returns delegate unchanged, possibly null.
                int i = flowCounter + 77;
                flowToggle = i % 128;
                int i2 = i % 2;
                InneractiveInterstitialView.InneractiveInterstitialAdListener listener = this.delegate;
                int i3 = flowToggle + 77;
                flowCounter = i3 % 128;
                if ((i3 % 2 != 0 ? 59 : 0) != 59) {
                    return listener;
                }
                try {
                    int i4 = 51 / 0;
                    return listener;
                } catch (Throwable th) {
                    throw th;
                }
            }

            /**
             * Uses the same XOR scheme as EventDispatcher.decode, but with cipherTable and
             * cipherKey. start + length must not exceed 524.
             */
            private static String decode(int start, int length, char c) {
                int i2 = flowToggle + 97;
                flowCounter = i2 % 128;
                int i3 = i2 % 2;
                char[] cs = new char[length];
                for (int i4 = 0; (i4 < length ? 1 : 0) == 1; i4++) {
                    int i5 = flowToggle + 9;
                    flowCounter = i5 % 128;
                    int i6 = i5 % 2;
                    cs[i4] = (char) (int) (cipherTable[start + i4] ^ i4 * cipherKey ^ c);
                }
                return new String(cs);
            }

            /**
             * Calls the superclass hashCode, skipping any override in this forwarder.
             */
            private int baseHashCode() {
                return super.hashCode();
            }
        }

        /**
         * Calls AdapterBase's hashCode, skipping any override in this adapter.
         */
        private int baseHashCode() {
            return super.hashCode();
        }
    }
}
