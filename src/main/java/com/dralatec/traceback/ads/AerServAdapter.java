package com.dralatec.traceback.ads;

import com.aerserv.sdk.AerServBanner;
import com.aerserv.sdk.AerServConfig;
import com.aerserv.sdk.AerServEvent;
import com.aerserv.sdk.AerServEventListener;
import com.aerserv.sdk.AerServInterstitial;
import com.aerserv.sdk.AerServSettings;
import com.aerserv.sdk.AerServTransactionInformation;
import com.aerserv.sdk.AerServVirtualCurrency;
import com.aerserv.sdk.controller.AdManager;
import com.aerserv.sdk.controller.listener.AerServEventListenerLocator;
import com.aerserv.sdk.controller.listener.ExecutePlacementListener;
import com.aerserv.sdk.controller.listener.PlayPauseListener;
import com.aerserv.sdk.controller.listener.ProviderListener;
import com.aerserv.sdk.model.Placement;
import com.aerserv.sdk.model.ad.AdType;
import com.aerserv.sdk.model.ad.ProviderAd;
import com.aerserv.sdk.model.ad.VASTProviderAd;
import com.aerserv.sdk.model.vast.Ad;
import com.aerserv.sdk.model.vast.CompanionAd;
import com.aerserv.sdk.model.vast.InLine;
import com.aerserv.sdk.model.vast.MediaFile;
import com.aerserv.sdk.model.vast.VAST;
import com.aerserv.sdk.model.vast.Vpaid;
import com.aerserv.sdk.model.vast.Wrapper;
import com.aerserv.sdk.utils.UrlBuilder;
import com.aerserv.sdk.view.ASInterstitialActivity;
import com.aerserv.sdk.view.ASWebviewInterstitialActivity;
import com.aerserv.sdk.view.component.ASMraidWebView;
import com.aerserv.sdk.view.vastplayer.CompanionAdListener;
import com.aerserv.sdk.view.vastplayer.VastPlayerListener;
import com.aerserv.sdk.view.vastplayer.VpaidPlayerListener;
import com.dralatec.traceback.IAgent;

import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

public final class AerServAdapter extends AdapterBase {

    private static int callCounter;
    private static int callIndex = 1;
    private static char[] charTable;
    private static long keyMask;

    static
    {
        try
        {
            char[] chars = new char[1562];
            ByteBuffer.wrap(
                    "".getBytes(""))
                    .asCharBuffer()
                    .get(chars, 0, chars.length);
            charTable = chars;
            keyMask = -5294559244980348055L;
        }
        catch (Throwable cause)
        {
            throw sneakyThrow(cause);
        }
    }


    // The SDK version, read once from UrlBuilder
    private String resolvedName;
    private boolean resolved;

    public AerServAdapter(String name, IAgent agent) {
        super(name, agent);
    }

    private boolean isActive() {
        return resolved;
    }

    private void setResolvedName(String name) {
        resolvedName = name;
        resolved = true;
    }

    private String resolveName() {
        return resolvedName;
    }

    @Override
    public final String getSdkVersion()
    {
        if (!isActive())
        {
            int step = callCounter + 41;
            callIndex = step % 128;
            int parity = step % 2;
            setResolvedName(getAgent().getFirstString(UrlBuilder.class, decodeString(0, 6, '\0').intern()));
        }
        String name = resolveName();
        int step = callCounter + 105;
        callIndex = step % 128;
        if (step % 2 != 0) {
            return name;
        }
        try
        {
            int length = ((Object[]) null).length;
            return name;
        }
        catch (Throwable e)
        {
            throw e;
        }
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable cause) throws E
    {
        throw (E) cause;
    }

