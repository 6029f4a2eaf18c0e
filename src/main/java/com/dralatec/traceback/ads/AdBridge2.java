package com.dralatec.traceback.ads;

import android.net.Uri;
import com.smaato.soma.AdDownloaderInterface;
import com.smaato.soma.AdListenerInterface;
import com.smaato.soma.AdSettings;
import com.smaato.soma.AdType;
import com.smaato.soma.AlertBannerStateListener;
import com.smaato.soma.BannerStateListener;
import com.smaato.soma.BannerView;
import com.smaato.soma.BaseView;
import com.smaato.soma.ExpandedBannerActivity;
import com.smaato.soma.FullScreenBanner;
import com.smaato.soma.ReceivedBannerInterface;
import com.smaato.soma.SentryClient;
import com.smaato.soma.ToasterBanner;
import com.smaato.soma.VideoInterface;
import com.smaato.soma.VideoListener;
import com.smaato.soma.bannerutilities.constant.Values;
import com.smaato.soma.exception.AdReceiveFailed;
import com.smaato.soma.exception.StartingVideoFailed;
import com.smaato.soma.internal.ReceivedBanner;
import com.smaato.soma.internal.VideoPlayerView;
import com.smaato.soma.internal.vast.CompanionAd;
import com.smaato.soma.internal.vast.VASTAd;
import com.smaato.soma.internal.views.CustomWebView;
import com.smaato.soma.interstitial.BaseActivity;
import com.smaato.soma.interstitial.Interstitial;
import com.smaato.soma.interstitial.InterstitialActivity;
import com.smaato.soma.interstitial.InterstitialAdListener;
import com.smaato.soma.interstitial.InterstitialBannerView;
import com.smaato.soma.toaster.ToasterLayout;
import com.smaato.soma.video.RewardedVideo;
import com.smaato.soma.video.RewardedVideoListener;
import com.smaato.soma.video.VASTAdActivity;
import com.smaato.soma.video.VASTAdListener;
import com.smaato.soma.video.VASTView;
import com.smaato.soma.video.Video;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import com.dralatec.traceback.IAgent;

/**
 * Exposes getters, setters and listener wrappers of the Smaato SDK as named handlers, so callers
 * can reach SDK objects by handler name and a positional argument list.
 */
public final class AdBridge2 extends AdapterBase {
    // Rolling counters; some of their values deliberately trigger a fault below.
    // Counters shuffled on every call; some parities take branches that throw on purpose.
    /**
     * Every method adds a fixed step to one of these counters and stores the sum modulo 128 in the
     * other, so both always stay in 0..127. Several branches below choose their path by the parity
     * of the sum.
     */
    private static int stateA;
    /**
     * Every write to stateA or stateB is a non-negative sum taken modulo 128, so both stay within
     * 0 to 127 and the additions never overflow.
     */
    private static int stateB = 1;
    private static char[] charTable;
    private static long keyMask;

    private static int counter;

