package com.dralatec.traceback.ads;

import com.millennialmedia.AppInfo;
import com.millennialmedia.BidRequestListener;
import com.millennialmedia.CreativeInfo;
import com.millennialmedia.InlineAd;
import com.millennialmedia.InterstitialAd;
import com.millennialmedia.MMSDK;
import com.millennialmedia.XIncentivizedEventListener;
import com.millennialmedia.internal.AdPlacement;
import com.millennialmedia.internal.AdPlacementReporter;
import com.millennialmedia.internal.MMWebView;
import com.millennialmedia.internal.adadapters.InlineAdapter;
import com.millennialmedia.internal.adadapters.InterstitialAdapter;
import com.millennialmedia.internal.video.VASTParser;
import com.millennialmedia.internal.video.VASTVideoView;
import com.millennialmedia.internal.video.VPAIDWebView;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class InterstitialBridge extends AdapterBase {
    // Counters stepped on every call; on some parities a call deliberately throws.
    private static int indexA = 1;
    private static int indexB;
    private static long keyMask;

    @Override
    final Map<String, Handler2> buildHandlers() {
        Map<String, Handler2> m = new HashMap<String, Handler2>();
        m.put(decode(1032, 10, '\u0000').intern(),
                new Handler2() {
                    @Override
                    public Object invoke(List<Object> args, JsCallback2 cb) {
                        return InterstitialBridge.getAppInfo();
                    }
                });
        m.put(decode(1042, 9, '\u0000').intern(),
                new Handler2() {
                    @Override
                    public Object invoke(List<Object> args, JsCallback2 cb) {
                        return InterstitialBridge.getSiteId((AppInfo) args.get(0));
                    }
                });
        m.put(decode(1051, 14, '\u0000').intern(),
                new Handler2() {
                    @Override
                    public Object invoke(List<Object> args, JsCallback2 cb) {
                        return InterstitialBridge.getPlacementId((AdPlacement) args.get(0));
                    }
                });
        m.put(decode(1065, 15, '\u0000').intern(),
                new Handler2() {
                    @Override
                    public Object invoke(List<Object> args, JsCallback2 cb) {
                        return InterstitialBridge.getCreativeInfo((AdPlacement) args.get(0));
                    }
                });
        m.put(decode(1080, 13, '\uf471').intern(),
                new Handler2() {
                    @Override
                    public Object invoke(List<Object> args, JsCallback2 cb) {
                        return InterstitialBridge.getCreativeId((CreativeInfo) args.get(0));
                    }
                });
        m.put(decode(1093, 15, '\ubdb8').intern(),
                new Handler2() {
                    @Override
                    public Object invoke(List<Object> args, JsCallback2 cb) {
                        return InterstitialBridge.getDemandSource((CreativeInfo) args.get(0));
                    }
                });
        m.put(decode(1108, 22, '\u0000').intern(),
                new Handler2() {
                    @Override
                    public Object invoke(List<Object> args, JsCallback2 cb) {
                        return InterstitialBridge.getAdPlacementReporter((AdPlacement.RequestState) args.get(0));
                    }
                });
        m.put(decode(1130, 14, '\u0000').intern(),
                new Handler2() {
                    @Override
                    public Object invoke(List<Object> args, JsCallback2 cb) {
                        return InterstitialBridge.isInterstitial((MMWebView.MMWebViewOptions) args.get(0));
                    }
                });
        m.put(decode(1144, 25, '\u0000').intern(),
                new Handler2() {
                    @Override
                    public Object invoke(List<Object> args, JsCallback2 cb) {
                        return InterstitialBridge.getAdPlacementMetaDataMap((AdPlacement) args.get(0));
                    }
                });
        m.put(decode(1169, 23, '\u5949').intern(),
                new Handler2() {
                    @Override
                    public Object invoke(List<Object> args, JsCallback2 cb) {
                        return InterstitialBridge.getIncentivizedListener((AdPlacement) args.get(0));
                    }
                });
        m.put(decode(1192, 23, '\uf070').intern(),
                new Handler2() {
                    @Override
                    public Object invoke(List<Object> args, JsCallback2 cb) {
                        InterstitialBridge.setIncentivizedListener((AdPlacement) args.get(0), (XIncentivizedEventListener) args.get(1));
                        return null;
                    }
                });
        m.put(decode(1215, 17, '\u0000').intern(),
                new Handler2() {
                    @Override
                    public Object invoke(List<Object> args, JsCallback2 cb) {
                        InterstitialBridge.setInlineListener((InlineAd) args.get(0), (InlineAd.InlineListener) args.get(1));
                        return null;
                    }
                });
        m.put(decode(1232, 23, '\u0000').intern(),
                new Handler2() {
                    @Override
                    public Object invoke(List<Object> args, JsCallback2 cb) {
                        InterstitialBridge.setInterstitialListener((InterstitialAd) args.get(0), (InterstitialAd.InterstitialListener) args.get(1));
                        return null;
                    }
                });
        m.put(decode(1255, 28, '\u0000').intern(),
                (new Handler2() {
                    public final Object invoke(List<Object> args, JsCallback2 cb) {
                        return wrapIncentivizedListener(InterstitialBridge.this, (XIncentivizedEventListener) args.get(0), cb);
                    }
                }));
        m.put(decode(1283, 22, '\u0000').intern(),
                new Handler2() {
                    public Object invoke(List<Object> args, JsCallback2 cb) {
                        return wrapInlineListener(InterstitialBridge.this, (InlineAd.InlineListener) args.get(0), cb);
                    }
                });
        m.put(decode(1305, 29, '\uf9bb').intern(),
                new Handler2() {
                    public Object invoke(List<Object> args, JsCallback2 cb) {
                        return wrapInlineAdapterListener(InterstitialBridge.this, (InlineAdapter.InlineAdapterListener) args.get(0), cb);
                    }
                });
        m.put(decode(1334, 28, '\u7fb9').intern(),
                new Handler2() {
                    public Object invoke(List<Object> args, JsCallback2 cb) {
                        return wrapInterstitialListener(InterstitialBridge.this, (InterstitialAd.InterstitialListener) args.get(0), cb);
                    }
                });
        m.put(decode(1362, 35, '\u0000').intern(),
                new Handler2() {
                    public Object invoke(List<Object> args, JsCallback2 cb) {
                        return wrapInterstitialAdapterListener(InterstitialBridge.this, (InterstitialAdapter.InterstitialAdapterListener) args.get(0), cb);
                    }
                });
        m.put(decode(1397, 25, '\u0000').intern(),
                new Handler2() {
                    public Object invoke(List<Object> args, JsCallback2 cb) {
                        return wrapWebViewListener(InterstitialBridge.this, (MMWebView.MMWebViewListener) args.get(0), cb);
                    }
                });
        m.put(decode(1422, 26, '\u0000').intern(),
                new Handler2() {
                    public Object invoke(List<Object> args, JsCallback2 cb) {
                        return wrapBidRequestListener(InterstitialBridge.this, (BidRequestListener) args.get(0), cb);
                    }
                });
        m.put(decode(1448, 30, '\ue5e3').intern(),
                new Handler2() {
                    public Object invoke(List<Object> args, JsCallback2 cb) {
                        return wrapVpaidVideoViewListener(InterstitialBridge.this, (VPAIDWebView.VPAIDVideoViewListener) args.get(0), cb);
                    }
                });
        m.put(decode(1478, 29, '\u65a6').intern(),
                new Handler2() {
                    public Object invoke(List<Object> args, JsCallback2 cb) {
                        return wrapVastVideoViewListener(InterstitialBridge.this, (VASTVideoView.VASTVideoViewListener) args.get(0), cb);
                    }
                });
        m.put(decode(1507, 12, '\u0000').intern(), new Handler2() {
            public Object invoke(List<Object> l, JsCallback2 cb) {
                return listFromAd((VASTParser.Ad) l.get(0));
            }
        });
        m.put(decode(1519, 11, '\u78a1').intern(), new Handler2() {
            public Object invoke(List<Object> l, JsCallback2 cb) {
                return getLinearAd((VASTParser.Creative) l.get(0));
            }
        });
        m.put(decode(1530, 15, '\ua3e8').intern(), new Handler2() {
            public Object invoke(List<Object> l, JsCallback2 cb) {
                return listFromCreative((VASTParser.Creative) l.get(0));
            }
        });
        m.put(decode(1545, 26, '\u0000').intern(), new Handler2() {
            public Object invoke(List<Object> l, JsCallback2 cb) {
                return companionAdText((VASTParser.CompanionAd) l.get(0));
            }
        });
        m.put(decode(1571, 27, '\u0000').intern(), new Handler2() {
            public Object invoke(List<Object> l, JsCallback2 cb) {
                return companionAdList((VASTParser.CompanionAd) l.get(0));
            }
        });
        m.put(decode(1598, 14, '\u0000').intern(), new Handler2() {
            public Object invoke(List<Object> l, JsCallback2 cb) {
                return getVideoClicks((VASTParser.LinearAd) l.get(0));
            }
        });
        m.put(decode(1612, 8, '\u5afb').intern(), new Handler2() {
            public Object invoke(List<Object> l, JsCallback2 cb) {
                return linearAdList((VASTParser.LinearAd) l.get(0));
            }
        });
        m.put(decode(1620, 13, '\u6208').intern(), new Handler2() {
            public Object invoke(List<Object> l, JsCallback2 cb) {
                return getIconClicks((VASTParser.Icon) l.get(0));
            }
        });
        m.put(decode(1633, 25, '\u0000').intern(), new Handler2() {
            public Object invoke(List<Object> l, JsCallback2 cb) {
                return iconClicksText((VASTParser.IconClicks) l.get(0));
            }
        });
        m.put(decode(1658, 30, '\u1bb4').intern(), new Handler2() {
            public Object invoke(List<Object> l, JsCallback2 cb) {
                return iconClicksList((VASTParser.IconClicks) l.get(0));
            }
        });
        m.put(decode(1688, 13, '\u581b').intern(), new Handler2() {
            public Object invoke(List<Object> l, JsCallback2 cb) {
                return linearAdOtherList((VASTParser.LinearAd) l.get(0));
            }
        });
        m.put(decode(1701, 15, '\uf14c').intern(), new Handler2() {
            public Object invoke(List<Object> l, JsCallback2 cb) {
                return mediaFileText((VASTParser.MediaFile) l.get(0));
            }
        });
        m.put(decode(1716, 26, '\u0000').intern(), new Handler2() {
            public Object invoke(List<Object> l, JsCallback2 cb) {
                return videoClicksText((VASTParser.VideoClicks) l.get(0));
            }
        });
        m.put(decode(1742, 20, '\u0000').intern(), new Handler2() {
            public Object invoke(List<Object> l, JsCallback2 cb) {
                return videoClicksList((VASTParser.VideoClicks) l.get(0));
            }
        });
        m.put(decode(1762, 18, '\u0000').intern(), new Handler2() {
            public Object invoke(List<Object> l, JsCallback2 cb) {
                return videoClicksOtherList((VASTParser.VideoClicks) l.get(0));
            }
        });
        m.put(decode(1780, 15, '\u0000').intern(), new Handler2() {
            public Object invoke(List<Object> l, JsCallback2 cb) {
                return getButtonClicks((VASTParser.Button) l.get(0));
            }
        });
        m.put(decode(1795, 27, '\u271e').intern(), new Handler2() {
            public Object invoke(List<Object> l, JsCallback2 cb) {
                return buttonClicksText((VASTParser.ButtonClicks) l.get(0));
            }
        });
        m.put(decode(1822, 32, '\u0000').intern(), new Handler2() {
            public Object invoke(List<Object> l, JsCallback2 cb) {
                return buttonClicksList((VASTParser.ButtonClicks) l.get(0));
            }
        });
        m.put(decode(1822, 32, '\u0000').intern(), new Handler2() {
            public Object invoke(List<Object> l, JsCallback2 cb) {
                return buttonClicksList((VASTParser.ButtonClicks) l.get(0));
            }
        });
        m.put(decode(1854, 13, '\uf55f').intern(), new Handler2() {
            public Object invoke(List<Object> l, JsCallback2 cb) {
                return bidderText((AdPlacementReporter.Bidder) l.get(0));
            }
        });
        m.put(decode(1867, 14, '\u0000').intern(), new Handler2() {
            public Object invoke(List<Object> l, JsCallback2 cb) {
                return bidderOtherText((AdPlacementReporter.Bidder) l.get(0));
            }
        });
        m.put(decode(1881, 18, '\u2102').intern(), new Handler2() {
            public Object invoke(List<Object> l, JsCallback2 cb) {
                return demandSourceText((AdPlacementReporter.DemandSource) l.get(0));
            }
        });
        m.put(decode(1899, 19, '\u0ba8').intern(), new Handler2() {
            public Object invoke(List<Object> l, JsCallback2 cb) {
                return demandSourceOtherText((AdPlacementReporter.DemandSource) l.get(0));
            }
        });
        m.put(decode(1918, 22, '\u0000').intern(), new Handler2() {
            public Object invoke(List<Object> l, JsCallback2 cb) {
                return superAuctionList((AdPlacementReporter.SuperAuction) l.get(0));
            }
        });
        m.put(decode(1940, 28, '\u7e19').intern(), new Handler2() {
            public Object invoke(List<Object> l, JsCallback2 cb) {
                return superAuctionOtherList((AdPlacementReporter.SuperAuction) l.get(0));
            }
        });
        m.put(decode(1968, 29, '\u789a').intern(), new Handler2() {
            public Object invoke(List<Object> l, JsCallback2 cb) {
                return playListItemText((AdPlacementReporter.PlayListItemReporter) l.get(0));
            }
        });
        m.put(decode(1997, 28, '\u0000').intern(), new Handler2() {
            public Object invoke(List<Object> l, JsCallback2 cb) {
                return playListItemOtherText((AdPlacementReporter.PlayListItemReporter) l.get(0));
            }
        });
        m.put(decode(2025, 35, '\u0000').intern(), new Handler2() {
            public Object invoke(List<Object> l, JsCallback2 cb) {
                return getSuperAuction((AdPlacementReporter.PlayListItemReporter) l.get(0));
            }
        });
        m.put(decode(2060, 14, '\u7504').intern(), new Handler2() {
            public Object invoke(List<Object> args, JsCallback2 cb) {
                return adOtherList((VASTParser.Ad) args.get(0));
            }
        });
        int step = indexB + 91;
        indexA = step % 128;
        if ((step % 2 == 0 ? 59 : 31) != 59) {
            return m;
        }
        try {
            ((InterstitialBridge) null).super$hashCode();
            return m;
        } catch (Throwable e) {
            throw e;
        }
    }

    static AppInfo getAppInfo() {
        int step = indexA + 21;
        indexB = step % 128;
        int parity = step % 2;
        AppInfo appInfo = MMSDK.getAppInfo();
        int nextStep = indexA + 35;
        indexB = nextStep % 128;
        if ((nextStep % 2 != 0 ? 40 : 18) != 40) {
            return appInfo;
        }
        try {
            int trap = 36 / 0;
            return appInfo;
        } catch (Throwable e) {
            throw e;
        }
    }

    static String getSiteId(AppInfo info) {
        int step = indexA + 67;
        indexB = step % 128;
        int parity = step % 2;
        String siteId = info.getSiteId();
        int nextStep = indexB + 73;
        indexA = nextStep % 128;
        int nextParity = nextStep % 2;
        return siteId;
    }

    static String getPlacementId(AdPlacement placement) {
        int step = indexB + 113;
        indexA = step % 128;
        String placementId;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            placementId = placement.placementId;
        } else {
            placementId = placement.placementId;
            try {
                ((InterstitialBridge) null).super$hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = indexA + 125;
        indexB = nextStep % 128;
        int nextParity = nextStep % 2;
        return placementId;
    }

    static CreativeInfo getCreativeInfo(AdPlacement placement) {
        int step = indexB + 91;
        indexA = step % 128;
        int parity = step % 2;
        CreativeInfo creativeInfo = placement.getCreativeInfo();
        int nextStep = indexB + 101;
        indexA = nextStep % 128;
        if ((nextStep % 2 == 0 ? 0 : 1) != 1) {
            try {
                int length = ((Object[]) null).length;
                return creativeInfo;
            } catch (Throwable e) {
                throw e;
            }
        }
        return creativeInfo;
    }

    static String getCreativeId(CreativeInfo info) {
        int step = indexB + 65;
        indexA = step % 128;
        int parity = step % 2;
        String creativeId = info.getCreativeId();
        int nextStep = indexA + 107;
        indexB = nextStep % 128;
        int nextParity = nextStep % 2;
        return creativeId;
    }

    static String getDemandSource(CreativeInfo info) {
        int step = indexB + 39;
        indexA = step % 128;
        String demandSource;
        if ((step % 2 == 0 ? 0 : 1) != 1) {
            demandSource = info.getDemandSource();
            try {
                ((InterstitialBridge) null).super$hashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            demandSource = info.getDemandSource();
        }
        int nextStep = indexA + 121;
        indexB = nextStep % 128;
        int nextParity = nextStep % 2;
        return demandSource;
    }

    static AdPlacementReporter getAdPlacementReporter(AdPlacement.RequestState state) {
        int step = indexB + 61;
        indexA = step % 128;
        AdPlacementReporter adPlacementReporter;
        if ((step % 2 == 0 ? 39 : 44) != 39) {
            adPlacementReporter = state.getAdPlacementReporter();
        } else {
            adPlacementReporter = state.getAdPlacementReporter();
            try {
                ((InterstitialBridge) null).super$hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = indexA + 45;
        indexB = nextStep % 128;
        int nextParity = nextStep % 2;
        return adPlacementReporter;
    }

    static boolean isInterstitial(MMWebView.MMWebViewOptions options) {
        int step = indexA + 33;
        indexB = step % 128;
        int parity = step % 2;
        boolean interstitial = options.interstitial;
        int nextStep = indexA + 49;
        indexB = nextStep % 128;
        int nextParity = nextStep % 2;
        return interstitial;
    }

    static Map getAdPlacementMetaDataMap(AdPlacement placement) {
        int step = indexA + 63;
        indexB = step % 128;
        int parity = step % 2;
        Map adPlacementMetaDataMap = placement.getAdPlacementMetaDataMap();
        int nextStep = indexB + 33;
        indexA = nextStep % 128;
        int nextParity = nextStep % 2;
        return adPlacementMetaDataMap;
    }

    static XIncentivizedEventListener getIncentivizedListener(AdPlacement placement) {
        int step = indexA + 29;
        indexB = step % 128;
        XIncentivizedEventListener listener;
        if ((step % 2 != 0 ? 12 : 50) != 50) {
            listener = placement.xGetIncentivizedListener();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            listener = placement.xGetIncentivizedListener();
        }
        int nextStep = indexB + 5;
        indexA = nextStep % 128;
        if ((nextStep % 2 == 0 ? 0 : 1) != 1) {
            try {
                int length = ((Object[]) null).length;
                return listener;
            } catch (Throwable e) {
                throw e;
            }
        }
        return listener;
    }

    static void setIncentivizedListener(AdPlacement placement, XIncentivizedEventListener listener) {
        int step = indexA + 27;
        indexB = step % 128;
        int parity = step % 2;
        placement.xSetIncentivizedListener(listener);
        int nextStep = indexA + 45;
        indexB = nextStep % 128;
        if ((nextStep % 2 != 0 ? 60 : 39) != 39) {
            try {
                int trap = 36 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    static void setInlineListener(InlineAd ad, InlineAd.InlineListener listener) {
        int step = indexB + 3;
        indexA = step % 128;
        int parity = step % 2;
        ad.setListener(listener);
        int nextStep = indexA + 105;
        indexB = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    static void setInterstitialListener(InterstitialAd ad, InterstitialAd.InterstitialListener listener) {
        int step = indexB + 75;
        indexA = step % 128;
        int parity = step % 2;
        ad.setListener(listener);
        int nextStep = indexB + 69;
        indexA = nextStep % 128;
        if ((nextStep % 2 == 0 ? 97 : 1) != 1) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    static XIncentivizedEventListener wrapIncentivizedListener(InterstitialBridge bridge, XIncentivizedEventListener listener, JsCallback2 callback) {
        InterstitialBridge.IncentivizedListenerBridge wrapper = bridge.new IncentivizedListenerBridge(listener, callback);
        int step = indexB + 3;
        indexA = step % 128;
        int parity = step % 2;
        return wrapper;
    }

    static Object wrapInlineListener(InterstitialBridge bridge, InlineAd.InlineListener listener, JsCallback2 callback) {
        InlineListenerBridge wrapper = bridge.new InlineListenerBridge(listener, callback);
        int step = indexA + 99;
        indexB = step % 128;
        int parity = step % 2;
        return wrapper;
    }
}