    @Override
    public final Class findClass(String s)
    {
        int index = -1;
        switch (s.hashCode()) {
            case -2145002398:
                if (s.equals(decodeString(71, 29, '\u49be').intern())) {
                    index = 2;
                }
                break;
            case -2139192457:
                if (s.equals(decodeString(514, 19, '\u303b').intern())) {
                    index = 30;
                }
                break;
            case -2101083431:
                if (s.equals(decodeString(420, 6, '\0').intern())) {
                    index = 23;
                }
                break;
            case -2096352748:
                if (s.equals(decodeString(353, 10, '\u2ed8').intern())) {
                    int step = callIndex + 51;
                    callCounter = step % 128;
                    int parity = step % 2;
                    index = 15;
                }
                break;
            case -1967064123:
                if (s.equals(decodeString(163, 29, '\0').intern())) {
                    index = 5;
                }
                break;
            case -1712420349:
                if (s.equals(decodeString(495, 19, '\0').intern())) {
                    int step = callIndex + 19;
                    callCounter = step % 128;
                    index = step % 2 != 0 ? 104 : 29;
                }
                break;
            case -1643303964:
                if (s.equals(decodeString(267, 24, '\0').intern())) {
                    index = 10;
                }
                break;
            case -1282298320:
                if (s.equals(decodeString(150, 13, '\0').intern())) {
                    index = 4;
                }
                break;
            case -1240747450:
                if (s.equals(decodeString(310, 13, '\ufc67').intern())) {
                    index = 12;
                }
                break;
            case -1034806157:
                if (s.equals(decodeString(426, 7, '\u9d25').intern())) {
                    index = 24;
                }
                break;
            case -833135126:
                if (s.equals(decodeString(258, 9, '\udb03').intern())) {
                    index = 9;
                }
                break;
            case -789838358:
                if (s.equals(decodeString(460, 20, '\0').intern())) {
                    int step = callIndex + 5;
                    callCounter = step % 128;
                    index = step % 2 != 0 ? 69 : 26;
                }
                break;
            case -672202323:
                if (s.equals(decodeString(6, 22, '\0').intern())) {
                    index = 0;
                }
                break;
            case -637584857:
                if (s.equals(decodeString(243, 15, '\0').intern())) {
                    index = 8;
                }
                break;
            case -539360191:
                if (s.equals(decodeString(533, 18, '\0').intern())) {
                    index = 31;
                }
                break;
            case -498060603:
                if (s.equals(decodeString(363, 9, '\0').intern())) {
                    index = 16;
                }
                break;
            case -453618922:
                if (s.equals(decodeString(406, 12, '\0').intern())) {
                    index = 21;
                }
                break;
            case -421425361:
                if (s.equals(decodeString(632, 20, '\u3348').intern())) {
                    index = 36;
                }
                break;
            case -334374924:
                if (s.equals(decodeString(339, 14, '\0').intern())) {
                    index = 14;
                }
                break;
            case -150968480:
                if (s.equals(decodeString(486, 9, '\ud8ed').intern())) {
                    index = 28;
                }
                break;
            case -95337680:
                if (s.equals(decodeString(291, 19, '\0').intern())) {
                    index = 11;
                }
                break;
            case 2115:
                if (s.equals(decodeString(418, 2, '\ub04b').intern())) {
                    index = 22;
                }
                break;
            case 2627148:
                if (s.equals(decodeString(386, 4, '\uccbc').intern())) {
                    int step = callCounter + 125;
                    callIndex = step % 128;
                    int parity = step % 2;
                    index = 18;
                }
                break;
            case 82855970:
                if (s.equals(decodeString(390, 5, '\u19b6').intern())) {
                    int step = callIndex + 71;
                    callCounter = step % 128;
                    index = step % 2 != 0 ? 69 : 19;
                }
                break;
            case 179997675:
                if (s.equals(decodeString(28, 43, '\uba54').intern())) {
                    int step = callIndex + 35;
                    callCounter = step % 128;
                    int parity = step % 2;
                    index = 1;
                }
                break;
            case 470489714:
                if (s.equals(decodeString(214, 29, '\0').intern())) {
                    index = 7;
                }
                break;
            case 766767204:
                if (s.equals(decodeString(100, 50, '\u8387').intern())) {
                    int step = callIndex + 111;
                    callCounter = step % 128;
                    int parity = step % 2;
                    index = 3;
                }
                break;
            case 876383576:
                if (s.equals(decodeString(568, 22, '\u6cb7').intern())) {
                    index = 33;
                }
                break;
            case 1014149590:
                if (s.equals(decodeString(551, 17, '\u3b39').intern())) {
                    index = 32;
                }
                break;
            case 1022340536:
                if (s.equals(decodeString(192, 22, '\0').intern())) {
                    index = 6;
                }
                break;
            case 1145503791:
                if (s.equals(decodeString(395, 11, '\0').intern())) {
                    index = 20;
                }
                break;
            case 1282791776:
                if (s.equals(decodeString(372, 14, '\0').intern())) {
                    int step = callCounter + 105;
                    callIndex = step % 128;
                    int parity = step % 2;
                    index = 17;
                }
                break;
            case 1516787273:
                if (s.equals(decodeString(611, 21, '\u7622').intern())) {
                    index = 35;
                }
                break;
            case 1588319052:
                if (s.equals(decodeString(433, 27, '\u56d5').intern())) {
                    index = 25;
                }
                break;
            case 1710690600:
                if (s.equals(decodeString(652, 19, '\0').intern())) {
                    index = 37;
                }
                break;
            case 1838608869:
                if (s.equals(decodeString(323, 16, '\uae0a').intern())) {
                    index = 13;
                }
                break;
            case 1943559381:
                if (s.equals(decodeString(590, 21, '\0').intern())) {
                    index = 34;
                }
                break;
            case 1955869213:
                if (s.equals(decodeString(480, 6, '\0').intern())) {
                    int step = callIndex + 73;
                    callCounter = step % 128;
                    index = step % 2 != 0 ? 13 : 27;
                }
                break;
            default:
                break;
        }
        switch (index) {
            case 0:
            case 1:
                return ASInterstitialActivity.class;
            case 2:
            case 3:
                return ASWebviewInterstitialActivity.class;
            case 4:
            case 5:
                return AerServBanner.class;
            case 6:
                return AerServVirtualCurrency.class;
            case 7:
                return AerServTransactionInformation.class;
            case 8:
                return AerServSettings.class;
            case 9:
                return AdManager.class;
            case 10:
                return ExecutePlacementListener.class;
            case 11:
                return AerServInterstitial.class;
            case 12:
                return AerServConfig.class;
            case 13:
                return ProviderListener.class;
            case 14:
                return ASMraidWebView.class;
            case 15:
                return ProviderAd.class;
            case 16:
                return Placement.class;
            case 17:
                return VASTProviderAd.class;
            case 18:
                return VAST.class;
            case 19:
                return Vpaid.class;
            case 20:
                return CompanionAd.class;
            case 21:
                return AerServEvent.class;
            case 22:
                return Ad.class;
            case 23:
                return InLine.class;
            case 24:
                return Wrapper.class;
            case 25:
                return AerServEventListenerLocator.class;
            case 26:
                return AerServEventListener.class;
            case 27:
                {
                    Class<AdType> type = AdType.class;
                    int step = callIndex + 63;
                    callCounter = step % 128;
                    int parity = step % 2;
                    return type;
                }
            case 28:
                return MediaFile.class;
            case 29:
                return CompanionAdListener.class;
            case 30:
                return VpaidPlayerListener.class;
            case 31:
                return VastPlayerListener.class;
            case 32:
                return PlayPauseListener.class;
            case 33:
                return AerServEventForwarder.class;
            case 34:
                return CompanionAdForwarder.class;
            case 35:
                return VpaidForwarder.class;
            case 36:
                return VastForwarder.class;
            case 37:
                return PlayPauseForwarder.class;
            default:
                return null;
        }
    }