    // Loads the encoded character table and its decoding key.
    static {
        try {
            char[] cs = new char[2085];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 2085);
            charTable = cs;
            keyMask = -6143739763008603798L;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Returns whatever fetchVastAdListener yields for the view. Along the way it updates stateB
     * twice from stateA.
     */
    static VASTAdListener accessVastAdListener(VASTView view) {
        int i = stateA + 119;
        stateB = i % 128;
        int i1 = i % 2;
        VASTAdListener listener = fetchVastAdListener(view);
        int i2 = stateA + 123;
        stateB = i2 % 128;
        if ((i2 % 2 == 0 ? 0 : 1) != 0) {
            return listener;
        }
        try {
            int i3 = 12 / 0;
            return listener;
        } catch (Throwable e1) {
            throw e1;
        }
    }

    /**
     * Hands the name to toAdType and returns its result unchanged. Only the counters change as
     * a side effect.
     */
    static Enum accessEnum(String s) {
        int i = stateA + 113;
        stateB = i % 128;
        int i1 = i % 2;
        Enum e1 = toAdType(s);
        int i2 = stateB + 1;
        stateA = i2 % 128;
        int i3 = i2 % 2;
        return e1;
    }

    /**
     * Returns the boolean from assignRewardedVideoListener for this view and listener. It also
     * advances stateB and then stateA.
     */
    static boolean accessRewardedListenerCheck(VASTView view, RewardedVideoListener listener) {
        int i = stateA + 85;
        stateB = i % 128;
        int i1 = i % 2;
        boolean z = assignRewardedVideoListener(view, listener);
        int i2 = stateB + 99;
        stateA = i2 % 128;
        if ((i2 % 2 != 0 ? 30 : 43) != 30) {
            return z;
        }
        try {
            int length = ((Object[]) null).length;
            return z;
        } catch (Throwable e1) {
            throw e1;
        }
    }

    /**
     * Both branches call fetchRewardedVideoListener with the same view, so the listener returned
     * does not depend on the counter parity.
     */
    static RewardedVideoListener accessRewardedVideoListener(VASTView view) {
        int i = stateA + 95;
        stateB = i % 128;
        RewardedVideoListener listener;
        if ((i % 2 == 0 ? 0 : 1) != 1) {
            listener = fetchRewardedVideoListener(view);
            try {
                int i1 = 24 / 0;
            } catch (Throwable e1) {
                throw e1;
            }
        } else {
            listener = fetchRewardedVideoListener(view);
        }
        int i1 = stateA + 39;
        stateB = i1 % 128;
        if ((i1 % 2 == 0 ? 0 : 1) != 1) {
            try {
                int i2 = 26 / 0;
                return listener;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        return listener;
    }

    /**
     * Both arguments go straight to AdapterBase; this class keeps no per-instance state of its
     * own.
     */
    public AdBridge2(String s, IAgent agent) {
        super(s, agent);
    }

    /**
     * Returns null when getFullSdkVersion does. Otherwise it returns that string with one decoded
     * substring swapped for another.
     */
    @Override
    public final String getSdkVersion() {
        int i = stateA + 101;
        stateB = i % 128;
        String s;
        int i1;
        if ((i % 2 == 0 ? 26 : 36) != 36) {
            s = getFullSdkVersion();
            try {
                ((AdBridge2) null).superHashCode();
            } catch (Throwable e1) {
                throw e1;
            }
            if (s == null) {
                i1 = stateB + 71;
                stateA = i1 % 128;
                int i2 = i1 % 2;
                return null;
            }
        } else {
            s = getFullSdkVersion();
            // The null check must come before the replace call below, which would throw on a null
            // string.
            if ((s != null ? 0 : 1) != 0) {
                i1 = stateB + 71;
                stateA = i1 % 128;
                int i2 = i1 % 2;
                return null;
            }
        }
        // String.replace swaps every literal occurrence, not a regular expression match. If the
        // first decoded string is absent, the value comes back unchanged.
        return s.replace(decodeString(0, 1, '\0').intern(), decodeString(1, 1, '\0').intern());
    }

    /**
     * Any Throwable from the binding lookup becomes a null return. Callers therefore cannot tell a
     * failed lookup from a missing value.
     */
    @Override
    public final String getFullSdkVersion() {
        int i = stateB + 51;
        stateA = i % 128;
        int i1 = i % 2;
        String firstString;
        try {
            // The lookup is keyed on the Values class plus a decoded field name. A change to
            // either one makes this method, and getSdkVersion, return null.
            firstString = getAgent().getFirstString(Values.class, decodeString(2, 13, '\0').intern());
        } catch (Throwable e1) {
            return null;
        }
        int i2 = stateA + 107;
        stateB = i2 % 128;
        if ((i2 % 2 == 0 ? 93 : 86) != 86) {
            try {
                int length = ((Object[]) null).length;
                return firstString;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        return firstString;
    }

    // Maps an encoded class name to the Smaato SDK class (or local wrapper) it stands for.
    @Override
    public final Class findClass(String s) {
        // A null name throws NullPointerException right here. The hash only picks a case, and each
        // case still confirms the match with equals, so a colliding name falls through to -1.
        int hashCode = s.hashCode();
        // i and i1 are only the fixed alternatives of a few ternaries below. i2 starts at 0, and a
        // case that leaves with break l1 without assigning it maps to InterstitialActivity.
        int i = 20;
        int i1 = 1;
        int i2 = 0;
        // Inside the switch, a plain break leaves only the switch and lands on i2 = -1. Only break
        // l1 skips that and keeps the chosen index.
        l1: {
            switch (hashCode) {
                case -2091447408:
                    // The first two arguments of the decodeString calls form back-to-back ranges,
                    // e.g. 684+41=725, the start of the next one (725, 8), then 733. Changing one
                    // length shifts every later range, up to 1029+15=1044.
                    if ((s.equals(decodeString(684, 41, '\ub8c5').intern()) ? 0 : i1) != 0) {
                        break;
                    }
                    i2 = 33;
                    break l1;
                case -1965392927:
                    // This ternary is true only when the decoded name matches, since i is 20, not
                    // 82. The index then depends on the parity of stateA + 5: 39 for even, 40 for
                    // odd.
                    if ((!s.equals(decodeString(806, 15, '\u6918').intern()) ? 82 : i) != 82) {
                        int i3 = stateA + 5;
                        stateB = i3 % 128;
                        if (i3 % 2 == 0) {
                            i2 = 39;
                            break l1;
                        }
                        i2 = 40;
                        break l1;
                    }
                    break;
                case -1931998284:
                    if (s.equals(decodeString(985, 21, '\ue08e').intern())) {
                        i2 = 49;
                        break l1;
                    }
                    break;
                case -1770275953:
                    if (s.equals(decodeString(763, 6, '\u9be3').intern())) {
                        i2 = 36;
                        break l1;
                    }
                    break;
                case -1739945662:
                    if (s.equals(decodeString(542, 6, '\0').intern())) {
                        i2 = 25;
                        break l1;
                    }
                    break;
                case -1704786309:
                    // No index is assigned on a match, so this name keeps i2 = 0 and resolves to
                    // InterstitialActivity.
                    if ((s.equals(decodeString(15, 20, '\0').intern()) ? 48 : 81) != 81) {
                        break l1;
                    }
                    break;
                case -1656796874:
                    if (s.equals(decodeString(170, 8, '\0').intern())) {
                        i2 = 5;
                        break l1;
                    }
                    break;
                case -1520900308:
                    if (s.equals(decodeString(216, 23, '\0').intern())) {
                        int i3 = stateA + 91;
                        stateB = i3 % 128;
                        // On a match, the parity of stateA + 91 decides between index 19 and index
                        // 8. This name can therefore yield different classes from one call to the
                        // next.
                        if (i3 % 2 == 0) {
                            i2 = 19;
                            break l1;
                        }
                        i2 = 8;
                        break l1;
                    }
                    break;
                case -1474736959:
                    if (s.equals(decodeString(601, 21, '\0').intern())) {
                        int i3 = stateA + 45;
                        stateB = i3 % 128;
                        if (i3 % 2 == 0) {
                            i2 = 35;
                            break l1;
                        }
                        i2 = 29;
                        break l1;
                    }
                    break;
                case -1411677694:
                    if (s.equals(decodeString(821, 40, '\0').intern())) {
                        i2 = 41;
                        break l1;
                    }
                    break;
                case -1361464557:
                    if (s.equals(decodeString(1006, 23, '\0').intern())) {
                        i2 = 50;
                        break l1;
                    }
                    break;
                case -1293010718:
                    if ((s.equals(decodeString(548, 19, '\0').intern()) ? 36 : 55) != 36) {
                        break;
                    }
                    i2 = 26;
                    break l1;
                case -1282232751:
                    if (s.equals(decodeString(945, 24, '\0').intern())) {
                        i2 = 47;
                        break l1;
                    }
                    break;
                case -1255122104:
                    if (s.equals(decodeString(157, 13, '\0').intern())) {
                        i2 = 4;
                        break l1;
                    }
                    break;
                case -1189273781:
                    if (s.equals(decodeString(898, 21, '\u7901').intern())) {
                        i2 = 45;
                        break l1;
                    }
                    break;
                case -860204611:
                    if (s.equals(decodeString(466, 24, '\uba29').intern())) {
                        i2 = 20;
                        break l1;
                    }
                    break;
                case -800820083:
                    if (s.equals(decodeString(202, 14, '\0').intern())) {
                        i2 = 7;
                        break l1;
                    }
                    break;
                case -759672597:
                    if (s.equals(decodeString(35, 49, '\u233b').intern())) {
                        i2 = 1;
                        break l1;
                    }
                    break;
                case -702373795:
                    if (s.equals(decodeString(84, 22, '\0').intern())) {
                        i2 = 2;
                        break l1;
                    }
                    break;
                case -550286215:
                    if ((s.equals(decodeString(255, 19, '\u9495').intern()) ? 80 : 82) != 80) {
                        break;
                    }
                    i2 = 11;
                    break l1;
                case -498709917:
                    if (s.equals(decodeString(490, 22, '\u16c7').intern())) {
                        i2 = 21;
                        break l1;
                    }
                    break;
                case -427507951:
                    if (s.equals(decodeString(725, 8, '\udafa').intern())) {
                        int i3 = stateB + 113;
                        stateA = i3 % 128;
                        int i4 = i3 % 2;
                        i2 = 34;
                        break l1;
                    }
                    break;
                case -265014976:
                    if (s.equals(decodeString(588, 13, '\0').intern())) {
                        i2 = 28;
                        break l1;
                    }
                    break;
                case -182575330:
                    if (s.equals(decodeString(884, 14, '\0').intern())) {
                        i2 = 44;
                        break l1;
                    }
                    break;
                case -2218525:
                    if (s.equals(decodeString(636, 36, '\0').intern())) {
                        int i3 = stateB + 113;
                        stateA = i3 % 128;
                        if (i3 % 2 != 0) {
                            i2 = 99;
                            break l1;
                        }
                        i2 = 31;
                        break l1;
                    }
                    break;
                case 21605694:
                    if (s.equals(decodeString(344, 13, '\0').intern())) {
                        i2 = 15;
                        break l1;
                    }
                    break;
                case 82650203:
                    if (s.equals(decodeString(524, 5, '\0').intern())) {
                        i2 = 23;
                        break l1;
                    }
                    break;
                case 249685347:
                    if (s.equals(decodeString(792, 14, '\0').intern())) {
                        i2 = 39;
                        break l1;
                    }
                    break;
                case 364523766:
                    if (s.equals(decodeString(861, 10, '\0').intern())) {
                        i2 = 42;
                        break l1;
                    }
                    break;
                case 505725813:
                    if (s.equals(decodeString(419, 47, '\0').intern())) {
                        i2 = 19;
                        break l1;
                    }
                    break;
                case 519301290:
                    if (s.equals(decodeString(769, 12, '\u0b45').intern())) {
                        i2 = 37;
                        break l1;
                    }
                    break;
                case 656448129:
                    if (s.equals(decodeString(1029, 15, '\0').intern())) {
                        i2 = 51;
                        break l1;
                    }
                    break;
                case 732853337:
                    if (s.equals(decodeString(373, 32, '\u8af1').intern())) {
                        i2 = 17;
                        break l1;
                    }
                    break;
                case 769047372:
                    if (s.equals(decodeString(512, 12, '\0').intern())) {
                        i2 = 22;
                        break l1;
                    }
                    break;
                case 799966983:
                    if (s.equals(decodeString(357, 16, '\0').intern())) {
                        int i3 = stateA + 123;
                        stateB = i3 % 128;
                        int i4 = i3 % 2;
                        i2 = 16;
                        break l1;
                    }
                    break;
                case 837188928:
                    if (s.equals(decodeString(405, 14, '\0').intern())) {
                        int i3 = stateB + 71;
                        stateA = i3 % 128;
                        if (i3 % 2 != 0) {
                            i2 = 39;
                            break l1;
                        }
                        i2 = 18;
                        break l1;
                    }
                    break;
                case 961844241:
                    if (s.equals(decodeString(334, 10, '\0').intern())) {
                        i2 = 14;
                        break l1;
                    }
                    break;
                case 1028659025:
                    if (s.equals(decodeString(969, 16, '\u3fc7').intern())) {
                        i2 = 48;
                        break l1;
                    }
                    break;
                case 1120337766:
                    if (s.equals(decodeString(296, 38, '\0').intern())) {
                        int i3 = stateA + 33;
                        stateB = i3 % 128;
                        int i4 = i3 % 2;
                        i2 = 13;
                        break l1;
                    }
                    break;
                case 1134055712:
                    {
                        // Here i2 acts as a match flag: it is 1 on a match and stays 0 otherwise.
                        // It is replaced by the real index before break l1.
                        if (s.equals(decodeString(672, 12, '\0').intern())) {
                            i2 = 1;
                        }
                        if (i2 != 1) {
                            break;
                        }
                        int i3 = stateA + 29;
                        stateB = i3 % 128;
                        if (i3 % 2 == 0) {
                            i2 = 24;
                            break l1;
                        }
                        i2 = 32;
                        break l1;
                    }
                case 1145503791:
                    // The test is inverted. A mismatch sets the flag to 1 and exits to -1, while a
                    // match leaves 0 and selects index 38.
                    if (!s.equals(decodeString(781, 11, '\0').intern())) {
                        i2 = 1;
                    }
                    if (i2 != 1) {
                        i2 = 38;
                        break l1;
                    }
                    break;
                case 1227008136:
                    if (s.equals(decodeString(178, 24, '\ua23e').intern())) {
                        i2 = 6;
                        break l1;
                    }
                    break;
                case 1253979526:
                    if (s.equals(decodeString(245, 10, '\ub396').intern())) {
                        i2 = 10;
                        break l1;
                    }
                    break;
                case 1263558721:
                    if (s.equals(decodeString(567, 21, '\ud967').intern())) {
                        i2 = 27;
                        break l1;
                    }
                    break;
                case 1313803981:
                    if (s.equals(decodeString(106, 51, '\u3b1b').intern())) {
                        i2 = 3;
                        break l1;
                    }
                    break;
                case 1542525886:
                    if (s.equals(decodeString(622, 14, '\0').intern())) {
                        i2 = 30;
                        break l1;
                    }
                    break;
                case 1577541869:
                    // Same flag pattern: only a match reaches index 24, which is also one outcome
                    // of the case at 1134055712.
                    if (s.equals(decodeString(529, 13, '\0').intern())) {
                        i2 = 1;
                    }
                    if (i2 != 1) {
                        break;
                    }
                    i2 = 24;
                    break l1;
                case 1802360724:
                    if (s.equals(decodeString(274, 22, 'b').intern())) {
                        i2 = 1;
                    }
                    if (i2 != 1) {
                        break;
                    }
                    i2 = 12;
                    break l1;
                case 1878245935:
                    if (s.equals(decodeString(871, 13, '\ufead').intern())) {
                        i2 = 43;
                        break l1;
                    }
                    break;
                case 1955869213:
                    {
                        if ((s.equals(decodeString(239, 6, '\0').intern()) ? 37 : 46) != 37) {
                            break;
                        }
                        int i3 = stateB + 101;
                        stateA = i3 % 128;
                        if (i3 % 2 != 0) {
                            i2 = 20;
                            break l1;
                        }
                        i2 = 9;
                        break l1;
                    }
                case 2088596011:
                    if (s.equals(decodeString(919, 26, '\0').intern())) {
                        i2 = 46;
                        break l1;
                    }
                    break;
                case 2107609334:
                    if (s.equals(decodeString(733, 30, '\u061c').intern())) {
                        i2 = 35;
                        break l1;
                    }
                    break;
                default:
                    break;
            }
            // Reached for an unknown hash or a colliding name that failed equals. This gives -1
            // and a null return.
            i2 = -1;
        }
        // Several indices share one class, e.g. 0 and 1 both give InterstitialActivity and 30 and
        // 31 both give VASTAdActivity. Renumbering a case above means checking this table too.
        switch (i2) {
            case 0:
            case 1:
                return InterstitialActivity.class;
            case 2:
            case 3:
                return InterstitialBannerView.class;
            case 4:
                return CustomWebView.class;
            case 5:
            case 6:
                return BaseView.class;
            case 7:
                return ReceivedBanner.class;
            case 8:
                return ReceivedBannerInterface.class;
            case 9:
                return AdType.class;
            case 10:
                return AdSettings.class;
            case 11:
                return BannerStateListener.class;
            case 12:
            case 13:
                return ExpandedBannerActivity.class;
            case 14:
                return BannerView.class;
            case 15:
                return ToasterLayout.class;
            case 16:
            case 17:
                return FullScreenBanner.class;
            case 18:
            case 19:
                return FullScreenBanner.FullScreenView.class;
            case 20:
                return AlertBannerStateListener.class;
            case 21:
                return InterstitialAdListener.class;
            case 22:
                return Interstitial.class;
            case 23:
                return Video.class;
            case 24:
                return RewardedVideo.class;
            case 25:
                return Values.class;
            case 26:
                return AdListenerInterface.class;
            case 27:
                return AdDownloaderInterface.class;
            case 28:
                return ToasterBanner.class;
            case 29:
                return RewardedVideoListener.class;
            case 30:
            case 31:
                return VASTAdActivity.class;
            case 32:
            case 33:
                return BaseActivity.class;
            case 34:
            case 35:
                return VASTView.class;
            case 36:
                return VASTAd.class;
            case 37:
                return SentryClient.class;
            case 38:
                return CompanionAd.class;
            case 39:
                return VASTAdListener.class;
            case 40:
            case 41:
                return VideoPlayerView.class;
            case 42:
                return VideoInterface.VideoState.class;
            case 43:
                return VideoListener.class;
            case 44:
                return VideoInterface.class;
            case 45:
                // Indices 45 to 51 resolve to the wrapper listener classes used with this adapter
                // rather than to SDK types.
                return BannerForwarder.class;
            case 46:
                return AdBridge2.AlertBannerForwarder.class;
            case 47:
                return InterstitialAdListener2.class;
            case 48:
                return VastListenerWrapper.class;
            case 49:
                return AdListenerWrapper.class;
            case 50:
                return RewardedVideoEventForwarder.class;
            case 51:
                return VideoEventForwarder.class;
            // Unmatched names, and any index with no entry here, return null instead of throwing.
            // Callers must check for it.
            default:
                return null;
        }
    }


    @Override
    protected final Map<String, Handler2> getFunctions() {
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
                return AdBridge2.accessEnum((String) args.get(0));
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
                return AdBridge2.getVideoAdSettings((Video) args.get(0));
            }
        });

        handlers.put(decodeString(1354, 26, (char) 0).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, JsCallback2 cb) {
                return AdBridge2.getRewardedVideoAdSettings((RewardedVideo) args.get(0));
            }
        });

        handlers.put(decodeString(1380, 23, (char) 21808).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, JsCallback2 cb) {
                return AdBridge2.getBannerAdSettings((BannerView) args.get(0));
            }
        });

        handlers.put(decodeString(1403, 26, (char) 0).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, JsCallback2 cb) {
                return AdBridge2.getToasterBannerAdSettings((ToasterBanner) args.get(0));
            }
        });

        handlers.put(decodeString(1429, 17, (char) 21131).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, JsCallback2 cb) {
                return AdBridge2.isRewardedVideo((VASTView) args.get(0));
            }
        });

        handlers.put(decodeString(1446, 9, (char) 6031).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, JsCallback2 cb) {
                return AdBridge2.getVastAd((VASTView) args.get(0));
            }
        });

        handlers.put(decodeString(1455, 24, (char) 0).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, JsCallback2 cb) {
                return AdBridge2.getVideoClickThrough((VASTAd) args.get(0));
            }
        });

        // This handler ignores both its arguments and the callback.
        handlers.put(decodeString(1479, 23, (char) 0).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, JsCallback2 cb) {
                return AdBridge2.getSentryClient();
            }
        });

        // Only the wrap handlers below use cb. The getters and setters ignore it.
        handlers.put(decodeString(1502, 30, (char) 0).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, JsCallback2 cb) {
                return AdBridge2.getPublisherId((SentryClient) args.get(0));
            }
        });

        handlers.put(decodeString(1532, 17, (char) 29996).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, JsCallback2 cb) {
                return AdBridge2.accessVastAdListener((VASTView) args.get(0));
            }
        });

        handlers.put(decodeString(1549, 17, (char) 0).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, JsCallback2 cb) {
                AdBridge2.setVastAdListener((VASTView) args.get(0), (VASTAdListener) args.get(1));
                return null;
            }
        });

        handlers.put(decodeString(1566, 24, (char) 0).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, JsCallback2 cb) {
                return AdBridge2.accessRewardedVideoListener((VASTView) args.get(0));
            }
        });

        handlers.put(decodeString(1590, 24, (char) 0).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, JsCallback2 cb) {
                return AdBridge2.accessRewardedListenerCheck((VASTView) args.get(0), (RewardedVideoListener) args.get(1));
            }
        });

        handlers.put(decodeString(1614, 14, (char) 0).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, JsCallback2 cb) {
                return AdBridge2.getCompanionAd((VASTAd) args.get(0));
            }
        });

        handlers.put(decodeString(1628, 11, (char) 0).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, JsCallback2 cb) {
                return AdBridge2.getVideoUrl((VASTAd) args.get(0));
            }
        });

        handlers.put(decodeString(1639, 21, (char) 60962).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, JsCallback2 cb) {
                return AdBridge2.getVideoClickTracking((VASTAd) args.get(0));
            }
        });

        handlers.put(decodeString(1660, 20, (char) 29181).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, JsCallback2 cb) {
                return AdBridge2.getImpressionTracker((VASTAd) args.get(0));
            }
        });

        handlers.put(decodeString(1680, 24, (char) 26325).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, JsCallback2 cb) {
                return AdBridge2.getCompanionClickThrough((CompanionAd) args.get(0));
            }
        });

        handlers.put(decodeString(1704, 26, (char) 11331).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, JsCallback2 cb) {
                return AdBridge2.getStaticResource((CompanionAd) args.get(0));
            }
        });

        handlers.put(decodeString(1730, 18, (char) 39362).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, JsCallback2 cb) {
                return AdBridge2.getCompanionEvents((CompanionAd) args.get(0));
            }
        });

        handlers.put(decodeString(1748, 24, (char) 0).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, JsCallback2 cb) {
                return AdBridge2.getHtmlResource((CompanionAd) args.get(0));
            }
        });

        handlers.put(decodeString(1772, 17, (char) 26938).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, JsCallback2 cb) {
                return AdBridge2.parseVideoState((String) args.get(0));
            }
        });

        // The wrap handlers take the listener as the only argument and hand the callback to the
        // wrapper along with the bridge.
        handlers.put(decodeString(1789, 32, (char) 0).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, JsCallback2 cb) {
                return AdBridge2.newAlertBannerStateListenerWrapper(bridge, (AlertBannerStateListener) args.get(0), cb);
            }
        });

        handlers.put(decodeString(1821, 27, (char) 0).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, JsCallback2 cb) {
                return AdBridge2.newBannerStateListenerWrapper(bridge, (BannerStateListener) args.get(0), cb);
            }
        });

        handlers.put(decodeString(1848, 30, (char) 53909).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, JsCallback2 cb) {
                return AdBridge2.newInterstitialAdListenerWrapper(bridge, (InterstitialAdListener) args.get(0), cb);
            }
        });

        handlers.put(decodeString(1878, 22, (char) 18590).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, JsCallback2 cb) {
                return AdBridge2.newVastAdListenerWrapper(bridge, (VASTAdListener) args.get(0), cb);
            }
        });

        handlers.put(decodeString(1900, 27, (char) 0).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, JsCallback2 cb) {
                return AdBridge2.newAdListenerWrapper(bridge, (AdListenerInterface) args.get(0), cb);
            }
        });

        handlers.put(decodeString(1927, 29, (char) 40140).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, JsCallback2 cb) {
                return AdBridge2.newRewardedVideoListenerWrapper(bridge, (RewardedVideoListener) args.get(0), cb);
            }
        });

        handlers.put(decodeString(1956, 21, (char) 41908).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, JsCallback2 cb) {
                return AdBridge2.newVideoListenerWrapper(bridge, (VideoListener) args.get(0), cb);
            }
        });

        handlers.put(decodeString(1977, 22, (char) 23101).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, JsCallback2 cb) {
                return AdBridge2.newVideoInterfaceWrapper(bridge, (VideoInterface) args.get(0), cb);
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


    static AdSettings getVideoAdSettings(Video video) {
        int counter = stateB + 33;
        stateA = counter % 128;
        AdSettings adSettings = video.getAdSettings();
        counter = stateA + 121;
        stateB = counter % 128;
        if (counter % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return adSettings;
    }

    static AdSettings getRewardedVideoAdSettings(RewardedVideo video) {
        int counter = stateA + 61;
        stateB = counter % 128;
        AdSettings adSettings = video.getAdSettings();
        if (counter % 2 == 0) {
            ((AdBridge2) null).superHashCode();
        }
        counter = stateA + 63;
        stateB = counter % 128;
        return adSettings;
    }

    static AdSettings getBannerAdSettings(BannerView view) {
        int counter = stateA + 41;
        stateB = counter % 128;
        AdSettings adSettings = view.getAdSettings();
        counter = stateB + 119;
        stateA = counter % 128;
        if (counter % 2 != 0) {
            ((AdBridge2) null).superHashCode();
        }
        return adSettings;
    }

    static AdSettings getToasterBannerAdSettings(ToasterBanner banner) {
        int counter = stateA + 39;
        stateB = counter % 128;
        AdSettings adSettings = banner.getAdSettings();
        if (counter % 2 == 0) {
            int fault = 17 / 0;
        }
        counter = stateB + 109;
        stateA = counter % 128;
        if (counter % 2 != 0) {
            ((AdBridge2) null).superHashCode();
        }
        return adSettings;
    }

    static boolean isRewardedVideo(VASTView view) {
        int counter = stateA + 45;
        stateB = counter % 128;
        boolean rewardedVideo = view.isRewardedVideo();
        counter = stateB + 23;
        stateA = counter % 128;
        return rewardedVideo;
    }

    static VASTAd getVastAd(VASTView view) {
        int counter = stateA + 69;
        stateB = counter % 128;
        VASTAd vastAd = view.getVastAd();
        counter = stateA + 73;
        stateB = counter % 128;
        if (counter % 2 == 0) {
            int fault = 32 / 0;
        }
        return vastAd;
    }

    static String getVideoClickThrough(VASTAd ad) {
        int counter = stateB + 97;
        stateA = counter % 128;
        String videoClickThrough = ad.getVideoClickThrough();
        counter = stateB + 83;
        stateA = counter % 128;
        return videoClickThrough;
    }

    static SentryClient getSentryClient() {
        int counter = stateA + 33;
        stateB = counter % 128;
        SentryClient instance = SentryClient.getInstance();
        if (counter % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return instance;
    }

    static String getPublisherId(SentryClient client) {
        int counter = stateB + 41;
        stateA = counter % 128;
        String publisherId = client.publisherId;
        counter = stateB + 23;
        stateA = counter % 128;
        return publisherId;
    }

    static void setVastAdListener(VASTView view, VASTAdListener listener) {
        int counter = stateB + 49;
        stateA = counter % 128;
        view.setVastAdListener(listener);
        counter = stateB + 21;
        stateA = counter % 128;
    }

    static CompanionAd getCompanionAd(VASTAd ad) {
        int counter = stateA + 23;
        stateB = counter % 128;
        CompanionAd companionAd = ad.getCompanionAd();
        counter = stateA + 119;
        stateB = counter % 128;
        return companionAd;
    }

    static Uri getVideoUrl(VASTAd ad) {
        int counter = stateA + 111;
        stateB = counter % 128;
        Uri videoURL = ad.getVideoURL();
        if (counter % 2 == 0) {
            int fault = 14 / 0;
        }
        return videoURL;
    }

    static List getVideoClickTracking(VASTAd ad) {
        int counter = stateB + 123;
        stateA = counter % 128;
        Vector videoClickTracking = ad.getVideoClickTracking();
        counter = stateA + 63;
        stateB = counter % 128;
        if (counter % 2 == 0) {
            ((AdBridge2) null).superHashCode();
        }
        return videoClickTracking;
    }

    static List getImpressionTracker(VASTAd ad) {
        int counter = stateB + 75;
        stateA = counter % 128;
        Vector impressionTracker = ad.getImpressionTracker();
        if (counter % 2 != 0) {
            int fault = 14 / 0;
        }
        counter = stateB + 89;
        stateA = counter % 128;
        if (counter % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return impressionTracker;
    }

    static String getCompanionClickThrough(CompanionAd ad) {
        int counter = stateB + 119;
        stateA = counter % 128;
        String companionClickThrough = ad.getCompanionClickThrough();
        counter = stateA + 115;
        stateB = counter % 128;
        return companionClickThrough;
    }

    static String getStaticResource(CompanionAd ad) {
        int counter = stateA + 63;
        stateB = counter % 128;
        String staticResource = ad.getStaticResource();
        if (counter % 2 == 0) {
            int fault = 45 / 0;
        }
        return staticResource;
    }

    static List getCompanionEvents(CompanionAd ad) {
        int counter = stateB + 85;
        stateA = counter % 128;
        Vector events = ad.getEvents();
        if (counter % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        counter = stateA + 31;
        stateB = counter % 128;
        if (counter % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return events;
    }

    static String getHtmlResource(CompanionAd ad) {
        int counter = stateA + 71;
        stateB = counter % 128;
        String htmlResource = ad.getHTMLResource();
        if (counter % 2 == 0) {
            ((AdBridge2) null).superHashCode();
        }
        counter = stateB + 41;
        stateA = counter % 128;
        return htmlResource;
    }

    // Maps an encoded state name to the matching VideoInterface.VideoState, or null.
    static Enum parseVideoState(String s) {
        int counter = stateA + 5;
        stateB = counter % 128;
        int hash = s.hashCode();
        if (counter % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int index = -1;
        switch (hash) {
            case 108966002:
                if (s.equals(decodeString(2057, 8, '\0').intern())) {
                    index = 1;
                }
                break;
            case 66096429:
                if (s.equals(decodeString(2052, 5, '\0').intern())) {
                    counter = stateB + 25;
                    stateA = counter % 128;
                    counter = stateB + 115;
                    stateA = counter % 128;
                    index = 0;
                }
                break;
            case -1166336595:
                if (s.equals(decodeString(2071, 7, '\u2dcc').intern())) {
                    counter = stateA + 31;
                    stateB = counter % 128;
                    index = 3;
                }
                break;
            case -1941992146:
                if (s.equals(decodeString(2065, 6, '\u9c97').intern())) {
                    index = 2;
                }
                break;
            case -2026200673:
                if (s.equals(decodeString(2078, 7, '\0').intern())) {
                    index = 4;
                }
                break;
            default:
                break;
        }
        switch (index) {
            case 0:
                return VideoInterface.VideoState.EMPTY;
            case 1: {
                VideoInterface.VideoState state = VideoInterface.VideoState.FINISHED;
                counter = stateA + 121;
                stateB = counter % 128;
                return state;
            }
            case 2:
                return VideoInterface.VideoState.PAUSED;
            case 3:
                return VideoInterface.VideoState.STOPPED;
            case 4:
                return VideoInterface.VideoState.RUNNING;
            default:
                return null;
        }
    }

    static AlertBannerForwarder newAlertBannerStateListenerWrapper(AdBridge2 bridge, AlertBannerStateListener listener, JsCallback2 context) {
        AlertBannerForwarder wrapper = bridge.new AlertBannerForwarder(listener, context);
        int counter = stateB + 3;
        stateA = counter % 128;
        return wrapper;
    }

    static BannerForwarder newBannerStateListenerWrapper(AdBridge2 bridge, BannerStateListener listener, JsCallback2 context) {
        BannerForwarder wrapper = bridge.new BannerForwarder(listener, context);
        int counter = stateB + 113;
        stateA = counter % 128;
        if (counter % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return wrapper;
    }

    static InterstitialAdListener2 newInterstitialAdListenerWrapper(AdBridge2 bridge, InterstitialAdListener listener, JsCallback2 context) {
        InterstitialAdListener2 wrapper = bridge.new InterstitialAdListener2(listener, context);
        int counter = stateB + 69;
        stateA = counter % 128;
        if (counter % 2 != 0) {
            ((AdBridge2) null).superHashCode();
        }
        return wrapper;
    }

    static VastListenerWrapper newVastAdListenerWrapper(AdBridge2 bridge, VASTAdListener listener, JsCallback2 context) {
        VastListenerWrapper wrapper = bridge.new VastListenerWrapper(listener, context);
        int counter = stateB + 87;
        stateA = counter % 128;
        return wrapper;
    }

    static AdListenerWrapper newAdListenerWrapper(AdBridge2 bridge, AdListenerInterface listener, JsCallback2 context) {
        AdListenerWrapper wrapper = bridge.new AdListenerWrapper(listener, context);
        int counter = stateA + 59;
        stateB = counter % 128;
        return wrapper;
    }

    static RewardedVideoEventForwarder newRewardedVideoListenerWrapper(AdBridge2 bridge, RewardedVideoListener listener, JsCallback2 context) {
        RewardedVideoEventForwarder wrapper = bridge.new RewardedVideoEventForwarder(listener, context);
        int counter = stateA + 119;
        stateB = counter % 128;
        return wrapper;
    }

    static VideoEventForwarder newVideoListenerWrapper(AdBridge2 bridge, VideoListener listener, JsCallback2 context) {
        VideoEventForwarder wrapper = bridge.new VideoEventForwarder(listener, context);
        int counter = stateA + 121;
        stateB = counter % 128;
        return wrapper;
    }

    static VideoInterfaceWrapper newVideoInterfaceWrapper(AdBridge2 bridge, VideoInterface videoInterface, JsCallback2 context) {
        VideoInterfaceWrapper wrapper = bridge.new VideoInterfaceWrapper(videoInterface, context);
        int counter = stateA + 1;
        stateB = counter % 128;
        if (counter % 2 == 0) {
            ((AdBridge2) null).superHashCode();
        }
        return wrapper;
    }

    // Decodes a string stored in the shared character table.
    private static String decodeString(int offset, int size, char key) {
        int counter = stateB + 75;
        stateA = counter % 128;
        char[] buf = new char[size];
        int i = 0;
        counter = stateA + 37;
        stateB = counter % 128;
        while (i < size) {
            counter = stateB + 111;
            stateA = counter % 128;
            if (counter % 2 != 0) {
                buf[i] = (char) (charTable[offset << i] + (i & keyMask) ^ key);
                i += 25;
                continue;
            }
            buf[i] = (char) (charTable[offset + i] ^ i * keyMask ^ key);
            i++;
        }
        return new String(buf);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    final class VideoInterfaceWrapper implements ListenerSource, VideoInterface {
        private static char k3 = '\uab52';
        private static char k2 = '\u3da2';
        private static int stateA;
        private static int stateB = 1;
        private static char k1 = '\uad50';
        private static char k0 = '\u9b9b';
        private AdBridge2 owner;
        private VideoInterface target;
        private JsCallback2 context;

        VideoInterfaceWrapper(VideoInterface videoInterface, JsCallback2 context) {
            this.owner = AdBridge2.this;
            this.target = videoInterface;
            this.context = context;
        }

        @Override
        public final void start() {
            int counter = stateA + 13;
            stateB = counter % 128;
            if (counter % 2 != 0) {
                this.owner.dispatchEvent(this, this.context, decipherString("").intern());
                if (this.target == null) {
                    return;
                }
            } else {
                this.owner.dispatchEvent(this, this.context, decipherString("").intern(), new Object[1]);
                if (this.target == null) {
                    return;
                }
            }
            counter = stateA + 123;
            stateB = counter % 128;
            this.target.start();
            counter = stateB + 21;
            stateA = counter % 128;
        }

        @Override
        public final void stop() {
            int counter = stateB + 103;
            stateA = counter % 128;
            this.owner.dispatchEvent(this, this.context, decipherString("").intern());
            if (this.target != null) {
                this.target.stop();
            }
            counter = stateB + 105;
            stateA = counter % 128;
            if (counter % 2 != 0) {
                ((VideoInterfaceWrapper) null).superHashCode();
            }
        }

        @Override
        public final void pause() {
            int counter = stateA + 95;
            stateB = counter % 128;
            this.owner.dispatchEvent(this, this.context, decipherString("").intern());
            if (this.target != null) {
                this.target.pause();
            }
            counter = stateA + 117;
            stateB = counter % 128;
        }

        @Override
        public final VideoInterface.VideoState getState() {
            int counter = stateA + 119;
            stateB = counter % 128;
            this.owner.dispatchEvent(this, this.context, decipherString("").intern());
            if (this.target == null) {
                return null;
            }
            counter = stateB + 115;
            stateA = counter % 128;
            VideoInterface.VideoState state = this.target.getState();
            counter = stateB + 25;
            stateA = counter % 128;
            return state;
        }

        @Override
        public final Object getListener() {
            int counter = stateB + 81;
            stateA = counter % 128;
            VideoInterface obj = this.target;
            if (counter % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return obj;
        }

        // Deciphers a string two chars at a time; the first result char holds the length.
        private static String decipherString(String str) {
            char[] source = null;
            if (str != null) {
                int counter = stateB + 7;
                stateA = counter % 128;
                source = str.toCharArray();
            }
            char[] result = new char[source.length];
            char[] pair = new char[2];
            int i = 0;
            while (i < source.length) {
                int counter = stateB + 65;
                stateA = counter % 128;
                pair[0] = source[i];
                int next = i + 1;
                pair[1] = source[next];
                BlockDecipher.decrypt(pair, k0, k1, k2, k3);
                result[i] = pair[0];
                result[next] = pair[1];
                i += 2;
                counter = stateA + 113;
                stateB = counter % 128;
            }
            char length = result[0];
            return new String(result, 1, length);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }


    // Holds two listener forwarders for Smaato video events: each one reports the event
    // through dispatch and then hands it on to the wrapped listener, if there is one.
    class VideoEventForwarder implements VideoListener, ListenerSource {

        private static int stateA = 1;
        private static long xorKey = -4609165453058662332L;
        private static int stateB;

        private AdBridge2 outer = AdBridge2.this;
        private VideoListener listener;
        private JsCallback2 request;

        VideoEventForwarder(VideoListener listener, JsCallback2 request) {
            this.listener = listener;
            this.request = request;
        }

        @Override
        public void onVideoPrepared(VideoInterface videoInterface) throws StartingVideoFailed {
            int counter = stateB + 125;
            stateA = counter % 128;
            int parity = counter % 2;
            if (parity == 0) {
                AdBridge2 adBridge2 = outer;
                JsCallback2 jsCallback = request;
                String dispatchSci = decode("").intern();
                Object[] handledParams = new Object[0];
                handledParams[0] = videoInterface;

                adBridge2.dispatchEvent(this, jsCallback, dispatchSci, handledParams);

                if (listener != null) {
                    listener.onVideoPrepared(videoInterface);
                }
            } else {
                outer.dispatchEvent(this, request, decode("").intern(), videoInterface);

                if (listener != null) {
                    listener.onVideoPrepared(videoInterface);
                }
            }
            int next = stateB + 81;
            stateA = next % 128;
            if (next % 2 != 0) {
                return;
            }
            try {
                ((VideoEventForwarder) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void onVideoFinished(VideoInterface videoInterface) {
            int counter = stateB + 15;
            stateA = counter % 128;
            int parity = counter % 2;
            AdBridge2 adBridge2 = outer;
            JsCallback2 jsCallback = request;
            String dispatchSci = decode("").intern();

            adBridge2.dispatchEvent(this, jsCallback, dispatchSci, videoInterface);

            if (listener != null) {
                int next = stateB + 43;
                stateA = next % 128;
                if (next % 2 == 0) {
                    listener.onVideoFinished(videoInterface);
                    try {
                        ((VideoEventForwarder) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    listener.onVideoFinished(videoInterface);
                }
            }
        }

        @Override
        public final Object getListener() {
            int counter = stateB + 75;
            stateA = counter % 128;
            int parity = counter % 2;
            VideoListener videoListener = listener;
            int next = stateB + 105;
            stateA = next % 128;
            int nextParity = next % 2;
            return videoListener;
        }

        // Decodes an obfuscated string; its first char is the key.
        private static String decode(String s) {
            Object toCharArrayResult = s;
            int counter = stateA + 85;
            stateB = counter % 128;
            if (counter % 2 != 0) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
                if (s != null) {
                    toCharArrayResult = s.toCharArray();
                }
            } else if (s != null) {
                toCharArrayResult = s.toCharArray();
            }

            char[] chars = (char[]) toCharArrayResult;

            char key = chars[0];

            char[] decodedChars = new char[chars.length - 1];

            int index = 1;
            while (index < chars.length) {
                int next = stateA + 17;
                stateB = next % 128;
                if (next % 2 != 0) {
                    decodedChars[index / 0] = (char) ((chars[index] | (index / key)) - xorKey);

                    index += 4;
                    continue;
                }
                decodedChars[index - 1] = (char) (chars[index] ^ (index * key) ^ xorKey);

                index++;
            }

            return new String(decodedChars);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class RewardedVideoEventForwarder implements RewardedVideoListener, ListenerSource {

        private static int stateA = 1;
        private static int stateB;
        private static char[] table = {};
        private static long xorKey = 4965860567077045899L;

        private AdBridge2 outer = AdBridge2.this;
        private RewardedVideoListener listener;
        private JsCallback2 request;

        RewardedVideoEventForwarder(RewardedVideoListener listener, JsCallback2 request) {
            this.listener = listener;
            this.request = request;
        }

        @Override
        public void onRewardedVideoStarted() {
            int counter = stateB + 103;
            stateA = counter % 128;
            int parity = counter % 2;
            if (parity == 0) {
                outer.dispatchEvent(this, request, decode(0, 106, (char) 0).intern(), new Object[1]);
                if (listener != null) {
                    listener.onRewardedVideoStarted();
                }
            } else {
                outer.dispatchEvent(this, request, decode(0, 44, (char) 0).intern());
                if (listener != null) {
                    listener.onRewardedVideoStarted();
                }
            }
            int next = stateA + 109;
            stateB = next % 128;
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
        public void onFirstQuartileCompleted() {
            int counter = stateB + 95;
            stateA = counter % 128;
            int parity = counter % 2;
            outer.dispatchEvent(this, request, decode(44, 46, (char) 17307).intern());
            if (listener != null) {
                listener.onFirstQuartileCompleted();
            }
            int next = stateA + 123;
            stateB = next % 128;
            if (next % 2 != 0) {
                try {
                    ((RewardedVideoEventForwarder) null).superHashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onSecondQuartileCompleted() {
            int counter = stateA + 33;
            stateB = counter % 128;
            if (counter % 2 != 0) {
                outer.dispatchEvent(this, request, decode(77, 9, (char) 52476).intern());
                if (listener == null) {
                    return;
                }
            } else {
                outer.dispatchEvent(this, request, decode(90, 47, (char) 52476).intern());
                if (listener == null) {
                    return;
                }
            }
            listener.onSecondQuartileCompleted();
            int next = stateA + 101;
            stateB = next % 128;
            if (next % 2 != 0) {}
        }

        @Override
        public void onThirdQuartileCompleted() {
            int counter = stateB + 25;
            stateA = counter % 128;
            if (counter % 2 == 0) {
                outer.dispatchEvent(this, request, decode(2051, 55, (char) 16373).intern());
                if (listener == null) {
                    return;
                }
            } else {
                outer.dispatchEvent(this, request, decode(137, 46, (char) 16373).intern());
                if (listener == null) {
                    return;
                }
            }
            int next = stateA + 13;
            stateB = next % 128;
            if (next % 2 != 0) {
                listener.onThirdQuartileCompleted();
                try {
                    int quotient = 50 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                listener.onThirdQuartileCompleted();
            }
        }

        @Override
        public void onRewardedVideoCompleted() {
            int counter = stateB + 73;
            stateA = counter % 128;
            int parity = counter % 2;
            outer.dispatchEvent(this, request, decode(183, 46, (char) 18596).intern());
            if (listener != null) {
                listener.onRewardedVideoCompleted();
            }
            int next = stateA + 109;
            stateB = next % 128;
            int nextParity = next % 2;
        }

        @Override
        public void onReadyToShow() {
            int counter = stateB + 121;
            stateA = counter % 128;
            int parity = counter % 2;
            outer.dispatchEvent(this, request, decode(229, 35, (char) 0).intern());
            if (listener != null) {
                int next = stateA + 35;
                stateB = next % 128;
                int nextParity = next % 2;
                listener.onReadyToShow();
            }
        }

        @Override
        public void onWillShow() {
            int counter = stateA + 5;
            stateB = counter % 128;
            if (counter % 2 != 0) {
                outer.dispatchEvent(this, request, decode(8699, 100, (char) 44271).intern());
                if (listener == null) {
                    return;
                }
            } else {
                outer.dispatchEvent(this, request, decode(264, 32, (char) 44271).intern());
                if (listener == null) {
                    return;
                }
            }
            listener.onWillShow();
            int next = stateB + 45;
            stateA = next % 128;
            if (next % 2 == 0) {}
        }

        @Override
        public void onWillOpenLandingPage() {
            outer.dispatchEvent(this, request, decode(296, 43, (char) 0).intern());
            if (listener != null) {
                int counter = stateA + 71;
                stateB = counter % 128;
                int parity = counter % 2;
                listener.onWillOpenLandingPage();
            }
            int next = stateB + 97;
            stateA = next % 128;
            int nextParity = next % 2;
        }

        @Override
        public void onWillClose() {
            int counter = stateA + 37;
            stateB = counter % 128;
            int parity = counter % 2;
            outer.dispatchEvent(this, request, decode(339, 33, (char) 54433).intern());
            if (listener != null) {
                listener.onWillClose();
                int next = stateA + 15;
                stateB = next % 128;
                if (next % 2 != 0) {}
            }
        }

        @Override
        public void onFailedToLoadAd() {
            int counter = stateB + 25;
            stateA = counter % 128;
            int parity = counter % 2;
            outer.dispatchEvent(this, request, decode(372, 38, (char) 35804).intern());
            if (listener != null) {
                listener.onFailedToLoadAd();
            }
            int next = stateB + 37;
            stateA = next % 128;
            if (next % 2 != 0) {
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
        public final Object getListener() {
            int counter = stateA + 65;
            stateB = counter % 128;
            int parity = counter % 2;
            RewardedVideoListener rewardedVideoListener = this.listener;
            int next = stateB + 27;
            stateA = next % 128;
            if (next % 2 != 0) {
                return rewardedVideoListener;
            }
            try {
                int length = ((Object[]) null).length;
                return rewardedVideoListener;
            } catch (Throwable e) {
                throw e;
            }
        }

        // Decodes count chars of the table, starting at offset, with the given key.
        private static String decode(int offset, int count, char key) {
            int counter = stateA + 9;
            stateB = counter % 128;
            int parity = counter % 2;

            char[] newArray = new char[count];
            int index = 0;
            while (index < count) {
                newArray[index] = (char) (table[offset + index] ^ (index * xorKey) ^ key);

                index++;

                int next = stateA + 53;
                stateB = next % 128;
                if (next % 2 != 0) {}
            }
            String str = new String(newArray);
            int last = stateA + 19;
            stateB = last % 128;
            int lastParity = last % 2;

            return str;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }


    // Reports each banner callback to the bridge before forwarding it to the wrapped listener
    class AdListenerWrapper implements AdListenerInterface, ListenerSource {
        private static int stepCounter = 1;
        private static int stateCounter;
        private static int[] keyTable = {};
        private AdBridge2 owner = AdBridge2.this;
        private AdListenerInterface delegate;
        private JsCallback2 tracker;

        AdListenerWrapper(AdListenerInterface adListenerInterface, JsCallback2 jsCallback) {
            delegate = adListenerInterface;
            tracker = jsCallback;
        }

        @Override
        public void onReceiveAd(AdDownloaderInterface adDownloaderInterface, ReceivedBannerInterface receivedBannerInterface) throws AdReceiveFailed {
            int next = stateCounter + 95;
            stepCounter = next % 128;
            int parity = next % 2;
            owner.dispatchEvent(this, tracker, decryptString(new int[]{}, 31).intern(), adDownloaderInterface, receivedBannerInterface);
            if ((delegate != null ? 1 : 0) != 0) {
                int inner = stateCounter + 7;
                stepCounter = inner % 128;
                if ((inner % 2 == 0 ? 38 : 94) != 94) {
                    delegate.onReceiveAd(adDownloaderInterface, receivedBannerInterface);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable th) {
                        throw th;
                    }
                } else {
                    delegate.onReceiveAd(adDownloaderInterface, receivedBannerInterface);
                }
            }
        }

        @Override
        public final Object getListener() {
            int next = stepCounter + 63;
            stateCounter = next % 128;
            AdListenerInterface adListenerInterface;
            if ((next % 2 != 0 ? 16 : 58) != 16) {
                adListenerInterface = delegate;
            } else {
                adListenerInterface = delegate;
                try {
                    int ignored = 0 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return adListenerInterface;
        }

        // Decodes an obfuscated string constant block by block
        private static String decryptString(int[] data, int length) {
            int size;
            int next = stepCounter + 85;
            stateCounter = next % 128;
            int parity = next % 2;
            char[] block = parity != 0 ? new char[5] : new char[4];
            if (parity != 0) {
                size = data.length >>> 1;
            } else {
                size = data.length << 1;
            }
            char[] output = new char[size];
            int[] key = (int[]) keyTable.clone();
            int k = 0;
            while ((k < data.length ? 'O' : '^') == 'O') {
                block[0] = (char) (data[k] >> 16);
                block[1] = (char) data[k];
                int nextIndex = k + 1;
                block[2] = (char) (data[nextIndex] >> 16);
                block[3] = (char) data[nextIndex];
                BlockCipher.process(block, key, false);
                int offset = k << 1;
                output[offset] = block[0];
                output[offset + 1] = block[1];
                output[offset + 2] = block[2];
                output[offset + 3] = block[3];
                k += 2;
                int inner = stepCounter + 37;
                stateCounter = inner % 128;
                int innerParity = inner % 2;
            }
            String str = new String(output, 0, length);
            int done = stateCounter + 125;
            stepCounter = done % 128;
            if ((done % 2 == 0 ? '4' : 'J') == '4') {
                try {
                    int ignored = 78 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return str;
        }
    }

    // Reports each VAST callback to the bridge before forwarding it to the wrapped listener
    class VastListenerWrapper implements VASTAdListener, ListenerSource {
        private static int stepCounter = 1;
        private static int stateCounter;
        private static char[] keyTable = {};
        private AdBridge2 owner = AdBridge2.this;
        private VASTAdListener delegate;
        private JsCallback2 tracker;

        VastListenerWrapper(VASTAdListener vastAdListener, JsCallback2 jsCallback2) {
            delegate = vastAdListener;
            tracker = jsCallback2;
        }

        @Override
        public void onReadyToShow() {
            owner.dispatchEvent(this, tracker, decryptString(false, new int[]{}, "").intern());
            if ((delegate != null ? '9' : '*') != '*') {
                int next = stateCounter + 115;
                stepCounter = next % 128;
                int parity = next % 2;
                delegate.onReadyToShow();
                int after = stateCounter + 39;
                stepCounter = after % 128;
                if (after % 2 == 0) {
                }
            }
        }

        @Override
        public void onWillShow() {
            int next = stateCounter + 33;
            stepCounter = next % 128;
            int parity = next % 2;
            owner.dispatchEvent(this, tracker, decryptString(false, new int[]{}, "").intern());
            if ((delegate != null ? '4' : 16) == '4') {
                int inner = stateCounter + 83;
                stepCounter = inner % 128;
                if ((inner % 2 == 0 ? '`' : ']') != '`') {
                    delegate.onWillShow();
                } else {
                    delegate.onWillShow();
                    try {
                        ((VastListenerWrapper) null).superHashCode();
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            }
            int after = stateCounter + 103;
            stepCounter = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public void onWillOpenLandingPage() {
            int next = stateCounter + 13;
            stepCounter = next % 128;
            int parity = next % 2;
            owner.dispatchEvent(this, tracker, decryptString(false, new int[]{}, "").intern());
            if ((delegate == null ? 1 : 0) != 1) {
                int inner = stateCounter + 63;
                stepCounter = inner % 128;
                if ((inner % 2 == 0 ? 'a' : 23) != 'a') {
                    delegate.onWillOpenLandingPage();
                } else {
                    delegate.onWillOpenLandingPage();
                    try {
                        ((VastListenerWrapper) null).superHashCode();
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            }
        }

        @Override
        public void onWillClose() {
            int next = stateCounter + 69;
            stepCounter = next % 128;
            int parity = next % 2;
            owner.dispatchEvent(this, tracker, decryptString(true, new int[]{}, "").intern());
            if ((delegate != null ? 1 : 0) != 0) {
                int inner = stepCounter + 5;
                stateCounter = inner % 128;
                int innerParity = inner % 2;
                delegate.onWillClose();
            }
        }

        @Override
        public void onFailedToLoadAd() {
            int next = stepCounter + 9;
            stateCounter = next % 128;
            int parity = next % 2;
            owner.dispatchEvent(this, tracker, decryptString(true, new int[]{}, null).intern());
            if ((delegate != null ? 'S' : 'a') == 'S') {
                int inner = stepCounter + 85;
                stateCounter = inner % 128;
                if (inner % 2 != 0) {
                    delegate.onFailedToLoadAd();
                    try {
                        int ignored = 94 / 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                } else {
                    delegate.onFailedToLoadAd();
                }
            }
            int after = stepCounter + 75;
            stateCounter = after % 128;
            if ((after % 2 != 0 ? 28 : 84) != 28) {
                return;
            }
            try {
                ((VastListenerWrapper) null).superHashCode();
            } catch (Throwable th2) {
                throw th2;
            }
        }

        @Override
        public final Object getListener() {
            int next = stateCounter + 63;
            stepCounter = next % 128;
            VASTAdListener vastAdListener;
            if ((next % 2 == 0 ? 0 : 1) != 1) {
                vastAdListener = delegate;
                try {
                    int ignored = 50 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                vastAdListener = delegate;
            }
            return vastAdListener;
        }

        // Decodes an obfuscated string constant from the key table
        private static String decryptString(boolean reverse, int[] params, String mask) {
            int index = 0;
            byte[] bytes;
            try {
                bytes = (mask != null ? 0 : 1) == 0 ? mask.getBytes("") : null;
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
            int offset = params[0];
            int length = params[1];
            int delta = params[2];
            int rotation = params[3];
            char[] table = keyTable;
            char[] chars = new char[length];
            System.arraycopy(table, offset, chars, 0, length);
            char[] decoded;
            if ((bytes != null ? 1 : 0) != 0) {
                decoded = new char[length];
                char previous = '\0';
                for (int j = 0; (j < length ? 1 : 0) != 0; j++) {
                    int next = stateCounter + 51;
                    stepCounter = next % 128;
                    if (next % 2 == 0 ? bytes[j] == 1 : bytes[j] == 1) {
                        decoded[j] = (char) (((chars[j] << 1) + 1) - previous);
                    } else {
                        decoded[j] = (char) ((chars[j] << 1) - previous);
                    }
                    previous = decoded[j];
                }
            } else {
                decoded = chars;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - rotation, rotation);
                System.arraycopy(copy, rotation, decoded, 0, length - rotation);
                int next = stateCounter + 1;
                stepCounter = next % 128;
                int parity = next % 2;
            }
            char[] result;
            if (reverse) {
                int next = stepCounter + 45;
                stateCounter = next % 128;
                int parity = next % 2;
                result = new char[length];
                for (int j = 0; j < length; j++) {
                    int inner = stepCounter + 79;
                    stateCounter = inner % 128;
                    int innerParity = inner % 2;
                    result[j] = decoded[length - j - 1];
                }
            } else {
                result = decoded;
            }
            if ((delta > 0 ? '<' : '\u0005') == '<') {
                int next = stateCounter + 49;
                stepCounter = next % 128;
                if (next % 2 == 0) {
                    index = 1;
                }
                while (index < length) {
                    int inner = stateCounter + 121;
                    stepCounter = inner % 128;
                    if (inner % 2 == 0) {
                        result[index] *= params[2];
                        index += 125;
                    } else {
                        result[index] -= params[2];
                        index++;
                    }
                    int after = stateCounter + 101;
                    stepCounter = after % 128;
                    int afterParity = after % 2;
                }
            }
            return new String(result);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    // Reports each interstitial callback to the bridge before forwarding it to the wrapped listener
    class InterstitialAdListener2 implements InterstitialAdListener, ListenerSource {
        private static int stepCounter = 1;
        private static int stateCounter;
        private static long keyMask = 5825109085417098462L;
        private AdBridge2 owner = AdBridge2.this;
        private InterstitialAdListener delegate;
        private JsCallback2 tracker;

        InterstitialAdListener2(InterstitialAdListener interstitialAdListener, JsCallback2 jsCallback2) {
            delegate = interstitialAdListener;
            tracker = jsCallback2;
        }

        @Override
        public void onReadyToShow() {
            int next = stepCounter + 111;
            stateCounter = next % 128;
            int parity = next % 2;
            int flag = 1;
            if (parity != 0) {
                owner.dispatchEvent(this, tracker, decryptString("").intern(), new Object[1]);
                if ((delegate != null ? 1 : 0) != 1) {
                    return;
                }
            } else {
                owner.dispatchEvent(this, tracker, decryptString("").intern());
                if (delegate == null) {
                    return;
                }
            }
            int inner = stepCounter + 97;
            stateCounter = inner % 128;
            if ((inner % 2 != 0 ? 0 : flag) != 0) {
                delegate.onReadyToShow();
            } else {
                delegate.onReadyToShow();
                try {
                    int ignored = 55 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override
        public void onWillShow() {
            int next = stateCounter + 55;
            stepCounter = next % 128;
            int parity = next % 2;
            owner.dispatchEvent(this, tracker, decryptString("").intern());
            if (delegate != null) {
                int inner = stateCounter + 71;
                stepCounter = inner % 128;
                int innerParity = inner % 2;
                delegate.onWillShow();
            }
        }

        @Override
        public void onWillOpenLandingPage() {
            int next = stepCounter + 11;
            stateCounter = next % 128;
            if (next % 2 != 0) {
                owner.dispatchEvent(this, tracker, decryptString("").intern());
                if (delegate == null) {
                    return;
                }
            } else {
                owner.dispatchEvent(this, tracker, decryptString("").intern());
                if ((delegate != null ? '?' : '<') == '<') {
                    return;
                }
            }
            delegate.onWillOpenLandingPage();
            int after = stepCounter + 59;
            stateCounter = after % 128;
            if (after % 2 != 0) {
            }
        }

        @Override
        public void onWillClose() {
            int next = stepCounter + 15;
            stateCounter = next % 128;
            int parity = next % 2;
            owner.dispatchEvent(this, tracker, decryptString("").intern());
            if ((delegate != null ? 32 : 18) != 18) {
                int inner = stepCounter + 87;
                stateCounter = inner % 128;
                if ((inner % 2 != 0 ? (char) 0 : 1) != 1) {
                    delegate.onWillClose();
                    try {
                        int ignored = 28 / 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                } else {
                    delegate.onWillClose();
                }
            }
        }

        @Override
        public void onFailedToLoadAd() {
            owner.dispatchEvent(this, tracker, decryptString("").intern());
            if ((delegate != null ? 'G' : 11) == 'G') {
                int next = stepCounter + 71;
                stateCounter = next % 128;
                int parity = next % 2;
                delegate.onFailedToLoadAd();
                int after = stateCounter + 89;
                stepCounter = after % 128;
                if (after % 2 == 0) {
                }
            }
        }

        @Override
        public final Object getListener() {
            int next = stateCounter + 99;
            stepCounter = next % 128;
            InterstitialAdListener interstitialAdListener;
            if ((next % 2 == 0 ? 0 : 1) != 1) {
                interstitialAdListener = delegate;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                interstitialAdListener = delegate;
            }
            int after = stateCounter + 53;
            stepCounter = after % 128;
            if ((after % 2 == 0 ? 91 : 26) != 26) {
                try {
                    int ignored = 87 / 0;
                    return interstitialAdListener;
                } catch (Throwable th2) {
                    throw th2;
                }
            }
            return interstitialAdListener;
        }

        // Decodes an obfuscated string constant: the first char is the per-position key
        private static String decryptString(String string) {
            Object value = string;
            int next = stateCounter + 109;
            stepCounter = next % 128;
            int parity = next % 2;
            if ((string != null ? (char) 29 : '\b') == 29) {
                value = string.toCharArray();
                int inner = stepCounter + 41;
                stateCounter = inner % 128;
                if (inner % 2 != 0) {
                }
            }
            char[] chars = (char[]) value;
            char key = chars[0];
            char[] result = new char[chars.length - 1];
            for (int j = 1; (j < chars.length ? 0 : 1) != 1; j++) {
                result[j - 1] = (char) ((chars[j] ^ (j * key)) ^ keyMask);
            }
            return new String(result);
        }
    }


	/**
	 * Reports each alert banner callback through the owner, then forwards it to the wrapped listener.
	 */
	class AlertBannerForwarder implements AlertBannerStateListener , ListenerSource {

		private static int keyOffset = 165;

		private AlertBannerStateListener listener;
		private JsCallback2 state;

		private AdBridge2 owner = AdBridge2.this;
		
		AlertBannerForwarder(AlertBannerStateListener listener, JsCallback2 state) {
			this.listener = listener;
			this.state = state;
		}
		
		@Override
		public void onWillLeaveActivity() {
			String eventKey = encodeStr("",44,36 , 266 ,false).intern();
			owner.dispatchEvent(this, state, eventKey);
			if (listener == null) {
				return;
			}
			listener.onWillLeaveActivity();
		}
		
		@Override
		public void onWillCancelAlert() {
			String eventKey = encodeStr("",42,32 , 265 ,true).intern();
			owner.dispatchEvent(this, state, eventKey);
			if (listener == null) {
				return;
			}
			listener.onWillCancelAlert();
		}
		
		@Override
		public void onWillShowBanner() {

			owner.dispatchEvent(this, state, encodeStr("",41,27 ,266 ,true).intern());

			if (listener != null) {
				listener.onWillShowBanner();
			}
		}

		@Override
		public final  Object getListener() {
			return listener;
		}
		
		private static String encodeStr(String output, int inputLen, int rotation, int key, boolean reverse) {
		        char [] oz = output != null ? output.toCharArray() : null;
		         
		        char [] res = new char[inputLen];
		    
		        for (int i = 0; i < inputLen; i++) {
		            res[i] = (char) (oz[i] + key);
		            res[i] -= keyOffset;
		        }
		        
		        // rotate the decoded characters left by the given amount
		        if(rotation > 0 )
		        {
		            char [] n = new char[inputLen];
		        
		            System.arraycopy(res, 0, n, 0, inputLen);
		            System.arraycopy(n, 0, res, inputLen - rotation, rotation);
		            System.arraycopy(n, rotation, res, 0, inputLen - rotation);
		        }
		        
		        if(reverse)
		        {
		        	char [] res1 = new char[inputLen];
		        for(int j = 0; j < inputLen; j++)
		        {
		            res1[j] = res[inputLen - j - 1];
		        }
		            res = res1;
		        }
		        
		        return new String(res);
		    }
	}

	/**
	 * Reports each landing page callback through the owner, then forwards it to the wrapped listener.
	 */
	class BannerForwarder implements BannerStateListener , ListenerSource {

		private static short[] shortData;
		private static byte[] byteData = {};
		private static int charKey = -1142487914;
		private static int lengthKey = 71;
		private static int indexKey = -462721155;

		private BannerStateListener listener;
		private JsCallback2 state;

		private AdBridge2 owner = AdBridge2.this;
		
		BannerForwarder(BannerStateListener listener, JsCallback2 state) {
			this.listener = listener;
			this.state = state;
		}

		@Override
		public void onWillOpenLandingPage(BaseView v) {

			String eventKey = encodeStr(462721155, (short) 0, (byte) 0, -72, 1142487980).intern();
			owner.dispatchEvent(this, state, eventKey,v);
			if (!(listener == null))
			{
				listener.onWillOpenLandingPage(v);
			}
		}

		@Override
		public void onWillCloseLandingPage(BaseView v) {

			String eventKey = encodeStr(462721196, (short) 0, (byte) 0, -72, 1142487980).intern();
			owner.dispatchEvent(this, state, eventKey,v);
			
			if (!(listener == null))
			{
				listener.onWillCloseLandingPage(v);
			}
		}

		@Override
		public final  Object getListener() {
			return listener;
		}
		
		private static String encodeStr(int offset, short shift, byte mask, int lengthBias, int firstChar) {
			StringBuilder builder = new StringBuilder();
			int length = lengthBias + lengthKey;
			// a length of -1 means the real length is stored in the table
			boolean lengthFromTable = length == -1;
			if (lengthFromTable) {
				if (byteData != null) {
					length = (byte) (byteData[indexKey + offset] + lengthKey);
				} else {
					length = (short) (shortData[indexKey + offset] + lengthKey);
				}
			}

			if (length > 0) {
				int index = offset + length - 2 + indexKey + (lengthFromTable ? 1 : 0);
				char c = (char) (firstChar + charKey);
				builder.append(c);
				for (int n = 1; n < length; n++) {
					if (byteData == null) {
						c += (short) (shortData[index] + shift) ^ mask;
					} else {
						c += (byte) (byteData[index] + shift) ^ mask;
					}
					index--;
					builder.append(c);
				}
			}

			return builder.toString();
		}
	}

	private int superHashCode() {
		return super.hashCode();
	}
}
