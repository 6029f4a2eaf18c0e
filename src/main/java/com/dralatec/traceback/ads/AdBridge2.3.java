package com.dralatec.traceback.ads;

import com.smaato.soma.AdListenerInterface;
import com.smaato.soma.AdSettings;
import com.smaato.soma.AdType;
import com.smaato.soma.AlertBannerStateListener;
import com.smaato.soma.BannerStateListener;
import com.smaato.soma.BannerView;
import com.smaato.soma.BaseView;
import com.smaato.soma.FullScreenBanner;
import com.smaato.soma.SentryClient;
import com.smaato.soma.ToasterBanner;
import com.smaato.soma.VideoInterface;
import com.smaato.soma.VideoListener;
import com.smaato.soma.internal.ReceivedBanner;
import com.smaato.soma.internal.vast.CompanionAd;
import com.smaato.soma.internal.vast.VASTAd;
import com.smaato.soma.interstitial.Interstitial;
import com.smaato.soma.interstitial.InterstitialAdListener;
import com.smaato.soma.video.RewardedVideo;
import com.smaato.soma.video.RewardedVideoListener;
import com.smaato.soma.video.VASTAdListener;
import com.smaato.soma.video.VASTView;
import com.smaato.soma.video.Video;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Exposes getters, setters and listener wrappers of the Smaato SDK as named handlers, so callers
 * can reach SDK objects by handler name and a positional argument list.
 */
public final class AdBridge2 extends AdapterBase {
    // Rolling counters; some of their values deliberately trigger a fault below.
    private static int stateA;
    /**
     * Every write to stateA or stateB is a non-negative sum taken modulo 128, so both stay within
     * 0 to 127 and the additions never overflow.
     */
    private static int stateB = 1;
    private static long keyMask;
    private static char[] charTable;