    @Override
    final Map<String, Handler2> getFunctions() {
        Map<String, Handler2> localMap = new HashMap<>();
        final AerServAdapter adapter = this;
        localMap.put(decodeString(671, 24, '\0').intern(), new Handler2()
        {
            @Override
            public final Object handle(List<Object> args, JsCallback2 callback)
            {
                return isCurrencyEnabled((AerServVirtualCurrency) args.get(0));
            }
        });
        localMap.put(decodeString(695, 22, '\0').intern(), new Handler2()
        {
            @Override
            public final Object handle(List<Object> args, JsCallback2 callback)
            {
                return getCurrencyName((AerServVirtualCurrency) args.get(0));
            }
        });
        localMap.put(decodeString(717, 24, '\0').intern(), new Handler2()
        {
            @Override
            public final Object handle(List<Object> args, JsCallback2 callback)
            {
                return getCurrencyAmount((AerServVirtualCurrency) args.get(0));
            }
        });
        localMap.put(decodeString(741, 27, '\0').intern(), new Handler2()
        {
            @Override
            public final Object handle(List<Object> args, JsCallback2 callback)
            {
                return getCurrencyBuyerName((AerServVirtualCurrency) args.get(0));
            }
        });
        localMap.put(decodeString(768, 28, '\uc2ea').intern(), new Handler2()
        {
            @Override
            public final Object handle(List<Object> args, JsCallback2 callback)
            {
                return getCurrencyBuyerPrice((AerServVirtualCurrency) args.get(0));
            }
        });
        localMap.put(decodeString(796, 15, '\u3e30').intern(), new Handler2()
        {
            @Override
            public final Object handle(List<Object> args, JsCallback2 callback)
            {
                return getAdSourceName((AerServTransactionInformation) args.get(0));
            }
        });
        localMap.put(decodeString(811, 9, '\0').intern(), new Handler2()
        {
            @Override
            public final Object handle(List<Object> args, JsCallback2 callback)
            {
                return getSiteId();
            }
        });
        localMap.put(decodeString(820, 16, '\0').intern(), new Handler2()
        {
            @Override
            public final Object handle(List<Object> args, JsCallback2 callback)
            {
                return getPlc((AerServConfig) args.get(0));
            }
        });
        localMap.put(decodeString(836, 7, '\0').intern(), new Handler2()
        {
            @Override
            public final Object handle(List<Object> args, JsCallback2 callback)
            {
                return getVast((VASTProviderAd) args.get(0));
            }
        });
        localMap.put(decodeString(843, 17, '\0').intern(), new Handler2()
        {
            @Override
            public final Object handle(List<Object> args, JsCallback2 callback)
            {
                return getTrackingEvents((Placement) args.get(0));
            }
        });
        localMap.put(decodeString(860, 10, '\u8d8b').intern(), new Handler2()
        {
            @Override
            public final Object handle(List<Object> args, JsCallback2 callback)
            {
                return getVastAds((VAST) args.get(0));
            }
        });
        localMap.put(decodeString(870, 23, '\u1c3c').intern(), new Handler2()
        {
            @Override
            public final Object handle(List<Object> args, JsCallback2 callback)
            {
                return getInLineImpressionUris((InLine) args.get(0));
            }
        });
        localMap.put(decodeString(893, 24, '\0').intern(), new Handler2()
        {
            @Override
            public final Object handle(List<Object> args, JsCallback2 callback)
            {
                return getWrapperImpressionUris((Wrapper) args.get(0));
            }
        });
        localMap.put(decodeString(917, 28, '\0').intern(), new Handler2()
        {
            @Override
            public final Object handle(List<Object> args, JsCallback2 callback)
            {
                registerEventListener((String) args.get(0), (AerServEventForwarder) args.get(1));
                return null;
            }
        });
        localMap.put(decodeString(945, 28, '\0').intern(), new Handler2()
        {
            @Override
            public final Object handle(List<Object> args, JsCallback2 callback)
            {
                return wrapEventListener(adapter, (AerServEventListener) args.get(0), callback);
            }
        });
        localMap.put(decodeString(973, 26, '\u2d72').intern(), new Handler2()
        {
            @Override
            public final Object handle(List<Object> args, JsCallback2 callback)
            {
                return wrapVastListener(adapter, (VastPlayerListener) args.get(0), callback);
            }
        });
        localMap.put(decodeString(999, 27, '\0').intern(), new Handler2()
        {
            @Override
            public final Object handle(List<Object> args, JsCallback2 callback)
            {
                return wrapVpaidListener(adapter, (VpaidPlayerListener) args.get(0), callback);
            }
        });
        localMap.put(decodeString(1026, 27, '\0').intern(), new Handler2()
        {
            @Override
            public final Object handle(List<Object> args, JsCallback2 callback)
            {
                return wrapCompanionListener(adapter, (CompanionAdListener) args.get(0), callback);
            }
        });
        localMap.put(decodeString(1053, 25, '\0').intern(), new Handler2()
        {
            @Override
            public final Object handle(List<Object> args, JsCallback2 callback)
            {
                return wrapPlayPauseListener(adapter, (PlayPauseListener) args.get(0), callback);
            }
        });
        localMap.put(decodeString(1078, 19, '\u8302').intern(), new Handler2()
        {
            @Override
            public final Object handle(List<Object> args, JsCallback2 callback)
            {
                return toAerServEvent((String) args.get(0));
            }
        });
        localMap.put(decodeString(1097, 20, '\ua55b').intern(), new Handler2()
        {
            @Override
            public final Object handle(List<Object> args, JsCallback2 callback)
            {
                return toAdType((String) args.get(0));
            }
        });
        localMap.put(decodeString(1117, 11, '\u6a88').intern(), new Handler2()
        {
            @Override
            public final Object handle(List<Object> args, JsCallback2 callback)
            {
                return getAdMarkup((Placement) args.get(0));
            }
        });
        localMap.put(decodeString(1128, 9, '\0').intern(), new Handler2()
        {
            @Override
            public final Object handle(List<Object> args, JsCallback2 callback)
            {
                return getAdType((ProviderAd) args.get(0));
            }
        });
        int step = callIndex + 25;
        callCounter = step % 128;
        if (step % 2 != 0) {
            try {
                int length = ((Object[]) null).length;
                return localMap;
            } catch (Throwable e) {
                throw e;
            }
        }
        return localMap;
    }

    static boolean isCurrencyEnabled(AerServVirtualCurrency currency) {
        int step = callIndex + 97;
        callCounter = step % 128;
        int parity = step % 2;
        boolean enabled = currency.isEnabled();
        int next = callCounter + 11;
        callIndex = next % 128;
        int nextParity = next % 2;
        return enabled;
    }

    static String getCurrencyName(AerServVirtualCurrency currency) {
        int step = callIndex + 103;
        callCounter = step % 128;
        int parity = step % 2;
        String name = currency.getName();
        int next = callIndex + 3;
        callCounter = next % 128;
        if (next % 2 != 0) {
            try {
                int failure = 81 / 0;
                return name;
            } catch (Throwable e) {
                throw e;
            }
        }
        return name;
    }

