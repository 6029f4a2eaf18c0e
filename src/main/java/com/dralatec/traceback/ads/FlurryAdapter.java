package com.dralatec.traceback.ads;

import com.flurry.android.AdCreative;
import com.flurry.android.FlurryAdSettings;
import com.flurry.android.FlurryAdSize;
import com.flurry.android.FlurryAgent;
import com.flurry.android.FlurryAgentListener;
import com.flurry.android.FlurryBrowserActivity;
import com.flurry.android.FlurryFullscreenTakeoverActivity;
import com.flurry.android.FlurryInstallReceiver;
import com.flurry.android.FlurryTileAdActivity;
import com.flurry.android.ads.FlurryAdBanner;
import com.flurry.android.ads.FlurryAdBannerListener;
import com.flurry.android.ads.FlurryAdErrorType;
import com.flurry.android.ads.FlurryAdInterstitial;
import com.flurry.android.ads.FlurryAdInterstitialListener;
import com.flurry.android.ads.FlurryAdNative;
import com.flurry.android.ads.FlurryAdNativeAsset;
import com.flurry.android.ads.FlurryAdNativeAssetType;
import com.flurry.android.ads.FlurryAdNativeListener;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class FlurryAdapter extends AdapterBase {

    private static char[] decodeTable;

    private static long decodeKey;

    static {
        try {
            char[] table = new char[1037];
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(table, 0, 1037);
            decodeTable = table;
            decodeKey = -6149030327368118126L;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public FlurryAdapter(String category, IAgent agent) {
        super(category, agent);
    }

    @Override
    public final String getSdkVersion() {
        String matched = null;
        String adsVersion = getFullSdkVersion();
        Pattern pattern = Pattern.compile(decodeString(0, 13, '\u21e6').intern());
        Matcher matcher = pattern.matcher(adsVersion);
        if (matcher.matches()) {
            matched = matcher.group(1);
        }
        return matched;
    }

    @Override
    public final String getFullSdkVersion() {
        return FlurryAgent.getReleaseVersion();
    }

    @Override
    public final Class findClass(String listenerName) {
        Class ret = null;
        switch (listenerName.hashCode()) {
            case 14548751:
                if (listenerName.equals(decodeString(13, 32, '\ub0db').intern())) {
                    ret = FlurryFullscreenTakeoverActivity.class;
                }
                break;
            case -1307213243:
                if (listenerName.equals(decodeString(45, 51, '\0').intern())) {
                    ret = FlurryFullscreenTakeoverActivity.class;
                }
                break;
            case -460046995:
                if (listenerName.equals(decodeString(96, 21, '\u04e9').intern())) {
                    ret = FlurryBrowserActivity.class;
                }
                break;
            case 909025271:
                if (listenerName.equals(decodeString(117, 40, '\u0b01').intern())) {
                    ret = FlurryBrowserActivity.class;
                }
                break;
            case 1213505482:
                if (listenerName.equals(decodeString(157, 20, '\u1bc5').intern())) {
                    ret = FlurryTileAdActivity.class;
                }
                break;
            case 1811858432:
                if (listenerName.equals(decodeString(177, 39, '\u7841').intern())) {
                    ret = FlurryTileAdActivity.class;
                }
                break;
            case 1321485038:
                if (listenerName.equals(decodeString(216, 12, '\u4521').intern())) {
                    ret = FlurryAdSize.class;
                }
                break;
            case 521920656:
                if (listenerName.equals(decodeString(228, 16, '\u9ccd').intern())) {
                    ret = FlurryAdSettings.class;
                }
                break;
            case 1639770386:
                if (listenerName.equals(decodeString(244, 10, '\u644b').intern())) {
                    ret = AdCreative.class;
                }
                break;
            case -1857627431:
                if (listenerName.equals(decodeString(254, 14, '\u37fd').intern())) {
                    ret = FlurryAdBanner.class;
                }
                break;
            case 870718125:
                if (listenerName.equals(decodeString(268, 22, '\0').intern())) {
                    ret = FlurryAdBannerListener.class;
                }
                break;
            case 2054327577:
                if (listenerName.equals(decodeString(290, 20, '\u6870').intern())) {
                    ret = FlurryAdInterstitial.class;
                }
                break;
            case 1750830317:
                if (listenerName.equals(decodeString(310, 28, '\ucab0').intern())) {
                    ret = FlurryAdInterstitialListener.class;
                }
                break;
            case -1513903164:
                if (listenerName.equals(decodeString(338, 14, '\u253e').intern())) {
                    ret = FlurryAdNative.class;
                }
                break;
            case -1693513332:
                if (listenerName.equals(decodeString(352, 19, '\ue487').intern())) {
                    ret = FlurryAdNativeAsset.class;
                }
                break;
            case 37709542:
                if (listenerName.equals(decodeString(371, 23, '\uedbe').intern())) {
                    ret = FlurryAdNativeAssetType.class;
                }
                break;
            case -1050357608:
                if (listenerName.equals(decodeString(394, 22, '\ueacc').intern())) {
                    ret = FlurryAdNativeListener.class;
                }
                break;
            case 735472027:
                if (listenerName.equals(decodeString(416, 11, '\uf050').intern())) {
                    ret = FlurryAgent.class;
                }
                break;
            case 1676086208:
                if (listenerName.equals(decodeString(427, 21, '\u419d').intern())) {
                    ret = FlurryInstallReceiver.class;
                }
                break;
            case 551798639:
                if (listenerName.equals(decodeString(448, 19, '\uea15').intern())) {
                    ret = FlurryAgentListener.class;
                }
                break;
            case 2100296341:
                if (listenerName.equals(decodeString(467, 17, '\u2865').intern())) {
                    ret = FlurryAdErrorType.class;
                }
                break;
            case 87195291:
                if (listenerName.equals(decodeString(484, 24, '\u8f5a').intern())) {
                    ret = BannerListenerProxy.class;
                }
                break;
            case 1201456731:
                if (listenerName.equals(decodeString(508, 30, '\u1970').intern())) {
                    ret = InterstitialListenerProxy.class;
                }
                break;
            case -1833880442:
                if (listenerName.equals(decodeString(538, 24, '\u874e').intern())) {
                    ret = NativeListenerProxy.class;
                }
                break;
            case -87188927:
                if (listenerName.equals(decodeString(562, 21, '\0').intern())) {
                    ret = AgentListenerProxy.class;
                }
                break;
            default:
                break;
        }
        return ret;
    }

    @Override
    final Map<String, AdapterBase.Handler2> getFunctions() {
        Map<String, AdapterBase.Handler2> funcMap = new HashMap<>();
        funcMap.put(decodeString(583, 19, '\0').intern(), new AdapterBase.Handler2() {
            @Override
            public final Object handle(List<Object> list, JsCallback2 cb) {
                String sizeName = (String) list.get(0);
                switch (sizeName.hashCode()) {
                    case -545295966:
                        if (sizeName.equals(decodeString(979, 10, '\u015a').intern())) {
                            return FlurryAdSize.BANNER_TOP;
                        }
                        break;
                    case -1860931938:
                        if (sizeName.equals(decodeString(989, 13, '\0').intern())) {
                            return FlurryAdSize.BANNER_BOTTOM;
                        }
                        break;
                    case 595158971:
                        if (sizeName.equals(decodeString(1002, 10, '\0').intern())) {
                            return FlurryAdSize.FULLSCREEN;
                        }
                        break;
                    default:
                        break;
                }
                return null;
            }
        });
        funcMap.put(decodeString(602, 17, '\0').intern(), new AdapterBase.Handler2() {
            @Override
            public final Object handle(List<Object> list, JsCallback2 cb) {
                AdCreative ac;
                {
                    ac = (AdCreative) list.get(0);
                }
                return ac.getFormat();
            }
        });
        funcMap.put(decodeString(619, 16, '\u88a7').intern(), new AdapterBase.Handler2() {
            @Override
            public final Object handle(List<Object> list, JsCallback2 cb) {
                FlurryAdBanner banner;
                {
                    banner = (FlurryAdBanner) list.get(0);
                }
                return banner.getAdSpace();
            }
        });
        funcMap.put(decodeString(635, 17, '\u369e').intern(), new AdapterBase.Handler2() {
            @Override
            public final Object handle(List<Object> list, JsCallback2 cb) {
                FlurryAdBanner banner;
                FlurryAdBannerListener listener;
                {
                    {
                        banner = (FlurryAdBanner) list.get(0);
                        listener = (FlurryAdBannerListener) list.get(1);
                    }
                    banner.setListener(listener);
                }
                return null;
            }
        });
        funcMap.put(decodeString(652, 22, '\0').intern(), new AdapterBase.Handler2() {
            @Override
            public final Object handle(List<Object> list, JsCallback2 cb) {
                FlurryAdInterstitial interstitial;
                {
                    interstitial = (FlurryAdInterstitial) list.get(0);
                }
                return interstitial.getAdSpace();
            }
        });
        funcMap.put(decodeString(674, 23, '\u2e7d').intern(), new AdapterBase.Handler2() {
            @Override
            public final Object handle(List<Object> list, JsCallback2 cb) {
                FlurryAdInterstitial interstitial;
                FlurryAdInterstitialListener listener;
                {
                    {
                        interstitial = (FlurryAdInterstitial) list.get(0);
                        listener = (FlurryAdInterstitialListener) list.get(1);
                    }
                    interstitial.setListener(listener);
                }
                return null;
            }
        });
        funcMap.put(decodeString(697, 16, '\u7349').intern(), new AdapterBase.Handler2() {
            @Override
            public final Object handle(List<Object> list, JsCallback2 cb) {
                FlurryAdNative fan;
                {
                    fan = (FlurryAdNative) list.get(0);
                }
                return fan.getAdSpace();
            }
        });
        funcMap.put(decodeString(713, 13, '\u106a').intern(), new AdapterBase.Handler2() {
            @Override
            public final Object handle(List<Object> list, JsCallback2 cb) {
                FlurryAdNative fan;
                {
                    fan = (FlurryAdNative) list.get(0);
                }
                return fan.isVideoAd();
            }
        });
        funcMap.put(decodeString(726, 17, '\ue743').intern(), new AdapterBase.Handler2() {
            @Override
            public final Object handle(List<Object> list, JsCallback2 cb) {
                FlurryAdNative fan;
                FlurryAdNativeListener listener;
                {
                    {
                        fan = (FlurryAdNative) list.get(0);
                        listener = (FlurryAdNativeListener) list.get(1);
                    }
                    fan.setListener(listener);
                }
                return null;
            }
        });
        funcMap.put(decodeString(743, 18, '\uf409').intern(), new AdapterBase.Handler2() {
            @Override
            public final Object handle(List<Object> list, JsCallback2 cb) {
                FlurryAdNative fan;
                {
                    fan = (FlurryAdNative) list.get(0);
                }
                return fan.getAssetList();
            }
        });
        funcMap.put(decodeString(761, 18, '\uf24d').intern(), new AdapterBase.Handler2() {
            @Override
            public final Object handle(List<Object> list, JsCallback2 cb) {
                FlurryAdNativeAsset asset;
                {
                    asset = (FlurryAdNativeAsset) list.get(0);
                }
                return asset.getName();
            }
        });
        funcMap.put(decodeString(779, 19, '\u2a10').intern(), new AdapterBase.Handler2() {
            @Override
            public final Object handle(List<Object> list, JsCallback2 cb) {
                FlurryAdNativeAsset asset;
                {
                    asset = (FlurryAdNativeAsset) list.get(0);
                }
                return asset.getValue();
            }
        });
        funcMap.put(decodeString(798, 18, '\u60af').intern(), new AdapterBase.Handler2() {
            @Override
            public final Object handle(List<Object> list, JsCallback2 cb) {
                FlurryAdNativeAsset asset;
                {
                    asset = (FlurryAdNativeAsset) list.get(0);
                }
                return asset.getType();
            }
        });
        funcMap.put(decodeString(816, 22, '\uce27').intern(), new AdapterBase.Handler2() {
            @Override
            public final Object handle(List<Object> list, JsCallback2 cb) {
                String typeName = (String) list.get(0);
                switch (typeName.hashCode()) {
                    case 69775675:
                        if (typeName.equals(decodeString(1012, 5, '\0').intern())) {
                            return FlurryAdNativeAssetType.IMAGE;
                        }
                        break;
                    case 2571565:
                        if (typeName.equals(decodeString(1017, 4, '\u618e').intern())) {
                            return FlurryAdNativeAssetType.TEXT;
                        }
                        break;
                    default:
                        break;
                }
                return null;
            }
        });
        funcMap.put(decodeString(838, 18, '\0').intern(), new AdapterBase.Handler2() {
            @Override
            public final Object handle(List<Object> list, JsCallback2 cb) {
                String errorName = (String) list.get(0);
                switch (errorName.hashCode()) {
                    case 64212328:
                        if (errorName.equals(decodeString(1021, 5, '\u18a5').intern())) {
                            return FlurryAdErrorType.CLICK;
                        }
                        break;
                    case 66784922:
                        if (errorName.equals(decodeString(1026, 5, '\u2160').intern())) {
                            return FlurryAdErrorType.FETCH;
                        }
                        break;
                    case -1881262698:
                        if (errorName.equals(decodeString(1031, 6, '\ub564').intern())) {
                            return FlurryAdErrorType.RENDER;
                        }
                        break;
                    default:
                        break;
                }
                return null;
            }
        });
        funcMap.put(decodeString(856, 30, '\ue854').intern(), new AdapterBase.Handler2() {
            @Override
            public final Object handle(List<Object> list, JsCallback2 cb) {
                FlurryAdBannerListener listener;
                {
                    {
                        listener = (FlurryAdBannerListener) list.get(0);
                    }
                    return new BannerListenerProxy(listener, cb);
                }
            }
        });
        funcMap.put(decodeString(886, 36, '\0').intern(), new AdapterBase.Handler2() {
            @Override
            public final Object handle(List<Object> list, JsCallback2 cb) {
                FlurryAdInterstitialListener listener;
                {
                    {
                        listener = (FlurryAdInterstitialListener) list.get(0);
                    }
                    return new InterstitialListenerProxy(listener, cb);
                }
            }
        });
        funcMap.put(decodeString(922, 30, '\ufd60').intern(), new AdapterBase.Handler2() {
            @Override
            public final Object handle(List<Object> list, JsCallback2 cb) {
                FlurryAdNativeListener listener;
                {
                    {
                        listener = (FlurryAdNativeListener) list.get(0);
                    }
                    return new NativeListenerProxy(listener, cb);
                }
            }
        });
        funcMap.put(decodeString(952, 27, '\ua470').intern(), new AdapterBase.Handler2() {
            @Override
            public final Object handle(List<Object> list, JsCallback2 cb) {
                FlurryAgentListener listener;
                {
                    {
                        listener = (FlurryAgentListener) list.get(0);
                    }
                    return new AgentListenerProxy(listener, cb);
                }
            }
        });
        return funcMap;
    }

    // Decodes a string from the shared XOR-masked character table.
    private static String decodeString(int start, int length, char last) {
        char[] chars = new char[length];
        for (int i = 0; i < length; ++i) {
            chars[i] = (char) (decodeTable[start + i] ^ i * decodeKey ^ last);
        }
        return new String(chars);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    class AgentListenerProxy implements FlurryAgentListener, ListenerSource {

        private FlurryAdapter adapter = FlurryAdapter.this;

        public AgentListenerProxy(FlurryAgentListener listener, JsCallback2 cb) {
            this.listener = listener;
            this.cb = cb;
        }

        @Override
        public void onSessionStarted() {
            adapter.dispatchEvent(AgentListenerProxy.this, cb,
                    decodeString("")
                    .intern());
            if (listener != null) {
                listener.onSessionStarted();
            }
        }

        @Override
        public final Object getListener() {
            return listener;
        }

        // Decrypts the string two characters at a time; the first decoded char holds the length.
        private static String decodeString(String s) {
            char[] chars = (s != null ? s.toCharArray() : null);
            char[] decoded = new char[chars.length];
            char[] tmp = new char[2];
            for (int j = 0; j < chars.length; j += 2) {
                tmp[0] = chars[j];
                tmp[1] = chars[j + 1];
                BlockDecipher.decrypt(tmp, keyD, keyC, keyB, keyA);
                decoded[j] = tmp[0];
                decoded[j + 1] = tmp[1];
            }
            int offset = decoded[0];
            return new String(decoded, 1, offset);
        }

        private static char keyA = '\u9b11';

        private static char keyB = '\ub394';

        private static char keyC = '\u94f1';

        private static char keyD = '\u53f3';

        private FlurryAgentListener listener;

        private JsCallback2 cb;
    }

    class NativeListenerProxy implements FlurryAdNativeListener, ListenerSource {

        private FlurryAdapter adapter = FlurryAdapter.this;

        public NativeListenerProxy(FlurryAdNativeListener listener, JsCallback2 cb) {
            this.listener = listener;
            this.cb = cb;
        }

        @Override
        public void onFetched(FlurryAdNative fan) {
            adapter.dispatchEvent(NativeListenerProxy.this, cb, decodeString(0, 32, '\u81ac').intern(), fan);
            if (listener != null) {
                listener.onFetched(fan);
            }
        }

        @Override
        public void onShowFullscreen(FlurryAdNative fan) {
            adapter.dispatchEvent(NativeListenerProxy.this, cb, decodeString(32, 39, '\0').intern(), fan);
            if (listener != null) {
                listener.onShowFullscreen(fan);
            }
        }

        @Override
        public void onCloseFullscreen(FlurryAdNative fan) {
            adapter.dispatchEvent(NativeListenerProxy.this, cb, decodeString(71, 40, '\0').intern(), fan);
            if (listener != null) {
                listener.onCloseFullscreen(fan);
            }
        }

        @Override
        public void onAppExit(FlurryAdNative fan) {
            adapter.dispatchEvent(NativeListenerProxy.this, cb, decodeString(111, 32, '\u6d3a').intern(), fan);
            if (listener != null) {
                listener.onAppExit(fan);
            }
        }

        @Override
        public void onClicked(FlurryAdNative fan) {
            adapter.dispatchEvent(NativeListenerProxy.this, cb, decodeString(143, 32, '\0').intern(), fan);
            if (listener != null) {
                listener.onClicked(fan);
            }
        }

        @Override
        public void onImpressionLogged(FlurryAdNative fan) {
            adapter.dispatchEvent(NativeListenerProxy.this, cb, decodeString(175, 41, '\0').intern(), fan);
            if (listener != null) {
                listener.onImpressionLogged(fan);
            }
        }

        @Override
        public void onExpanded(FlurryAdNative fan) {
            adapter.dispatchEvent(NativeListenerProxy.this, cb, decodeString(216, 33, '\0').intern(), fan);
            if (listener != null) {
                listener.onExpanded(fan);
            }
        }

        @Override
        public void onCollapsed(FlurryAdNative fan) {
            adapter.dispatchEvent(NativeListenerProxy.this, cb, decodeString(249, 34, '\u6329').intern(), fan);
            if (listener != null) {
                listener.onCollapsed(fan);
            }
        }

        @Override
        public void onError(FlurryAdNative fan, FlurryAdErrorType err, int i) {
            adapter.dispatchEvent(NativeListenerProxy.this, cb, decodeString(283, 30, '\0').intern(), fan, err, Integer.valueOf(i));
            if (listener != null) {
                listener.onError(fan, err, i);
            }
        }

        @Override
        public final Object getListener() {
            return listener;
        }

        private static String decodeString(int start, int length, char last) {
            char[] chars = new char[length];
            for (int i = 0; i < length; ++i) {
                chars[i] = (char) (decodeTable[start + i] ^ i * decodeKey ^ last);
            }
            return new String(chars);
        }

        private static char[] decodeTable = {};

        private static long decodeKey = -6242553196867856568L;

        private FlurryAdNativeListener listener;

        private JsCallback2 cb;
    }

    class InterstitialListenerProxy implements FlurryAdInterstitialListener, ListenerSource {

        private FlurryAdapter adapter = FlurryAdapter.this;

        public InterstitialListenerProxy(FlurryAdInterstitialListener listener, JsCallback2 cb) {
            this.listener = listener;
            this.cb = cb;
        }

        @Override
        public void onFetched(FlurryAdInterstitial interstitial) {
            adapter.dispatchEvent(InterstitialListenerProxy.this, cb, decodeString(1884339492, (short) 0, (byte) -95, -123, 515427598).intern(), interstitial);
            if (listener != null) {
                listener.onFetched(interstitial);
            }
        }

        @Override
        public void onRendered(FlurryAdInterstitial ad) {
            adapter.dispatchEvent(InterstitialListenerProxy.this, cb, decodeString(1884339530, (short) 0, (byte) 7, -123, 515427598).intern(), ad);
            if (listener != null) {
                listener.onRendered(ad);
            }
        }

        @Override
        public void onDisplay(FlurryAdInterstitial ad) {
            adapter.dispatchEvent(InterstitialListenerProxy.this, cb, decodeString(1884339569, (short) 0, (byte) 1, -123, 515427598).intern(), ad);
            if (listener != null) {
                listener.onDisplay(ad);
            }
        }

        @Override
        public void onClose(FlurryAdInterstitial interstitial) {
            adapter.dispatchEvent(InterstitialListenerProxy.this, cb, decodeString(1884339607, (short) 0, (byte) -109, -123, 515427598).intern(), interstitial);
            if (listener != null) {
                listener.onClose(interstitial);
            }
        }

        @Override
        public void onAppExit(FlurryAdInterstitial interstitial) {
            adapter.dispatchEvent(InterstitialListenerProxy.this, cb, decodeString(1884339643, (short) 0, (byte) -1, -123, 515427598).intern(), interstitial);
            if (listener != null) {
                listener.onAppExit(interstitial);
            }
        }

        @Override
        public void onClicked(FlurryAdInterstitial interstitial) {
            adapter.dispatchEvent(InterstitialListenerProxy.this, cb, decodeString(1884339681, (short) 0, (byte) 98, -123, 515427598).intern(), interstitial);
            if (listener != null) {
                listener.onClicked(interstitial);
            }
        }

        @Override
        public void onVideoCompleted(FlurryAdInterstitial interstitial) {
            adapter.dispatchEvent(InterstitialListenerProxy.this, cb, decodeString(1884339719, (short) 0, (byte) 116, -123, 515427598).intern(), interstitial);
            if (listener != null) {
                listener.onVideoCompleted(interstitial);
            }
        }

        @Override
        public void onError(FlurryAdInterstitial interstitial, FlurryAdErrorType err, int i) {
            adapter.dispatchEvent(InterstitialListenerProxy.this, cb, decodeString(1884339719, (short) 0, (byte) 116, -123, 515427598).intern(), interstitial, err,
                    Integer.valueOf(i));
            if (listener != null) {
                listener.onError(interstitial, err, i);
            }
        }

        @Override
        public final Object getListener() {
            return listener;
        }

        // Rebuilds a string by walking the table backwards and accumulating masked deltas.
        private static String decodeString(int start, short shift, byte c, int n, int k) {
            StringBuilder sb = new StringBuilder();
            int count = n + keyB;
            boolean fromTable = count == -1;
            if (fromTable) {
                if (byteTable != null) {
                    count = (byte) (byteTable[keyC + start] + keyB);
                } else {
                    count = (short) (shortTable[keyC + start] + keyB);
                }
            }
            if (count > 0) {
                int q = start + count - 2 + keyC + (fromTable ? 1 : 0);
                char ch = (char) (k + keyA);
                sb.append(ch);
                for (int j = 1; j < count; ++j) {
                    if (byteTable == null) {
                        ch += (short) (shortTable[q] + shift) ^ c;
                    } else {
                        ch += (byte) (byteTable[q] + shift) ^ c;
                    }
                    q--;
                    sb.append(ch);
                }
            }
            return sb.toString();
        }

        private static byte[] byteTable = {};

        private static short[] shortTable;

        private static int keyA = -515427528;

        private static int keyB = 122;

        private static int keyC = -1884339492;

        private FlurryAdInterstitialListener listener;

        private JsCallback2 cb;
    }

    class BannerListenerProxy implements FlurryAdBannerListener, ListenerSource {

        private FlurryAdapter adapter = FlurryAdapter.this;

        public BannerListenerProxy(FlurryAdBannerListener listener, JsCallback2 cb) {
            this.listener = listener;
            this.cb = cb;
        }

        @Override
        public void onFetched(FlurryAdBanner banner) {
            adapter.dispatchEvent(BannerListenerProxy.this, cb, decodeString((byte) 100, "", 32).intern(), banner);
            if (listener != null) {
                listener.onFetched(banner);
            }
        }

        @Override
        public void onRendered(FlurryAdBanner adBanner) {
            adapter.dispatchEvent(BannerListenerProxy.this, cb, decodeString((byte) 47, "", 33).intern(), adBanner);
            if (listener != null) {
                listener.onRendered(adBanner);
            }
        }

        @Override
        public void onShowFullscreen(FlurryAdBanner adBanner) {
            adapter.dispatchEvent(BannerListenerProxy.this, cb, decodeString((byte) 70, "", 39).intern(), adBanner);
            if (listener != null) {
                listener.onShowFullscreen(adBanner);
            }
        }

        @Override
        public void onCloseFullscreen(FlurryAdBanner adBanner) {
            adapter.dispatchEvent(BannerListenerProxy.this, cb, decodeString((byte) 1, "", 40).intern(), adBanner);
            if (listener != null) {
                listener.onCloseFullscreen(adBanner);
            }
        }

        @Override
        public void onAppExit(FlurryAdBanner adBanner) {
            adapter.dispatchEvent(BannerListenerProxy.this, cb, decodeString((byte) 8, "", 32).intern(), adBanner);
            if (listener != null) {
                listener.onAppExit(adBanner);
            }
        }

        @Override
        public void onClicked(FlurryAdBanner adBanner) {
            adapter.dispatchEvent(BannerListenerProxy.this, cb, decodeString((byte) 31, "", 32).intern(), adBanner);
            if (listener != null) {
                listener.onClicked(adBanner);
            }
        }

        @Override
        public void onVideoCompleted(FlurryAdBanner adBanner) {
            adapter.dispatchEvent(BannerListenerProxy.this, cb, decodeString((byte) 43, "", 39).intern(), adBanner);
            if (listener != null) {
                listener.onVideoCompleted(adBanner);
            }
        }

        @Override
        public void onError(FlurryAdBanner adBanner, FlurryAdErrorType errType, int i) {
            adapter.dispatchEvent(BannerListenerProxy.this, cb, decodeString((byte) 43, "", 39).intern(), adBanner, errType, Integer.valueOf(i));
            if (listener != null) {
                listener.onError(adBanner, errType, i);
            }
        }

        @Override
        public final Object getListener() {
            return listener;
        }

        // Grid-based pair substitution decoder; equal pairs and a trailing odd char are only shifted.
        private static String decodeString(byte b2, String string, int j) {
            char[] in = (string != null ? string.toCharArray() : null);
            char[] table = decodeTable;
            char k = keyA;
            char[] out = new char[j];
            if (j % 2 != 0) {
                --j;
                out[j] = (char) (in[j] - b2);
            }
            if (j > 1) {
                for (int i = 0; i < j; i += 2) {
                    char firstChar = in[i];
                    char secondChar = in[i + 1];
                    if (firstChar == secondChar) {
                        out[i] = (char) (firstChar - b2);
                        out[i + 1] = (char) (secondChar - b2);
                    } else {
                        int rowA = MathUtils.divide(firstChar, k);
                        int colA = MathUtils.remainder(firstChar, k);
                        int rowB = MathUtils.divide(secondChar, k);
                        int colB = MathUtils.remainder(secondChar, k);
                        if (colA != colB) {
                            if (rowA == rowB) {
                                int offA = MathUtils.wrapAround(colA, k);
                                int offB = MathUtils.wrapAround(colB, k);
                                int inA = MathUtils.scaleAndOffset(rowA, offA, k);
                                int inB = MathUtils.scaleAndOffset(rowB, offB, k);
                                out[i] = table[inA];
                                out[i + 1] = table[inB];
                            } else {
                                int inA = MathUtils.scaleAndOffset(rowA, colB, k);
                                int inB = MathUtils.scaleAndOffset(rowB, colA, k);
                                out[i] = table[inA];
                                out[i + 1] = table[inB];
                            }
                        } else {
                            int offA = MathUtils.wrapAround(rowA, k);
                            int offB = MathUtils.wrapAround(rowB, k);
                            int inA = MathUtils.scaleAndOffset(offA, colA, k);
                            int inB = MathUtils.scaleAndOffset(offB, colB, k);
                            out[i] = table[inA];
                            out[i + 1] = table[inB];
                        }
                    }
                }
            }
            return new String(out);
        }

        private static char keyA = '\u0006';

        private static char[] decodeTable = {};

        private FlurryAdBannerListener listener;

        private JsCallback2 cb;
    }
}
