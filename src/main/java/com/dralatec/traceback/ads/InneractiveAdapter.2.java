package com.dralatec.traceback.ads;

import android.view.ViewGroup;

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
import com.dralatec.traceback.IAgent;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class InneractiveAdapter extends AdapterBase {

    public static final class InneractiveBridge extends InneractiveAdapter {

        // Counters stepped by the opaque predicates spread through this class.
        private static int cycleSeed = 1;
        /**
         * This starts at 0, while cycleSeed starts at 1. Every update reduces a non-negative sum
         * modulo 128, so both counters stay within 0..127 and the additions cannot overflow. Both
         * fields are static, so all bridge instances share them and update them without locking.
         */
        private static int hookOffset;
        private static char[] encodedChars;
        private static long decodeKey;

        public InneractiveBridge(String backref, IAgent agent) {
            super(backref, agent);
        }

        @Override
        public final String getSdkVersion() {
            // The counter updates do not feed the return value. Starting from hookOffset 0,
            // cycleSeed becomes (0 + 97) % 128 = 97, and then hookOffset becomes (97 + 19) % 128 =
            // 116.
            cycleSeed = (hookOffset + 97) % 128;
            int hookSeed = (hookOffset + 97) % 2;
            String service = InneractiveAdManager.getVersion();
            hookOffset = (cycleSeed + 19) % 128;
            int protectSeed = (cycleSeed + 19) % 2;
            return service;
        }

        // Maps an encoded class key to the Inneractive SDK class it stands for.
        @Override
        final Class resolveClass(String className) {
            // The lookup has two stages: the key is first turned into a small index, and the index
            // is then turned into a class. An index of -1 means no key matched and falls to the
            // default, which yields null.
            int index;
            lookup: {
                int step;
                // The hashCode switch only narrows the candidates. Each case still compares with
                // equals, so a different key that shares a hash ends at index -1. A null className
                // throws NullPointerException here.
                switch (className.hashCode()) {
                    case -2099265035:
                        if (className.equals(decryptString(855, 23, '\0').intern())) {
                            index = 28;
                            break lookup;
                        }
                        break;
                    case -2005361359:
                        // The ternary only restates the equals result: 81 means a match and 16
                        // means no match.
                        if ((className.equals(decryptString(878, 25, '\u5e0b').intern()) ? 81 : 16) != 16) {
                            index = 29;
                            break lookup;
                        }
                        break;
                    case -1764994669:
                        // The ternary only restates the equals result: 17 means a match and 88
                        // means no match.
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
                            int next = hookOffset + 93;
                            cycleSeed = next % 128;
                            // Counter parity picks index 2 or 3. Both map to
                            // InneractiveFullscreenAdActivity, so the returned class does not
                            // depend on the counter here.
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
                        // Here 14 means a match, and any other value leaves the switch with no
                        // index set.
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
                // This is reached when no case hash matched or when the equals check inside the
                // matching case failed.
                index = -1;
            }
            // Several indexes share one class (0/1, 2/3, 4/5, 6/7, 8/9), so two distinct keys can
            // resolve to the same type.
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
                    return InternalBrowserWrapper.class;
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
                // Unknown indexes, including -1, return null, and callers have to handle that.
                default:
                    return null;
            }
        }

        @Override
        final Map<String, Handler2> getFunctionMap() {
            // A fresh map with new handler objects is built on every call, and nothing is cached
            // between calls. The keys are decoded strings, interned before they are inserted.
            final Map<String, Handler2> functionMap = new HashMap<String, Handler2>();
            // Each handler reads its arguments by position and casts them. A wrong type throws
            // ClassCastException, and a list that is too short throws IndexOutOfBoundsException.
            // Only the wrap handlers use the callback.
            functionMap.put(decryptString(1136, 26, '\0').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> parameters, JsCallback2 callback) {
                    return InneractiveBridge.getCurrentProcessedRequest((InneractiveAdSpot) parameters.get(0));
                }
            });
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
            functionMap.put(decryptString(1233, 25, '\u7fe2').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> parameters, JsCallback2 callback) {
                    return InneractiveBridge.getSelectedUnitController((InneractiveAdSpot) parameters.get(0));
                }
            });
            functionMap.put(decryptString(1258, 28, '\u9f96').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> parameters, JsCallback2 callback) {
                    return InneractiveBridge.getControllerValue((InneractiveUnitController) parameters.get(0));
                }
            });
            functionMap.put(decryptString(1286, 17, '\u272f').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> parameters, JsCallback2 callback) {
                    return InneractiveBridge.getContentEventsListener(
                            (InneractiveFullscreenVideoContentController) parameters.get(0));
                }
            });
            functionMap.put(decryptString(1303, 17, '\0').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> parameters, JsCallback2 callback) {
                    // The first argument is cast to the general content controller and the second
                    // to VideoContentListener. Both must be present in the list.
                    InneractiveBridge.setContentEventsListener(
                            (InneractiveContentController) parameters.get(0),
                            (VideoContentListener) parameters.get(1));
                    // Setting a listener has no result, so the handler returns null.
                    return null;
                }
            });
            functionMap.put(decryptString(1320, 9, '\u0a25').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> parameters, JsCallback2 callback) {
                    return InneractiveBridge.getAdSpot((InneractiveAdViewUnitController) parameters.get(0));
                }
            });
            functionMap.put(decryptString(1329, 22, '\0').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> parameters, JsCallback2 callback) {
                    // This takes a single String argument. Any other type at position 0 throws
                    // ClassCastException.
                    return InneractiveBridge.enumValueOf((String) parameters.get(0));
                }
            });
            functionMap.put(decryptString(1351, 20, '\uef77').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> parameters, JsCallback2 callback) {
                    // This takes no arguments, and the parameter list is never read.
                    return InneractiveBridge.readIntValue();
                }
            });
            functionMap.put(decryptString(1371, 29, '\u8ef4').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> parameters, JsCallback2 callback) {
                    // The wrap handlers pass along both this bridge instance and the caller's
                    // callback, so each wrapper is tied to this adapter and that callback.
                    return InneractiveBridge.wrapVideoViewListener(InneractiveBridge.this,
                            (IArichMediaVideoView.BaseVideoViewListener) parameters.get(0), callback);
                }
            });
            functionMap.put(decryptString(1400, 45, '\0').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> parameters, JsCallback2 callback) {
                    return InneractiveBridge.wrapFullscreenAdEventsListener(InneractiveBridge.this,
                            (InneractiveFullscreenAdEventsListener) parameters.get(0), callback);
                }
            });
            functionMap.put(decryptString(1445, 28, '\0').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> parameters, JsCallback2 callback) {
                    return InneractiveBridge.wrapVideoContentListener(InneractiveBridge.this,
                            (VideoContentListener) parameters.get(0), callback);
                }
            });
            functionMap.put(decryptString(1473, 31, '\u8972').intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> parameters, JsCallback2 callback) {
                    return InneractiveBridge.wrapInternalBrowserListener(InneractiveBridge.this,
                            (InneractiveInternalBrowserActivity.InternalBrowserListener) parameters.get(0), callback);
                }
            });
            // The counters advance once per map build, after every handler has been registered.
            cycleSeed = (hookOffset + 115) % 128;
            int protectSeed = (hookOffset + 115) % 2;
            return functionMap;
        }

        /**
         * Each static accessor below uses its SDK argument directly. A null argument throws
         * NullPointerException on the first call made on it.
         */
        static InneractiveAdRequest getCurrentProcessedRequest(InneractiveAdSpot spot) {
            int next = cycleSeed + 105;
            hookOffset = next % 128;
            int parity = next % 2;
            // Both counter steps around this call leave the request untouched. Only the shared
            // counters change.
            InneractiveAdRequest currentProcessedRequest = spot.getCurrentProcessedRequest();
            int after = hookOffset + 39;
            cycleSeed = after % 128;
            int afterParity = after % 2;
            return currentProcessedRequest;
        }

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
         * The content is returned as Object, so callers need not name the SDK's internal content
         * type.
         */
        static Object getAdContent(InneractiveAdSpot spot) {
            int next = hookOffset + 41;
            cycleSeed = next % 128;
            // The declared type is the SDK's own content class, but the method hands it out as
            // plain Object.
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

        static boolean isFullscreenAd(InneractiveAdSpot spot) {
            int next = hookOffset + 101;
            cycleSeed = next % 128;
            boolean fullscreenAd;
            if ((next % 2 == 0 ? 0 : 1) != 1) {
                // The result of getAdContent() is used without a null check, so null content
                // throws NullPointerException.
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

        static boolean isVideoAd(InneractiveAdSpot spot) {
            int next = cycleSeed + 21;
            hookOffset = next % 128;
            int parity = next % 2;
            // The result of getAdContent() is used without a null check, so null content throws
            // NullPointerException.
            boolean videoAd = spot.getAdContent().isVideoAd();
            int after = hookOffset + 123;
            cycleSeed = after % 128;
            int afterParity = after % 2;
            return videoAd;
        }

        static String getClickThroughUrl(InneractiveAdSpot spot) {
            int next = hookOffset + 91;
            cycleSeed = next % 128;
            int parity = next % 2;
            // The URL comes straight from the ad content. getAdContent() is not null-checked
            // first.
            String clickThroughUrl = spot.getAdContent().getClickThroughUrl();
            int after = cycleSeed + 69;
            hookOffset = after % 128;
            int afterParity = after % 2;
            return clickThroughUrl;
        }

        /**
         * The layout is returned as a ViewGroup widened to Object, matching the Object result
         * every handler returns.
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
         * This returns whatever controller the spot currently has selected. No check is made on it
         * here.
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
    }

}