    @Override
    final Map<String, Handler2> createHandlerMap() {
        // A fresh map is built on every call. Because it is a HashMap, a key produced twice would
        // keep only the later handler.
        Map<String, Handler2> handlers = new HashMap<String, Handler2>();
        // The wrap handlers capture this reference, so the wrappers they build report back through
        // this bridge instance.
        final AdBridge2 bridge = this;

        // Keys are computed by decodeString when the map is built and interned, so lookups by
        // equal strings find them. The handler takes the first argument as a String; a wrong type
        // throws ClassCastException and an empty list throws IndexOutOfBoundsException, neither
        // caught here.
        handlers.put(decodeString(1044, 13, (char) 11117).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, JsCallback2 cb) {
                return AdBridge2.valueFromName((String) args.get(0));
            }
        });

        // Each handler casts args by position and passes them straight on. A null argument reaches
        // the SDK call and throws NullPointerException there; nothing here catches it.
        handlers.put(decodeString(1057, 9, (char) 0).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, JsCallback2 cb) {
                return AdBridge2.getBannerAdType((ReceivedBanner) args.get(0));
            }
        });

        handlers.put(decodeString(1066, 18, (char) 0).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, JsCallback2 cb) {
                return AdBridge2.isMediationSuccess((ReceivedBanner) args.get(0));
            }
        });

        handlers.put(decodeString(1084, 16, (char) 33624).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, JsCallback2 cb) {
                return AdBridge2.getRichMediaData((ReceivedBanner) args.get(0));
            }
        });

        handlers.put(decodeString(1100, 21, (char) 0).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, JsCallback2 cb) {
                return AdBridge2.getViewAdSettings((BaseView) args.get(0));
            }
        });

        handlers.put(decodeString(1121, 23, (char) 0).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, JsCallback2 cb) {
                return AdBridge2.getPublisherId((AdSettings) args.get(0));
            }
        });

        handlers.put(decodeString(1144, 21, (char) 0).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, JsCallback2 cb) {
                return AdBridge2.getAdspaceId((AdSettings) args.get(0));
            }
        });

        handlers.put(decodeString(1165, 23, (char) 46294).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, JsCallback2 cb) {
                return AdBridge2.getReceivedAdType((ReceivedBanner) args.get(0));
            }
        });

        handlers.put(decodeString(1188, 25, (char) 0).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, JsCallback2 cb) {
                return AdBridge2.getClickUrl((ReceivedBanner) args.get(0));
            }
        });

        handlers.put(decodeString(1213, 22, (char) 14797).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, JsCallback2 cb) {
                return AdBridge2.getBannerStateListener((BaseView) args.get(0));
            }
        });

        // Setter handlers read two arguments, target first and listener second, and return null
        // because the setter returns nothing.
        handlers.put(decodeString(1235, 22, (char) 19158).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, JsCallback2 cb) {
                AdBridge2.setBannerStateListener((BaseView) args.get(0), (BannerStateListener) args.get(1));
                return null;
            }
        });

        handlers.put(decodeString(1257, 27, (char) 32521).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, JsCallback2 cb) {
                return AdBridge2.getAlertBannerStateListener((FullScreenBanner) args.get(0));
            }
        });

        handlers.put(decodeString(1284, 27, (char) 12645).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, JsCallback2 cb) {
                AdBridge2.setAlertBannerStateListener((FullScreenBanner) args.get(0), (AlertBannerStateListener) args.get(1));
                return null;
            }
        });

        handlers.put(decodeString(1311, 25, (char) 0).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, JsCallback2 cb) {
                return AdBridge2.getInterstitialAdSettings((Interstitial) args.get(0));
            }
        });

        handlers.put(decodeString(1336, 18, (char) 9890).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, JsCallback2 cb) {
                return AdBridge2.videoData((Video) args.get(0));
            }
        });

        handlers.put(decodeString(1354, 26, (char) 0).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, JsCallback2 cb) {
                return AdBridge2.rewardedVideoData((RewardedVideo) args.get(0));
            }
        });

        handlers.put(decodeString(1380, 23, (char) 21808).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, JsCallback2 cb) {
                return AdBridge2.bannerViewData((BannerView) args.get(0));
            }
        });

        handlers.put(decodeString(1403, 26, (char) 0).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, JsCallback2 cb) {
                return AdBridge2.toasterBannerData((ToasterBanner) args.get(0));
            }
        });

        handlers.put(decodeString(1429, 17, (char) 21131).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, JsCallback2 cb) {
                return AdBridge2.vastViewData((VASTView) args.get(0));
            }
        });

        handlers.put(decodeString(1446, 9, (char) 6031).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, JsCallback2 cb) {
                return AdBridge2.vastViewDetails((VASTView) args.get(0));
            }
        });

        handlers.put(decodeString(1455, 24, (char) 0).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, JsCallback2 cb) {
                return AdBridge2.vastAdDetails((VASTAd) args.get(0));
            }
        });

        // This handler ignores both its arguments and the callback.
        handlers.put(decodeString(1479, 23, (char) 0).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, JsCallback2 cb) {
                return AdBridge2.fetchStackDepth();
            }
        });

        // Only the wrap handlers below use cb. The getters and setters ignore it.
        handlers.put(decodeString(1502, 30, (char) 0).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, JsCallback2 cb) {
                return AdBridge2.fetchSentryClient((SentryClient) args.get(0));
            }
        });

        handlers.put(decodeString(1532, 17, (char) 29996).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, JsCallback2 cb) {
                return AdBridge2.vastAdListenerOf((VASTView) args.get(0));
            }
        });

        handlers.put(decodeString(1549, 17, (char) 0).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, JsCallback2 cb) {
                AdBridge2.assignVastAdListener((VASTView) args.get(0), (VASTAdListener) args.get(1));
                return null;
            }
        });

        handlers.put(decodeString(1566, 24, (char) 0).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, JsCallback2 cb) {
                return AdBridge2.rewardedVideoListenerOf((VASTView) args.get(0));
            }
        });

        handlers.put(decodeString(1590, 24, (char) 0).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, JsCallback2 cb) {
                return AdBridge2.applyRewardedVideoListener((VASTView) args.get(0), (RewardedVideoListener) args.get(1));
            }
        });

        handlers.put(decodeString(1614, 14, (char) 0).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, JsCallback2 cb) {
                return AdBridge2.vastAdProperty((VASTAd) args.get(0));
            }
        });

        handlers.put(decodeString(1628, 11, (char) 0).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, JsCallback2 cb) {
                return AdBridge2.vastAdAttribute((VASTAd) args.get(0));
            }
        });

        handlers.put(decodeString(1639, 21, (char) 60962).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, JsCallback2 cb) {
                return AdBridge2.vastAdValue((VASTAd) args.get(0));
            }
        });

        handlers.put(decodeString(1660, 20, (char) 29181).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, JsCallback2 cb) {
                return AdBridge2.vastAdData((VASTAd) args.get(0));
            }
        });

        handlers.put(decodeString(1680, 24, (char) 26325).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, JsCallback2 cb) {
                return AdBridge2.companionAdData((CompanionAd) args.get(0));
            }
        });

        handlers.put(decodeString(1704, 26, (char) 11331).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, JsCallback2 cb) {
                return AdBridge2.companionAdText((CompanionAd) args.get(0));
            }
        });

        handlers.put(decodeString(1730, 18, (char) 39362).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, JsCallback2 cb) {
                return AdBridge2.companionAdList((CompanionAd) args.get(0));
            }
        });

        handlers.put(decodeString(1748, 24, (char) 0).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, JsCallback2 cb) {
                return AdBridge2.companionAdString((CompanionAd) args.get(0));
            }
        });

        handlers.put(decodeString(1772, 17, (char) 26938).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, JsCallback2 cb) {
                return AdBridge2.enumFromName((String) args.get(0));
            }
        });

        // The wrap handlers take the listener as the only argument and hand the callback to the
        // wrapper along with the bridge.
        handlers.put(decodeString(1789, 32, (char) 0).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, JsCallback2 cb) {
                return AdBridge2.wrapAlertBannerStateListener(bridge, (AlertBannerStateListener) args.get(0), cb);
            }
        });

        handlers.put(decodeString(1821, 27, (char) 0).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, JsCallback2 cb) {
                return AdBridge2.wrapBannerStateListener(bridge, (BannerStateListener) args.get(0), cb);
            }
        });

        handlers.put(decodeString(1848, 30, (char) 53909).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, JsCallback2 cb) {
                return AdBridge2.wrapInterstitialAdListener(bridge, (InterstitialAdListener) args.get(0), cb);
            }
        });

        handlers.put(decodeString(1878, 22, (char) 18590).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, JsCallback2 cb) {
                return AdBridge2.wrapVastAdListener(bridge, (VASTAdListener) args.get(0), cb);
            }
        });

        handlers.put(decodeString(1900, 27, (char) 0).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, JsCallback2 cb) {
                return AdBridge2.wrapAdListener(bridge, (AdListenerInterface) args.get(0), cb);
            }
        });

        handlers.put(decodeString(1927, 29, (char) 40140).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, JsCallback2 cb) {
                return AdBridge2.wrapRewardedVideoListener(bridge, (RewardedVideoListener) args.get(0), cb);
            }
        });

        handlers.put(decodeString(1956, 21, (char) 41908).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, JsCallback2 cb) {
                return AdBridge2.wrapVideoListener(bridge, (VideoListener) args.get(0), cb);
            }
        });

        handlers.put(decodeString(1977, 22, (char) 23101).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, JsCallback2 cb) {
                return AdBridge2.wrapVideoInterface(bridge, (VideoInterface) args.get(0), cb);
            }
        });

        int step = stateA + 29;
        stateB = step % 128;
        if (step % 2 == 0) {
            // Deliberate fault on an even step.
            int fault = 85 / 0;
        }
        return handlers;
    }

    /**
     * Maps a type name to an AdType constant. Returns null for an unknown name, and also for a
     * null name, because the NullPointerException from hashCode is caught as a Throwable.
     */
    private static Enum toAdType(String name) {
        int index = -1;
        try {
            // The switch runs on the hash first. The equals check in each case then confirms the
            // match, so a different string with the same hash leaves index at -1.
            switch (name.hashCode()) {
                case -1999289321:
                    if (name.equals(decodeString(2028, 6, (char) 0).intern())) {
                        index = 6;
                    }
                    break;
                case 64897:
                    if (name.equals(decodeString(1999, 3, (char) 0).intern())) {
                        index = 0;
                    }
                    break;
                case 2571565:
                    if (name.equals(decodeString(2007, 4, (char) 0).intern())) {
                        int step = stateB + 65;
                        stateA = step % 128;
                        index = 2;
                    }
                    break;
                case 2627148:
                    if (name.equals(decodeString(2024, 4, (char) 0).intern())) {
                        int step = stateB + 39;
                        stateA = step % 128;
                        if (step % 2 == 0) {
                            index = 5;
                        } else {
                            index = 3;
                        }
                    }
                    break;
                case 69775675:
                    if (name.equals(decodeString(2002, 5, (char) 0).intern())) {
                        index = 1;
                    }
                    break;
                case 81665115:
                    if (name.equals(decodeString(2011, 5, (char) 0).intern())) {
                        int step = stateB + 123;
                        stateA = step % 128;
                        index = 3;
                    }
                    break;
                case 543046670:
                    if (name.equals(decodeString(2016, 8, (char) 0).intern())) {
                        int step = stateA + 11;
                        stateB = step % 128;
                        index = 4;
                    }
                    break;
                case 633028824:
                    if (name.equals(decodeString(2034, 9, (char) 9193).intern())) {
                        index = 7;
                    }
                    break;
                case 1956462696:
                    if (name.equals(decodeString(2043, 9, (char) 0).intern())) {
                        index = 8;
                    }
                    break;
                default:
                    break;
            }
        } catch (Throwable e) {
            return null;
        }
        // The second switch turns the index into the constant. Index -1, from no match, falls
        // through to the final null.
        try {
            switch (index) {
                case 0:
                    return AdType.ALL;
                case 1:
                    return AdType.IMAGE;
                case 2:
                    return AdType.TEXT;
                case 3:
                    return AdType.VIDEO;
                case 4:
                    return AdType.REWARDED;
                case 5:
                    return AdType.VAST;
                case 6:
                    return AdType.NATIVE;
                case 7:
                    return AdType.MEDIATION;
                case 8:
                    return AdType.RICHMEDIA;
                default:
                    break;
            }
        } catch (Throwable e) {
            return null;
        }
        return null;
    }

    /**
     * Reads the VAST listener. Returns null instead of failing when the SDK on the classpath lacks
     * getVastAdListener, since the missing method surfaces as NoSuchMethodError at the call.
     */
    private static VASTAdListener fetchVastAdListener(VASTView vastView) {
        int step = stateB + 85;
        stateA = step % 128;
        VASTAdListener listener;
        try {
            listener = vastView.getVastAdListener();
        } catch (NoSuchMethodError e) {
            return null;
        }
        int next = stateB + 75;
        stateA = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return listener;
    }

    /**
     * Returns null when getRewardedVideoListener does not exist in the linked SDK. Other
     * exceptions from the getter propagate.
     */
    private static RewardedVideoListener fetchRewardedVideoListener(VASTView vastView) {
        int step = stateB + 109;
        stateA = step % 128;
        RewardedVideoListener listener;
        try {
            listener = vastView.getRewardedVideoListener();
        } catch (NoSuchMethodError e) {
            return null;
        }
        int next = stateA + 117;
        stateB = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return listener;
    }

    /**
     * Returns false only when setRewardedVideoListener is missing from the linked SDK. True means
     * the setter was called, not that the listener was checked.
     */
    private static boolean assignRewardedVideoListener(VASTView vastView, RewardedVideoListener listener) {
        int step = stateB + 111;
        stateA = step % 128;
        try {
            vastView.setRewardedVideoListener(listener);
        } catch (NoSuchMethodError e) {
            return false;
        }
        int next = stateB + 119;
        stateA = next % 128;
        return true;
    }

    /**
     * getBannerAdType and getReceivedAdType read the same value, banner.getAdType(), through
     * separate handler names.
     */
    static AdType getBannerAdType(ReceivedBanner banner) {
        int step = stateA + 3;
        stateB = step % 128;
        AdType adType = banner.getAdType();
        int next = stateB + 31;
        stateA = next % 128;
        if (next % 2 != 0) {
            ((AdBridge2) null).superHashCode();
        }
        return adType;
    }

    static boolean isMediationSuccess(ReceivedBanner banner) {
        int step = stateA + 111;
        stateB = step % 128;
        boolean mediationSuccess = banner.isMediationSuccess();
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int next = stateA + 67;
        stateB = next % 128;
        return mediationSuccess;
    }

    /**
     * May return null if the banner carries no rich media data. The value is passed on unchanged.
     */
    static String getRichMediaData(ReceivedBanner banner) {
        int step = stateA + 47;
        stateB = step % 128;
        String richMediaData = banner.getRichMediaData();
        int next = stateA + 19;
        stateB = next % 128;
        return richMediaData;
    }

    static AdSettings getViewAdSettings(BaseView view) {
        int step = stateA + 119;
        stateB = step % 128;
        AdSettings adSettings = view.getAdSettings();
        if (step % 2 == 0) {
            ((AdBridge2) null).superHashCode();
        }
        return adSettings;
    }

    /**
     * The publisher and adspace ids come back as the raw long from AdSettings. No check for zero
     * or negative values is made here.
     */
    static long getPublisherId(AdSettings settings) {
        int step = stateB + 79;
        stateA = step % 128;
        long publisherId = settings.getPublisherId();
        int next = stateB + 35;
        stateA = next % 128;
        if (next % 2 != 0) {
            int fault = 64 / 0;
        }
        return publisherId;
    }

    static long getAdspaceId(AdSettings settings) {
        int step = stateA + 13;
        stateB = step % 128;
        long adspaceId = settings.getAdspaceId();
        int next = stateB + 23;
        stateA = next % 128;
        return adspaceId;
    }

    static AdType getReceivedAdType(ReceivedBanner banner) {
        int step = stateB + 3;
        stateA = step % 128;
        AdType adType = banner.getAdType();
        int next = stateB + 33;
        stateA = next % 128;
        if (next % 2 != 0) {
            int fault = 81 / 0;
        }
        return adType;
    }

    static String getClickUrl(ReceivedBanner banner) {
        int step = stateA + 23;
        stateB = step % 128;
        String clickUrl = banner.getClickUrl();
        int next = stateB + 77;
        stateA = next % 128;
        return clickUrl;
    }

    static BannerStateListener getBannerStateListener(BaseView view) {
        int step = stateB + 57;
        stateA = step % 128;
        BannerStateListener bannerStateListener = view.getBannerStateListener();
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return bannerStateListener;
    }

    /**
     * The listener is passed to the SDK as is, so a null listener reaches the SDK setter
     * unchanged.
     */
    static void setBannerStateListener(BaseView view, BannerStateListener listener) {
        int step = stateB + 55;
        stateA = step % 128;
        view.setBannerStateListener(listener);
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int next = stateB + 31;
        stateA = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    static AlertBannerStateListener getAlertBannerStateListener(FullScreenBanner banner) {
        int step = stateA + 113;
        stateB = step % 128;
        AlertBannerStateListener alertBannerStateListener = banner.getAlertBannerStateListener();
        if (step % 2 == 0) {
            ((AdBridge2) null).superHashCode();
        }
        return alertBannerStateListener;
    }

    /**
     * Same as the banner setter, but for the alert listener of a full-screen banner. The previous
     * listener is not returned.
     */
    static void setAlertBannerStateListener(FullScreenBanner banner, AlertBannerStateListener listener) {
        int step = stateB + 27;
        stateA = step % 128;
        banner.setAlertBannerStateListener(listener);
        int next = stateA + 79;
        stateB = next % 128;
    }

    /**
     * Reads settings from an Interstitial instead of a BaseView, so the two settings handlers
     * accept different argument types.
     */
    static AdSettings getInterstitialAdSettings(Interstitial interstitial) {
        int step = stateB + 91;
        stateA = step % 128;
        AdSettings adSettings = interstitial.getAdSettings();
        int next = stateB + 97;
        stateA = next % 128;
        if (next % 2 != 0) {
            ((AdBridge2) null).superHashCode();
        }
        return adSettings;
    }
}
