package com.dralatec.traceback.ads;

import com.mintegral.msdk.base.entity.CampaignEx;
import com.mintegral.msdk.interactiveads.out.InteractiveAdsListener;
import com.mintegral.msdk.interstitialvideo.out.InterstitialVideoListener;
import com.mintegral.msdk.out.AppWallTrackingListener;
import com.mintegral.msdk.out.InterstitialListener;
import com.mintegral.msdk.out.NativeListener;
import com.mintegral.msdk.out.OnMTGMediaViewListener;
import com.mintegral.msdk.out.RewardVideoListener;
import com.mintegral.msdk.reward.player.MTGRewardVideoActivity;
import com.mintegral.msdk.videocommon.listener.InterVideoOutListener;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Bridges Mintegral ad callbacks and campaign data to forwarding adapters.
public final class AdEventBridge extends AdapterBase {
    // Counters that only drive the opaque branch conditions.
    private static int flowCounter;
    /**
     * Both counters are shared across all calls. Every update reduces a non-negative sum modulo
     * 128, so they stay within 0..127 and cannot overflow.
     */
    private static int flowState = 1;
    // Encoded character table and key used by decryptString.
    private static char[] decodeTable;
    private static long cipherKey;

    // Builds the table of handlers keyed by decoded names.
    @Override
    final Map<String, AdapterBase.Handler2> buildHandlers() {
        // Keys are decoded handler names. A later put with an equal key would replace the earlier
        // handler, so every name must be distinct.
        Map<String, AdapterBase.Handler2> handlers = new HashMap<>();
        AdEventBridge bridge = this;
        // Each handler uses only the first element of the argument list. An empty list throws
        // IndexOutOfBoundsException, and an element of another type throws ClassCastException.
        handlers.put(decryptString(2479, 13, '\0').intern(), new AdapterBase.Handler2() {
            @Override
            public final Object handle(List<Object> list, JsCallback2 jsCallback2) {
                // The lookup handlers return the campaign or one of its fields unchanged. A null
                // argument fails with NullPointerException on the getter call.
                return AdEventBridge.campaignOf((MTGRewardVideoActivity) list.get(0));
            }
        });
        handlers.put(decryptString(2492, 14, '\u44d8').intern(), new AdapterBase.Handler2() {
            @Override
            public final Object handle(List<Object> list, JsCallback2 jsCallback2) {
                return AdEventBridge.packageNameOf((CampaignEx) list.get(0));
            }
        });
        handlers.put(decryptString(2506, 11, '\u7a3a').intern(), new AdapterBase.Handler2() {
            @Override
            public final Object handle(List<Object> list, JsCallback2 jsCallback2) {
                return AdEventBridge.clickUrlOf((CampaignEx) list.get(0));
            }
        });
        handlers.put(decryptString(2517, 11, '\0').intern(), new AdapterBase.Handler2() {
            @Override
            public final Object handle(List<Object> list, JsCallback2 jsCallback2) {
                return AdEventBridge.linkTypeOf((CampaignEx) list.get(0));
            }
        });
        handlers.put(decryptString(2528, 11, '\u7c10').intern(), new AdapterBase.Handler2() {
            @Override
            public final Object handle(List<Object> list, JsCallback2 jsCallback2) {
                return AdEventBridge.imageUrlOf((CampaignEx) list.get(0));
            }
        });
        handlers.put(decryptString(2539, 10, '\0').intern(), new AdapterBase.Handler2() {
            @Override
            public final Object handle(List<Object> list, JsCallback2 jsCallback2) {
                return AdEventBridge.iconUrlOf((CampaignEx) list.get(0));
            }
        });
        handlers.put(decryptString(2549, 9, '\u52b0').intern(), new AdapterBase.Handler2() {
            @Override
            public final Object handle(List<Object> list, JsCallback2 jsCallback2) {
                return AdEventBridge.adTypeOf((CampaignEx) list.get(0));
            }
        });
        handlers.put(decryptString(2558, 29, '\0').intern(), new AdapterBase.Handler2() {
            @Override
            public final Object handle(List<Object> list, JsCallback2 jsCallback2) {
                // The wrapping handlers pass the bridge as the enclosing instance of the inner
                // adapter class. They pass the caller's listener and callback through to it.
                return AdEventBridge.newInterVideoOutAdapter(bridge, (InterVideoOutListener) list.get(0), jsCallback2);
            }
        });
        handlers.put(decryptString(2587, 28, '\0').intern(), new AdapterBase.Handler2() {
            @Override
            public final Object handle(List<Object> list, JsCallback2 jsCallback2) {
                return AdEventBridge.newInterstitialAdapter(bridge, (InterstitialListener) list.get(0), jsCallback2);
            }
        });
        handlers.put(decryptString(2615, 30, '\0').intern(), new AdapterBase.Handler2() {
            @Override
            public final Object handle(List<Object> list, JsCallback2 jsCallback2) {
                return AdEventBridge.newInteractiveAdsAdapter(bridge, (InteractiveAdsListener) list.get(0), jsCallback2);
            }
        });
        handlers.put(decryptString(2645, 33, '\0').intern(), new AdapterBase.Handler2() {
            @Override
            public final Object handle(List<Object> list, JsCallback2 jsCallback2) {
                return AdEventBridge.newForwardingVideoListener(bridge, (InterstitialVideoListener) list.get(0), jsCallback2);
            }
        });
        handlers.put(decryptString(2678, 27, '\u6b7f').intern(), new AdapterBase.Handler2() {
            @Override
            public final Object handle(List<Object> list, JsCallback2 jsCallback2) {
                return AdEventBridge.newRewardVideoAdapter(bridge, (RewardVideoListener) list.get(0), jsCallback2);
            }
        });
        handlers.put(decryptString(2705, 30, '\0').intern(), new AdapterBase.Handler2() {
            @Override
            public final Object handle(List<Object> list, JsCallback2 jsCallback2) {
                return AdEventBridge.newNativeTrackingAdapter(bridge, (NativeListener.NativeTrackingListener) list.get(0), jsCallback2);
            }
        });
        handlers.put(decryptString(2735, 24, '\ub823').intern(), new AdapterBase.Handler2() {
            @Override
            public final Object handle(List<Object> list, JsCallback2 jsCallback2) {
                return AdEventBridge.newAdListenerProxy(bridge, (NativeListener.NativeAdListener) list.get(0), jsCallback2);
            }
        });
        handlers.put(decryptString(2759, 31, '\0').intern(), new AdapterBase.Handler2() {
            @Override
            public final Object handle(List<Object> list, JsCallback2 jsCallback2) {
                return AdEventBridge.newAppWallForwarder(bridge, (AppWallTrackingListener) list.get(0), jsCallback2);
            }
        });
        handlers.put(decryptString(2790, 27, '\0').intern(), new AdapterBase.Handler2() {
            @Override
            public final Object handle(List<Object> list, JsCallback2 jsCallback2) {
                return AdEventBridge.newMediaViewForwarder(bridge, (OnMTGMediaViewListener) list.get(0), jsCallback2);
            }
        });
        // Starting from flowState's initial value of 1, u is 116 and flowCounter becomes 116.
        // Because 116 is even, this call returns the map directly.
        int u = flowState + 115;
        flowCounter = u % 128;
        if ((u % 2 != 0 ? 51 : 59) != 51) {
            return handlers;
        }
        try {
            int length = ((Object[]) null).length;
            return handlers;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Reads the campaign attached to a running reward video activity. Two counter updates follow,
     * one before and one after the read.
     */
    static CampaignEx campaignOf(MTGRewardVideoActivity activity) {
        int u = flowCounter + 35;
        flowState = u % 128;
        int parity = u % 2;
        CampaignEx campaignEx = activity.getCampaignEx();
        int u2 = flowCounter + 125;
        flowState = u2 % 128;
        if ((u2 % 2 == 0 ? 77 : 25) != 25) {
            try {
                int length = ((Object[]) null).length;
                return campaignEx;
            } catch (Throwable th) {
                throw th;
            }
        }
        return campaignEx;
    }

    /**
     * Returns the campaign's package name. Both branches perform the same read.
     */
    static String packageNameOf(CampaignEx campaignEx) {
        int u = flowCounter + 53;
        flowState = u % 128;
        String packageName;
        if ((u % 2 == 0 ? 58 : 0) != 0) {
            packageName = campaignEx.getPackageName();
            try {
                ((AdEventBridge) null).super$hashCode();
            } catch (Throwable th) {
                throw th;
            }
        } else {
            packageName = campaignEx.getPackageName();
        }
        return packageName;
    }

    /**
     * Returns the campaign's click URL. Both branches perform the same read.
     */
    static String clickUrlOf(CampaignEx campaignEx) {
        int u = flowState + 73;
        flowCounter = u % 128;
        String clickURL;
        if ((u % 2 != 0 ? 0 : 1) != 1) {
            clickURL = campaignEx.getClickURL();
            try {
                ((AdEventBridge) null).super$hashCode();
            } catch (Throwable th) {
                throw th;
            }
        } else {
            clickURL = campaignEx.getClickURL();
        }
        return clickURL;
    }

    /**
     * Returns the campaign's link type as an int. A second counter update follows the read.
     */
    static int linkTypeOf(CampaignEx campaignEx) {
        int u = flowState + 37;
        flowCounter = u % 128;
        int linkType;
        if ((u % 2 != 0 ? 60 : 33) != 60) {
            linkType = campaignEx.getLinkType();
        } else {
            linkType = campaignEx.getLinkType();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        int u2 = flowCounter + 57;
        flowState = u2 % 128;
        int parity = u2 % 2;
        return linkType;
    }

    static String imageUrlOf(CampaignEx campaignEx) {
        int u = flowState + 37;
        flowCounter = u % 128;
        int parity = u % 2;
        String imageUrl = campaignEx.getImageUrl();
        int u2 = flowCounter + 123;
        flowState = u2 % 128;
        if ((u2 % 2 == 0 ? 0 : 1) != 0) {
            return imageUrl;
        }
        try {
            int i = 22 / 0;
            return imageUrl;
        } catch (Throwable th) {
            throw th;
        }
    }

    static String iconUrlOf(CampaignEx campaignEx) {
        int u = flowCounter + 61;
        flowState = u % 128;
        int parity = u % 2;
        String iconUrl = campaignEx.getIconUrl();
        int u2 = flowState + 45;
        flowCounter = u2 % 128;
        if ((u2 % 2 != 0 ? 0 : 1) != 0) {
            return iconUrl;
        }
        try {
            int i = 96 / 0;
            return iconUrl;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Returns the campaign's ad type as an int.
     */
    static int adTypeOf(CampaignEx campaignEx) {
        int u = flowState + 25;
        flowCounter = u % 128;
        int parity = u % 2;
        int adType = campaignEx.getAdType();
        int u2 = flowCounter + 19;
        flowState = u2 % 128;
        if ((u2 % 2 == 0 ? 0 : 1) != 0) {
            return adType;
        }
        try {
            ((AdEventBridge) null).super$hashCode();
            return adType;
        } catch (Throwable th) {
            throw th;
        }
    }

    static InterVideoOutAdapter newInterVideoOutAdapter(AdEventBridge bridge, InterVideoOutListener listener, JsCallback2 jsCallback2) {
        // Building the adapter comes before the counter update, so the adapter exists whichever
        // way the branch goes.
        InterVideoOutAdapter interVideoOutAdapter = bridge.new InterVideoOutAdapter(listener, jsCallback2);
        int u = flowState + 75;
        flowCounter = u % 128;
        if ((u % 2 != 0 ? 31 : 45) != 45) {
            try {
                ((AdEventBridge) null).super$hashCode();
                return interVideoOutAdapter;
            } catch (Throwable th) {
                throw th;
            }
        }
        return interVideoOutAdapter;
    }

    static InterstitialAdapter newInterstitialAdapter(AdEventBridge bridge, InterstitialListener listener, JsCallback2 jsCallback2) {
        InterstitialAdapter interstitialAdapter = bridge.new InterstitialAdapter(listener, jsCallback2);
        int u = flowCounter + 79;
        flowState = u % 128;
        if ((u % 2 == 0 ? 1 : 0) != 1) {
            return interstitialAdapter;
        }
        try {
            int length = ((Object[]) null).length;
            return interstitialAdapter;
        } catch (Throwable th) {
            throw th;
        }
    }

    static InteractiveAdsAdapter newInteractiveAdsAdapter(AdEventBridge bridge, InteractiveAdsListener listener, JsCallback2 jsCallback2) {
        InteractiveAdsAdapter interactiveAdsAdapter = bridge.new InteractiveAdsAdapter(listener, jsCallback2);
        int u = flowState + 47;
        flowCounter = u % 128;
        if ((u % 2 != 0 ? 20 : 26) != 20) {
            return interactiveAdsAdapter;
        }
        try {
            int length = ((Object[]) null).length;
            return interactiveAdsAdapter;
        } catch (Throwable th) {
            throw th;
        }
    }

    static ForwardingVideoListener newForwardingVideoListener(AdEventBridge bridge, InterstitialVideoListener listener, JsCallback2 jsCallback2) {
        ForwardingVideoListener forwardingVideoListener = bridge.new ForwardingVideoListener(listener, jsCallback2);
        int u = flowState + 53;
        flowCounter = u % 128;
        if ((u % 2 != 0 ? 10 : 22) != 22) {
            try {
                int i = 11 / 0;
                return forwardingVideoListener;
            } catch (Throwable th) {
                throw th;
            }
        }
        return forwardingVideoListener;
    }

    static RewardVideoAdapter newRewardVideoAdapter(AdEventBridge bridge, RewardVideoListener listener, JsCallback2 jsCallback2) {
        RewardVideoAdapter rewardVideoAdapter = bridge.new RewardVideoAdapter(listener, jsCallback2);
        int u = flowState + 123;
        flowCounter = u % 128;
        if ((u % 2 != 0 ? 1 : 0) != 0) {
            try {
                int i = 32 / 0;
                return rewardVideoAdapter;
            } catch (Throwable th) {
                throw th;
            }
        }
        return rewardVideoAdapter;
    }

    static NativeTrackingAdapter newNativeTrackingAdapter(AdEventBridge bridge, NativeListener.NativeTrackingListener listener, JsCallback2 jsCallback2) {
        NativeTrackingAdapter nativeTrackingAdapter = bridge.new NativeTrackingAdapter(listener, jsCallback2);
        int u = flowState + 39;
        flowCounter = u % 128;
        if ((u % 2 != 0 ? 0 : 1) != 0) {
            return nativeTrackingAdapter;
        }
        try {
            int i = 76 / 0;
            return nativeTrackingAdapter;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Unlike most factories here, this one has no branch. It only advances flowState before
     * returning the new proxy.
     */
    static AdListenerProxy newAdListenerProxy(AdEventBridge bridge, NativeListener.NativeAdListener listener, JsCallback2 jsCallback2) {
        AdListenerProxy adListenerProxy = bridge.new AdListenerProxy(listener, jsCallback2);
        int u = flowCounter + 47;
        flowState = u % 128;
        int parity = u % 2;
        return adListenerProxy;
    }

    static AppWallForwarder newAppWallForwarder(AdEventBridge bridge, AppWallTrackingListener listener, JsCallback2 jsCallback2) {
        AppWallForwarder appWallForwarder = bridge.new AppWallForwarder(listener, jsCallback2);
        int u = flowCounter + 47;
        flowState = u % 128;
        if ((u % 2 == 0 ? 0 : 1) != 1) {
            try {
                int i = 49 / 0;
                return appWallForwarder;
            } catch (Throwable th) {
                throw th;
            }
        }
        return appWallForwarder;
    }

    /**
     * Like newAdListenerProxy, this factory has no branch and only advances flowCounter.
     */
    static MediaViewForwarder newMediaViewForwarder(AdEventBridge bridge, OnMTGMediaViewListener listener, JsCallback2 jsCallback2) {
        MediaViewForwarder mediaViewForwarder = bridge.new MediaViewForwarder(listener, jsCallback2);
        int u = flowState + 85;
        flowCounter = u % 128;
        int parity = u % 2;
        return mediaViewForwarder;
    }

    // Decodes a string from the encoded table at the given offset.
    private static String decryptString(int offset, int length, char key) {
        // The output has exactly length characters. A length of 0 yields an empty string without
        // touching the table. The table must hold indices offset through offset + length - 1.
        char[] cArr = new char[length];
        int index = 0;
        while ((index < length ? 80 : 99) == 80) {
            int u = flowCounter + 119;
            flowState = u % 128;
            if ((u % 2 == 0 ? 0 : 1) != 1) {
                cArr[index] = (char) (int) (decodeTable[offset >> index] * (index + cipherKey) + key);
                index += 108;
            } else {
                // The multiplication binds tighter than XOR. Each character is table[offset +
                // index] XOR (index * cipherKey) XOR key, computed as a long. The cast keeps only
                // the low 16 bits. With key '\0', only the table entry and the position mask
                // contribute.
                cArr[index] = (char) (int) (decodeTable[offset + index] ^ index * cipherKey ^ key);
                index++;
            }
            // This counter update runs once per loop pass, after the character is written.
            int u2 = flowCounter + 75;
            flowState = u2 % 128;
            int parity = u2 % 2;
        }
        // A new String is built over the filled array. Callers then intern it when it is used as a
        // map key.
        return new String(cArr);
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