    static BigDecimal getCurrencyAmount(AerServVirtualCurrency currency) {
        int step = callIndex + 87;
        callCounter = step % 128;
        BigDecimal amount;
        if (step % 2 != 0) {
            amount = currency.getAmount();
            try {
                int failure = 19 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            amount = currency.getAmount();
        }
        int next = callIndex + 7;
        callCounter = next % 128;
        int parity = next % 2;
        return amount;
    }

    static String getCurrencyBuyerName(AerServVirtualCurrency currency) {
        int step = callCounter + 5;
        callIndex = step % 128;
        String buyerName;
        if (step % 2 == 0) {
            buyerName = currency.getBuyerName();
            try {
                ((AerServAdapter) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            buyerName = currency.getBuyerName();
        }
        return buyerName;
    }

    static BigDecimal getCurrencyBuyerPrice(AerServVirtualCurrency currency) {
        int step = callIndex + 87;
        callCounter = step % 128;
        BigDecimal buyerPrice;
        if (step % 2 != 0) {
            buyerPrice = currency.getBuyerPrice();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            buyerPrice = currency.getBuyerPrice();
        }
        return buyerPrice;
    }

    static String getAdSourceName(AerServTransactionInformation information) {
        int step = callIndex + 77;
        callCounter = step % 128;
        String adSourceName;
        if (step % 2 == 0) {
            adSourceName = information.getAdSourceName();
        } else {
            adSourceName = information.getAdSourceName();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return adSourceName;
    }

    static String getSiteId() {
        int step = callIndex + 27;
        callCounter = step % 128;
        int parity = step % 2;
        String siteId = AerServSettings.getSiteId();
        int next = callIndex + 121;
        callCounter = next % 128;
        if (next % 2 != 0) {
            try {
                int failure = 67 / 0;
                return siteId;
            } catch (Throwable e) {
                throw e;
            }
        }
        return siteId;
    }

    static String getPlc(AerServConfig config) {
        int step = callIndex + 67;
        callCounter = step % 128;
        String plc;
        if (step % 2 == 0) {
            plc = config.getPlc();
        } else {
            plc = config.getPlc();
            try {
                ((AerServAdapter) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int next = callIndex + 125;
        callCounter = next % 128;
        int parity = next % 2;
        return plc;
    }

    static VAST getVast(VASTProviderAd ad) {
        int step = callCounter + 31;
        callIndex = step % 128;
        VAST vast;
        if (step % 2 == 0) {
            vast = ad.getVast();
            try {
                ((AerServAdapter) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            vast = ad.getVast();
        }
        int next = callCounter + 125;
        callIndex = next % 128;
        if (next % 2 != 0) {
            return vast;
        }
        try {
            int failure = 34 / 0;
            return vast;
        } catch (Throwable e) {
            throw e;
        }
    }

    static Map getTrackingEvents(Placement placement) {
        int step = callCounter + 89;
        callIndex = step % 128;
        int parity = step % 2;
        Map trackingEvents = placement.getTrackingEvents();
        int next = callCounter + 115;
        callIndex = next % 128;
        if (next % 2 == 0) {
            try {
                int length = ((Object[]) null).length;
                return trackingEvents;
            } catch (Throwable e) {
                throw e;
            }
        }
        return trackingEvents;
    }

    static TreeSet getVastAds(VAST vast) {
        TreeSet ads = vast.getAds();
        new ArrayList<>(ads);
        TreeSet currentAds = vast.getAds();
        int step = callCounter + 7;
        callIndex = step % 128;
        int parity = step % 2;
        return currentAds;
    }

    static List getInLineImpressionUris(InLine line) {
        int step = callIndex + 109;
        callCounter = step % 128;
        List impressionUris;
        if (step % 2 != 0) {
            impressionUris = line.getImpressionUris();
            try {
                int failure = 3 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            impressionUris = line.getImpressionUris();
        }
        int next = callCounter + 105;
        callIndex = next % 128;
        if (next % 2 == 0) {
            try {
                int failure = 90 / 0;
                return impressionUris;
            } catch (Throwable e) {
                throw e;
            }
        }
        return impressionUris;
    }

    static List getWrapperImpressionUris(Wrapper wrapper) {
        int step = callIndex + 77;
        callCounter = step % 128;
        int parity = step % 2;
        List impressionUris = wrapper.getImpressionUris();
        int next = callIndex + 15;
        callCounter = next % 128;
        int nextParity = next % 2;
        return impressionUris;
    }

    static void registerEventListener(String key, AerServEventForwarder forwarder) {
        int step = callCounter + 33;
        callIndex = step % 128;
        if (step % 2 != 0) {
            AerServEventListenerLocator.register(key, forwarder);
        } else {
            AerServEventListenerLocator.register(key, forwarder);
            try {
                int failure = 90 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    static AerServEventForwarder wrapEventListener(AerServAdapter adapter, AerServEventListener listener, JsCallback2 callback) {
        AerServEventForwarder forwarder = adapter.new AerServEventForwarder(listener, callback);
        int step = callIndex + 47;
        callCounter = step % 128;
        if (step % 2 == 0) {
            return forwarder;
        }
        try {
            int length = ((Object[]) null).length;
            return forwarder;
        } catch (Throwable e) {
            throw e;
        }
    }

    static VastForwarder wrapVastListener(AerServAdapter adapter, VastPlayerListener listener, JsCallback2 callback) {
        VastForwarder forwarder = adapter.new VastForwarder(listener, callback);
        int step = callIndex + 27;
        callCounter = step % 128;
        int parity = step % 2;
        return forwarder;
    }

    static VpaidForwarder wrapVpaidListener(AerServAdapter adapter, VpaidPlayerListener listener, JsCallback2 callback) {
        VpaidForwarder forwarder = adapter.new VpaidForwarder(listener, callback);
        int step = callIndex + 79;
        callCounter = step % 128;
        int parity = step % 2;
        return forwarder;
    }

    static CompanionAdForwarder wrapCompanionListener(AerServAdapter adapter, CompanionAdListener listener, JsCallback2 callback) {
        CompanionAdForwarder forwarder = adapter.new CompanionAdForwarder(listener, callback);
        int step = callIndex + 9;
        callCounter = step % 128;
        if (step % 2 == 0) {
            return forwarder;
        }
        try {
            ((AerServAdapter) null).superHashCode();
            return forwarder;
        } catch (Throwable e) {
            throw e;
        }
    }

    static PlayPauseForwarder wrapPlayPauseListener(AerServAdapter adapter, PlayPauseListener listener, JsCallback2 callback) {
        PlayPauseForwarder forwarder = adapter.new PlayPauseForwarder(listener, callback);
        int step = callCounter + 101;
        callIndex = step % 128;
        if (step % 2 != 0) {
            return forwarder;
        }
        try {
            ((AerServAdapter) null).superHashCode();
            return forwarder;
        } catch (Throwable e) {
            throw e;
        }
    }

    static Enum toAerServEvent(String s) {
        int step = callCounter + 101;
        callIndex = step % 128;
        int parity = step % 2;
        int hashCode = s.hashCode();
        if (parity == 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int index = -1;
        switch (hashCode) {
            case -1470942470:
                if (s.equals(decodeString(1450, 31, '\0').intern())) {
                    int next = callIndex + 65;
                    callCounter = next % 128;
                    index = next % 2 != 0 ? 72 : 24;
                }
                break;
            case -955110644:
                if (s.equals(decodeString(1481, 23, '\0').intern())) {
                    index = 25;
                }
                break;
            case -845849998:
                if (s.equals(decodeString(1422, 28, '\0').intern())) {
                    int next = callCounter + 119;
                    callIndex = next % 128;
                    index = next % 2 == 0 ? 86 : 23;
                }
                break;
            case -676018323:
                if (s.equals(decodeString(1264, 12, '\0').intern())) {
                    index = 11;
                }
                break;
            case -415285198:
                if (s.equals(decodeString(1365, 10, '\0').intern())) {
                    index = 19;
                }
                break;
            case -393887112:
                if (s.equals(decodeString(1403, 19, '\ub6ec').intern())) {
                    index = 22;
                }
                break;
            case -235886777:
                if (s.equals(decodeString(1172, 15, '\0').intern())) {
                    int next = callCounter + 57;
                    callIndex = next % 128;
                    int nextParity = next % 2;
                    index = 4;
                }
                break;
            case -135316847:
                if (s.equals(decodeString(1210, 10, '\0').intern())) {
                    index = 6;
                }
                break;
            case -9607259:
                if (s.equals(decodeString(1229, 13, '\0').intern())) {
                    index = 8;
                }
                break;
            case -130832:
                if (s.equals(decodeString(1342, 11, '\udaae').intern())) {
                    index = 17;
                }
                break;
            case 13499547:
                if (s.equals(decodeString(1304, 11, '\u66cd').intern())) {
                    int next = callCounter + 97;
                    callIndex = next % 128;
                    int nextParity = next % 2;
                    index = 15;
                }
                break;
            case 64297602:
                if (s.equals(decodeString(1353, 12, '\u36db').intern())) {
                    int next = callIndex + 13;
                    callCounter = next % 128;
                    int nextParity = next % 2;
                    index = 18;
                }
                break;
            case 159734622:
                if (s.equals(decodeString(1137, 11, '\ue53e').intern())) {
                    index = 0;
                }
                break;
            case 274259832:
                if (s.equals(decodeString(1375, 16, '\u8de0').intern())) {
                    index = 20;
                }
                break;
            case 419027100:
                if (s.equals(decodeString(1391, 12, '\ua5f4').intern())) {
                    index = 21;
                }
                break;
            case 433067360:
                if (s.equals(decodeString(1293, 11, '\ubaf5').intern())) {
                    int next = callCounter + 103;
                    callIndex = next % 128;
                    int nextParity = next % 2;
                    index = 14;
                }
                break;
            case 873238260:
                if (s.equals(decodeString(1315, 27, '\u4043').intern())) {
                    int next = callIndex + 85;
                    callCounter = next % 128;
                    index = next % 2 != 0 ? 74 : 16;
                }
                break;
            case 1078581701:
                if (s.equals(decodeString(1187, 23, '\0').intern())) {
                    index = 5;
                }
                break;
            case 1400436715:
                if (s.equals(decodeString(1242, 10, '\0').intern())) {
                    index = 9;
                }
                break;
            case 1506385881:
                if (s.equals(decodeString(1276, 9, '\0').intern())) {
                    index = 12;
                }
                break;
            case 1688656241:
                if (s.equals(decodeString(1285, 8, '\0').intern())) {
                    index = 13;
                }
                break;
            case 1690844065:
                if (s.equals(decodeString(1220, 9, '\u3aaa').intern())) {
                    index = 7;
                }
                break;
            case 1934044327:
                if (s.equals(decodeString(1148, 8, '\u4771').intern())) {
                    index = 1;
                }
                break;
            case 1934044415:
                if (s.equals(decodeString(1156, 8, '\ud205').intern())) {
                    int next = callIndex + 1;
                    callCounter = next % 128;
                    int nextParity = next % 2;
                    index = 2;
                }
                break;
            case 1934044482:
                if (s.equals(decodeString(1164, 8, '\u6490').intern())) {
                    int next = callCounter + 29;
                    callIndex = next % 128;
                    index = 3;
                }
                break;
            case 2056550671:
                if (s.equals(decodeString(1252, 12, '\0').intern())) {
                    index = 10;
                }
                break;
            default:
                break;
        }
        switch (index) {
            case 0:
                return AerServEvent.VIDEO_START;
            case 1:
                return AerServEvent.VIDEO_25;
            case 2:
                return AerServEvent.VIDEO_50;
            case 3:
                return AerServEvent.VIDEO_75;
            case 4:
                return AerServEvent.VIDEO_COMPLETED;
            case 5:
                return AerServEvent.INTERNAL_PRECACHE_READY;
            case 6:
                return AerServEvent.AD_ATTEMPT;
            case 7:
                return AerServEvent.AD_LOADED;
            case 8:
                return AerServEvent.AD_IMPRESSION;
            case 9:
                return AerServEvent.AD_CLICKED;
            case 10:
                return AerServEvent.AD_COMPLETED;
            case 11:
                return AerServEvent.AD_DISMISSED;
            case 12:
                return AerServEvent.AD_FAILED;
            case 13:
                return AerServEvent.VC_READY;
            case 14:
                return AerServEvent.VC_REWARDED;
            case 15:
                return AerServEvent.MRAID_READY;
            case 16:
                return AerServEvent.MRAID_CREATE_CALENDAR_EVENT;
            case 17:
                return AerServEvent.MRAID_CLOSE;
            case 18:
                return AerServEvent.MRAID_EXPAND;
            case 19:
                return AerServEvent.MRAID_OPEN;
            case 20:
                return AerServEvent.MRAID_PLAY_VIDEO;
            case 21:
                return AerServEvent.MRAID_RESIZE;
            case 22:
                return AerServEvent.MRAID_STORE_PICTURE;
            case 23:
                return AerServEvent.INTERNAL_AD_FAILED_TO_RENDER;
            case 24:
                return AerServEvent.INTERNAL_END_CARD_VIDEO_CLICKED;
            case 25:
                return AerServEvent.INTERNAL_SHOW_ATTEMPTED;
            default:
                return null;
        }
    }

    static Enum toAdType(String s) {
        int index = -1;
        switch (s.hashCode()) {
            case -1756551599:
                if (s.equals(decodeString(1524, 14, '\0').intern())) {
                    index = 4;
                }
                break;
            case -786382386:
                if (s.equals(decodeString(1508, 11, '\0').intern())) {
                    index = 2;
                }
                break;
            case 2228139:
                if (s.equals(decodeString(1504, 4, '\u3aea').intern())) {
                    index = 0;
                }
                break;
            case 2627148:
                if (s.equals(decodeString(386, 4, '\uccbc').intern())) {
                    index = 1;
                }
                break;
            case 73618775:
                if (s.equals(decodeString(1519, 5, '\u92dc').intern())) {
                    int step = callCounter + 51;
                    callIndex = step % 128;
                    int parity = step % 2;
                    index = 3;
                }
                break;
            case 81665115:
                if (s.equals(decodeString(1538, 5, '\0').intern())) {
                    int step = callIndex + 19;
                    callCounter = step % 128;
                    if (step % 2 != 0) {}
                    index = 5;
                }
                break;
            case 1456182921:
                if (s.equals(decodeString(1543, 19, '\u7b51').intern())) {
                    index = 6;
                }
                break;
            default:
                break;
        }
        switch (index) {
            case 0:
                return AdType.HTML;
            case 1:
                return AdType.VAST;
            case 2:
                return AdType.THIRD_PARTY;
            case 3:
                return AdType.MRAID;
            case 4:
                return AdType.EXPANDED_MRAID;
            case 5:
                return AdType.VIDEO;
            case 6:
                {
                    AdType type = AdType.VIDEO_WITH_END_CARD;
                    int step = callIndex + 93;
                    callCounter = step % 128;
                    int parity = step % 2;
                    return type;
                }
            default:
                return null;
        }
    }

    static String getAdMarkup(Placement placement) {
        int step = callCounter + 33;
        callIndex = step % 128;
        String adMarkup;
        if (step % 2 == 0) {
            adMarkup = placement.getAdMarkup();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            adMarkup = placement.getAdMarkup();
        }
        int next = callIndex + 39;
        callCounter = next % 128;
        int parity = next % 2;
        return adMarkup;
    }

    static Object getAdType(ProviderAd ad) {
        int step = callCounter + 17;
        callIndex = step % 128;
        AdType adType;
        if (step % 2 == 0) {
            adType = ad.getAdType();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            adType = ad.getAdType();
        }
        return adType;
    }

    // Decodes a string from the packed character table.
    private static String decodeString(int offset, int length, char key) {
        int step = callCounter + 89;
        callIndex = step % 128;
        if (step % 2 == 0) {}
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            chars[index] = (char) (int) (charTable[offset + index] ^ index * keyMask ^ key);
        }
        String result = new String(chars);
        int next = callCounter + 37;
        callIndex = next % 128;
        if (next % 2 == 0) {
            try {
                int failure = 53 / 0;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }

    class AerServEventForwarder
            implements AerServEventListener, ListenerSource
    {
        private static int flowIndex = 1;
        private static int flowCounter;
        private static int[] keySchedule = {};
        private AerServAdapter adapter = AerServAdapter.this;
        private AerServEventListener listener;
        private JsCallback2 context;

        AerServEventForwarder(AerServEventListener listener, JsCallback2 context)
        {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onAerServEvent(AerServEvent event, List<Object> args)
        {
            int step = flowCounter + 35;
            flowIndex = step % 128;
            int parity = step % 2;
            adapter.dispatchEvent(this, context,
                    decodeChars(new int[]{}, 35).intern(), event, args);
            if (listener != null) {
                listener.onAerServEvent(event, args);
            }
            int next = flowCounter + 35;
            flowIndex = next % 128;
            int nextParity = next % 2;
        }

        @Override
        public final Object getListener()
        {
            int step = flowIndex + 29;
            flowCounter = step % 128;
            AerServEventListener current;
            if (step % 2 != 0) {
                current = listener;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                current = listener;
            }
            return current;
        }

        private static String decodeChars(int[] data, int length)
        {
            char[] block = new char[4];
            char[] output = new char[data.length << 1];
            int[] key = (int[]) keySchedule.clone();
            int step = flowIndex + 7;
            flowCounter = step % 128;
            int parity = step % 2;
            int index = 0;
            while (index < data.length) {
                int loopStep = flowIndex + 23;
                flowCounter = loopStep % 128;
                int loopParity = loopStep % 2;
                block[0] = (char) (data[index] >> 16);
                block[1] = (char) data[index];
                int second = index + 1;
                block[2] = (char) (data[second] >> 16);
                block[3] = (char) data[second];
                BlockCipher.process(block, key, false);
                int target = index << 1;
                output[target] = block[0];
                output[target + 1] = block[1];
                output[target + 2] = block[2];
                output[target + 3] = block[3];
                index += 2;
                int next = flowCounter + 55;
                flowIndex = next % 128;
                if (next % 2 == 0) {}
            }
            return new String(output, 0, length);
        }
    }


    class CompanionAdForwarder
            implements CompanionAdListener, ListenerSource
    {
        private static int flowCounter;
        private static int flowIndex = 1;
        private static char gridKey = '\u0005';
        private static char[] alphabet = {};
        private AerServAdapter adapter = AerServAdapter.this;
        private CompanionAdListener listener;
        private JsCallback2 context;

        CompanionAdForwarder(CompanionAdListener listener, JsCallback2 context)
        {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onComplete()
        {
            int step = flowCounter + 87;
            flowIndex = step % 128;
            if (step % 2 == 0) {
                adapter.dispatchEvent(this, context,
                        decodeChars((byte) 76,
                        "",
                        89).intern());
                if (listener == null) {
                    return;
                }
            } else {
                adapter.dispatchEvent(this, context,
                        decodeChars((byte) 88,
                        "",
                        30).intern());
                if (listener == null) {
                    return;
                }
            }
            int next = flowCounter + 7;
            flowIndex = next % 128;
            if (next % 2 != 0) {
                listener.onComplete();
            } else {
                listener.onComplete();
                try {
                    int failure = 6 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onTouched()
        {
            adapter.dispatchEvent(this, context,
                    decodeChars((byte) 97,
                    "",
                    29).intern());
            if (listener != null) {
                int step = flowCounter + 49;
                flowIndex = step % 128;
                int parity = step % 2;
                listener.onTouched();
                int next = flowIndex + 17;
                flowCounter = next % 128;
                int nextParity = next % 2;
            }
        }

        @Override
        public final Object getListener()
        {
            int step = flowIndex + 87;
            flowCounter = step % 128;
            int parity = step % 2;
            CompanionAdListener current = listener;
            int next = flowIndex + 47;
            flowCounter = next % 128;
            if (next % 2 != 0) {
                try {
                    ((CompanionAdForwarder) null).superHashCode();
                    return current;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return current;
        }

        private static String decodeChars(byte shift, String text, int length)
        {
            Object source = text;
            if (text != null) {
                int step = flowCounter + 29;
                flowIndex = step % 128;
                int parity = step % 2;
                source = text.toCharArray();
            }
            char[] input = (char[]) source;
            char[] table = alphabet;
            char key = gridKey;
            char[] output = new char[length];
            if (length % 2 != 0) {
                int step = flowCounter + 97;
                flowIndex = step % 128;
                if (step % 2 == 0) {
                    length += 27;
                    output[length] = (char) (input[length] << shift);
                } else {
                    length--;
                    output[length] = (char) (input[length] - shift);
                }
            }
            if (length > 1) {
                for (int i = 0; i < length; i += 2) {
                    int step = flowCounter + 61;
                    flowIndex = step % 128;
                    int parity = step % 2;
                    char first = input[i];
                    int secondIndex = i + 1;
                    char second = input[secondIndex];
                    if (first == second) {
                        int next = flowIndex + 117;
                        flowCounter = next % 128;
                        int nextParity = next % 2;
                        output[i] = (char) (first - shift);
                        output[secondIndex] = (char) (second - shift);
                    } else {
                        int firstRow = MathUtils.divide(first, key);
                        int firstColumn = MathUtils.remainder(first, key);
                        int secondRow = MathUtils.divide(second, key);
                        int secondColumn = MathUtils.remainder(second, key);
                        if (firstColumn == secondColumn) {
                            int shiftedFirstRow = MathUtils.wrapAround(firstRow, key);
                            int shiftedSecondRow = MathUtils.wrapAround(secondRow, key);
                            int firstPosition = MathUtils.scaleAndOffset(shiftedFirstRow, firstColumn, key);
                            int secondPosition = MathUtils.scaleAndOffset(shiftedSecondRow, secondColumn, key);
                            output[i] = table[firstPosition];
                            output[secondIndex] = table[secondPosition];
                        } else if (firstRow == secondRow) {
                            int next = flowCounter + 119;
                            flowIndex = next % 128;
                            int nextParity = next % 2;
                            int shiftedFirstColumn = MathUtils.wrapAround(firstColumn, key);
                            int shiftedSecondColumn = MathUtils.wrapAround(secondColumn, key);
                            int firstPosition = MathUtils.scaleAndOffset(firstRow, shiftedFirstColumn, key);
                            int secondPosition = MathUtils.scaleAndOffset(secondRow, shiftedSecondColumn, key);
                            output[i] = table[firstPosition];
                            output[secondIndex] = table[secondPosition];
                        } else {
                            int firstPosition = MathUtils.scaleAndOffset(firstRow, secondColumn, key);
                            int secondPosition = MathUtils.scaleAndOffset(secondRow, firstColumn, key);
                            output[i] = table[firstPosition];
                            output[secondIndex] = table[secondPosition];
                        }
                    }
                }
            }
            return new String(output);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }


    class PlayPauseForwarder
            implements PlayPauseListener, ListenerSource
    {
        private static int flowCounter;
        private static short[] shortTable;
        private static int flowIndex = 1;
        private static byte[] byteTable = {};
        private static int charOffset = 1945115315;
        private static int lengthOffset = 28;
        private static int indexOffset = 1805674001;
        private AerServAdapter adapter = AerServAdapter.this;
        private PlayPauseListener listener;
        private JsCallback2 context;

        PlayPauseForwarder(PlayPauseListener listener, JsCallback2 context)
        {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onPause()
        {
            int step = flowCounter + 119;
            flowIndex = step % 128;
            int parity = step % 2;
            adapter.dispatchEvent(this, context, decodeChars(-1805674001, (short) 7, (byte) 0, -29, -1945115235).intern());
            if (listener != null) {
                int next = flowIndex + 65;
                flowCounter = next % 128;
                if (next % 2 != 0) {
                    listener.onPause();
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    listener.onPause();
                }
            }
        }

        @Override
        public void onPlay()
        {
            adapter.dispatchEvent(this, context, decodeChars(-1805673976, (short) -42, (byte) 0, -29, -1945115235).intern());
            if (listener != null) {
                int step = flowIndex + 95;
                flowCounter = step % 128;
                int parity = step % 2;
                listener.onPlay();
            }
            int next = flowIndex + 111;
            flowCounter = next % 128;
            if (next % 2 != 0)
            {
                try
                {
                    ((PlayPauseForwarder) null).superHashCode();
                    return;
                }
                catch (Throwable e)
                {
                    throw e;
                }
            }
        }

        @Override
        public final Object getListener()
        {
            int step = flowIndex + 125;
            flowCounter = step % 128;
            int parity = step % 2;
            PlayPauseListener current = listener;
            int next = flowIndex + 11;
            flowCounter = next % 128;
            int nextParity = next % 2;
            return current;
        }

        private static String decodeChars(int index, short delta, byte mask, int length, int seed)
        {
            StringBuilder builder = new StringBuilder();
            int count = length + lengthOffset;
            int fromTable;
            if (count == -1) {
                int step = flowIndex + 89;
                flowCounter = step % 128;
                if (step % 2 == 0) {
                    fromTable = 1;
                } else {
                    fromTable = 0;
                }
            } else {
                fromTable = 0;
            }
            if (fromTable != 0) {
                if (byteTable != null) {
                    count = (byte) (byteTable[indexOffset + index] + lengthOffset);
                } else {
                    count = (short) (shortTable[indexOffset + index] + lengthOffset);
                }
            }
            if (count > 0) {
                int step = flowIndex + 99;
                flowCounter = step % 128;
                int parity = step % 2;
                int position = index + count - 2 + indexOffset + (fromTable != 0 ? 1 : 0);
                char current = (char) (seed + charOffset);
                builder.append(current);
                for (int i = 1; i < count; i++) {
                    int next;
                    if (byteTable != null) {
                        int loopStep = flowCounter + 57;
                        flowIndex = loopStep % 128;
                        int loopParity = loopStep % 2;
                        byte[] bytes = byteTable;
                        next = position - 1;
                        current += (byte) (bytes[position] + delta) ^ mask;
                    } else {
                        short[] shorts = shortTable;
                        next = position - 1;
                        current += (short) (shorts[position] + delta) ^ mask;
                    }
                    position = next;
                    builder.append(current);
                }
            }
            return builder.toString();
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }


    class VastForwarder
            implements VastPlayerListener, ListenerSource
    {
        private static int flowIndex = 1;
        private static short[] shortTable;
        private static int flowCounter;
        private static byte[] byteTable = {};
        private static int charOffset = 1767230663;
        private static int lengthOffset = 119;
        private static int indexOffset = 673557440;
        private AerServAdapter adapter = AerServAdapter.this;
        private VastPlayerListener listener;
        private JsCallback2 context;

        VastForwarder(VastPlayerListener listener, JsCallback2 context)
        {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onPrepared()
        {
            adapter.dispatchEvent(this, context, decodeChars(-673557440, (short) 0, (byte) -75, -90, -1767230577).intern());
            if (listener != null) {
                int step = flowCounter + 5;
                flowIndex = step % 128;
                int parity = step % 2;
                listener.onPrepared();
                int next = flowIndex + 67;
                flowCounter = next % 128;
                if (next % 2 != 0) {}
            }
        }

        @Override
        public void onSuccess(boolean success)
        {
            int step = flowIndex + 49;
            flowCounter = step % 128;
            if (step % 2 != 0) {
                AerServAdapter owner = adapter;
                JsCallback2 callback = context;
                String name = decodeChars(-673557412, (short) 1, (byte) 105, 6, -1767230577).intern();
                Object[] args = new Object[0];
                args[1] = success;
                owner.dispatchEvent(this, callback, name, args);
                if (listener == null) {
                    return;
                }
            } else {
                adapter.dispatchEvent(this, context, decodeChars(-673557412, (short) 0, (byte) -2, -91, -1767230577).intern(), Boolean.valueOf(success));
                if (listener == null) {
                    return;
                }
            }
            listener.onSuccess(success);
            int next = flowIndex + 119;
            flowCounter = next % 128;
            if (next % 2 != 0) {}
        }

        @Override
        public void onTouch()
        {
            int step = flowIndex + 3;
            flowCounter = step % 128;
            int parity = step % 2;
            if (parity != 0) {
                adapter.dispatchEvent(this, context, decodeChars(-673557385, (short) 1, (byte) 127, 70, -1767230577).intern());
                if (listener != null) {
                    listener.onTouch();
                }
            } else {
                adapter.dispatchEvent(this, context, decodeChars(-673557385, (short) 0, (byte) 83, -93, -1767230577).intern());
                if (listener != null) {
                    listener.onTouch();
                }
            }
            int next = flowCounter + 53;
            flowIndex = next % 128;
            int nextParity = next % 2;
        }

        @Override
        public void onFailure(String reason)
        {
            int step = flowCounter + 103;
            flowIndex = step % 128;
            int parity = step % 2;
            adapter.dispatchEvent(this, context, decodeChars(-673557360, (short) 0, (byte) -53, -91, -1767230577).intern(), reason);
            if (listener != null) {
                int next = flowCounter + 33;
                flowIndex = next % 128;
                if (next % 2 == 0) {
                    listener.onFailure(reason);
                    try {
                        ((VastForwarder) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    listener.onFailure(reason);
                }
                int last = flowIndex + 121;
                flowCounter = last % 128;
                int lastParity = last % 2;
            }
        }

        @Override
        public void onTime(int position, int duration)
        {
            int step = flowIndex + 7;
            flowCounter = step % 128;
            if (step % 2 != 0) {
                AerServAdapter owner = adapter;
                JsCallback2 callback = context;
                String name = decodeChars(-673557333, (short) 1, (byte) 98, 27, -1767230577).intern();
                Object[] args = new Object[4];
                args[1] = position;
                args[0] = duration;
                owner.dispatchEvent(this, callback, name, args);
                if (listener != null) {
                    listener.onTime(position, duration);
                }
            } else {
                adapter.dispatchEvent(this, context, decodeChars(-673557333, (short) 0, (byte) -126, -94, -1767230577).intern(),
                        Integer.valueOf(position), Integer.valueOf(duration));
                if (listener != null) {
                    listener.onTime(position, duration);
                }
            }
            int next = flowCounter + 93;
            flowIndex = next % 128;
            int parity = next % 2;
        }

        @Override
        public void onPlayPauseListenerCreated(PlayPauseListener playPauseListener)
        {
            int step = flowCounter + 119;
            flowIndex = step % 128;
            int parity = step % 2;
            adapter.dispatchEvent(this, context, decodeChars(-673557309, (short) 0, (byte) -39, -74, -1767230577).intern(), playPauseListener);
            if (listener != null) {
                int next = flowCounter + 57;
                flowIndex = next % 128;
                int nextParity = next % 2;
                listener.onPlayPauseListenerCreated(playPauseListener);
            }
        }

        @Override
        public void onMediaFileFound(MediaFile file)
        {
            int step = flowIndex + 31;
            flowCounter = step % 128;
            if (step % 2 == 0) {
                adapter.dispatchEvent(this, context, decodeChars(-673557265, (short) 0, (byte) 18, -84, -1767230577).intern(), file);
                if (listener != null) {
                    listener.onMediaFileFound(file);
                }
            } else {
                adapter.dispatchEvent(this, context, decodeChars(-673557265, (short) 1, (byte) 45, 68, -1767230577).intern(), file);
                if (listener != null) {
                    listener.onMediaFileFound(file);
                }
            }
            int next = flowIndex + 41;
            flowCounter = next % 128;
            if (next % 2 == 0) {
                return;
            }
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public final Object getListener()
        {
            int step = flowIndex + 47;
            flowCounter = step % 128;
            int parity = step % 2;
            VastPlayerListener current = listener;
            int next = flowIndex + 23;
            flowCounter = next % 128;
            if (next % 2 == 0) {
                return current;
            }
            try {
                int failure = 41 / 0;
                return current;
            } catch (Throwable e) {
                throw e;
            }
        }

        private static String decodeChars(int index, short delta, byte mask, int length, int seed)
        {
            StringBuilder builder = new StringBuilder();
            int count = length + lengthOffset;
            int fromTable;
            if (count != -1) {
                fromTable = 0;
            } else {
                fromTable = 1;
            }
            if (fromTable != 0) {
                if (byteTable != null) {
                    int step = flowCounter + 111;
                    flowIndex = step % 128;
                    int parity = step % 2;
                    count = (byte) (byteTable[indexOffset + index] + lengthOffset);
                } else {
                    count = (short) (shortTable[indexOffset + index] + lengthOffset);
                    int step = flowIndex + 57;
                    flowCounter = step % 128;
                    if (step % 2 != 0) {}
                }
            }
            if (count > 0) {
                int position = index + count - 2 + indexOffset + (fromTable != 0 ? 1 : 0);
                char current = (char) (seed + charOffset);
                builder.append(current);
                for (int i = 1; i < count; i++) {
                    int step = flowIndex + 75;
                    flowCounter = step % 128;
                    int next;
                    if (step % 2 != 0) {
                        byte[] bytes = byteTable;
                        boolean hasBytes;
                        try {
                            ((VastForwarder) null).superHashCode();
                            hasBytes = bytes != null;
                        } catch (Throwable e) {
                            throw e;
                        }
                        if (!hasBytes) {
                            short[] shorts = shortTable;
                            next = position - 1;
                            current += (short) (shorts[position] + delta) ^ mask;
                        } else {
                            byte[] currentBytes = byteTable;
                            next = position - 1;
                            current += (byte) (currentBytes[position] + delta) ^ mask;
                        }
                    } else if (byteTable == null) {
                        short[] shorts = shortTable;
                        next = position - 1;
                        current += (short) (shorts[position] + delta) ^ mask;
                    } else {
                        byte[] bytes = byteTable;
                        next = position - 1;
                        current += (byte) (bytes[position] + delta) ^ mask;
                    }
                    position = next;
                    builder.append(current);
                }
            }
            return builder.toString();
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }


    class VpaidForwarder
            implements VpaidPlayerListener, ListenerSource
    {
        private static int flowIndex = 1;
        private static int flowCounter;
        private static char[] charTable = {};
        private static long keyMask = -5925673466136910026L;
        private AerServAdapter adapter = AerServAdapter.this;
        private VpaidPlayerListener listener;
        private JsCallback2 context;

        VpaidForwarder(VpaidPlayerListener listener, JsCallback2 context)
        {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onStop()
        {
            int step = flowCounter + 75;
            flowIndex = step % 128;
            int parity = step % 2;
            if (parity != 0) {
                adapter.dispatchEvent(this, context, decodeChars(0, 26, '\uf4ad').intern());
                if (listener == null) {
                    int next = flowIndex + 93;
                    flowCounter = next % 128;
                    int nextParity = next % 2;
                    return;
                }
            } else {
                adapter.dispatchEvent(this, context, decodeChars(1, 14, '\uf4ad').intern(), new Object[1]);
                if (listener == null) {
                    int next = flowIndex + 93;
                    flowCounter = next % 128;
                    int nextParity = next % 2;
                    return;
                }
            }
            listener.onStop();
            int after = flowIndex + 33;
            flowCounter = after % 128;
            int afterParity = after % 2;
            int last = flowIndex + 93;
            flowCounter = last % 128;
            int lastParity = last % 2;
        }

        @Override
        public void onComplete()
        {
            adapter.dispatchEvent(this, context, decodeChars(26, 30, '\0').intern());
            if (listener != null) {
                int step = flowIndex + 45;
                flowCounter = step % 128;
                if (step % 2 != 0) {
                    listener.onComplete();
                    try {
                        ((VpaidForwarder) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    listener.onComplete();
                }
            }
            int next = flowIndex + 77;
            flowCounter = next % 128;
            int parity = next % 2;
        }

        @Override
        public void onFailure()
        {
            int step = flowIndex + 91;
            flowCounter = step % 128;
            int parity = step % 2;
            if (parity == 0) {
                adapter.dispatchEvent(this, context, decodeChars(56, 29, '\u31a6').intern());
                if (listener == null) {
                    return;
                }
            } else {
                adapter.dispatchEvent(this, context, decodeChars(64, 114, '\u31a6').intern(), new Object[1]);
                if (listener == null) {
                    return;
                }
            }
            listener.onFailure();
            int next = flowIndex + 21;
            flowCounter = next % 128;
            int nextParity = next % 2;
        }

        @Override
        public void onAerServEvent(AerServEvent event)
        {
            AerServAdapter owner = adapter;
            JsCallback2 callback = this.context;
            owner.dispatchEvent(this, callback, decodeChars(85, 34, '\0').intern(), event);
            if (listener != null) {
                int step = flowCounter + 49;
                flowIndex = step % 128;
                int parity = step % 2;
                listener.onAerServEvent(event);
            }
            int next = flowCounter + 97;
            flowIndex = next % 128;
            if (next % 2 != 0) {
                return;
            }
            try {
                ((VpaidForwarder) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void onTime(int elapsed, int duration, Integer value)
        {
            int step = flowCounter + 31;
            flowIndex = step % 128;
            int parity = step % 2;
            adapter.dispatchEvent(this, context, decodeChars(119, 26, '\u5e60').intern(), Integer.valueOf(elapsed), Integer.valueOf(duration), value);
            if (listener != null) {
                int next = flowIndex + 63;
                flowCounter = next % 128;
                if (next % 2 != 0) {
                    listener.onTime(elapsed, duration, value);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    listener.onTime(elapsed, duration, value);
                }
            }
        }

        @Override
        public void onPlayPauseListenerCreated(PlayPauseListener playPauseListener)
        {
            int step = flowIndex + 5;
            flowCounter = step % 128;
            int parity = step % 2;
            adapter.dispatchEvent(this, context, decodeChars(145, 46, '\0').intern(), playPauseListener);
            if (listener != null) {
                listener.onPlayPauseListenerCreated(playPauseListener);
                int next = flowCounter + 17;
                flowIndex = next % 128;
                if (next % 2 == 0) {}
            }
        }

        @Override
        public final Object getListener()
        {
            int step = flowCounter + 9;
            flowIndex = step % 128;
            int parity = step % 2;
            VpaidPlayerListener current = listener;
            int next = flowCounter + 51;
            flowIndex = next % 128;
            int nextParity = next % 2;
            return current;
        }

        private static String decodeChars(int offset, int length, char key)
        {
            char[] chars = new char[length];
            int index = 0;
            while (index < length) {
                int step = flowIndex + 11;
                flowCounter = step % 128;
                int parity = step % 2;
                chars[index] = (char) (int) (charTable[offset + index] ^ index * keyMask ^ key);
                index++;
                int next = flowCounter + 45;
                flowIndex = next % 128;
                if (next % 2 == 0) {}
            }
            return new String(chars);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
