package com.dralatec.traceback.ads;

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
import com.dralatec.traceback.IAgent;

public final class AdBridge2 extends AdapterBase {
    /**
     * Every method adds a fixed step to one of these counters and stores the sum modulo 128 in the
     * other, so both always stay in 0..127. Several branches below choose their path by the parity
     * of the sum.
     */
    private static int stateA;
    private static int stateB = 1;
    private static char[] charTable;

    /**
     * Returns whatever getVastAdListener yields for the view. Along the way it updates stateB
     * twice from stateA.
     */
    static VASTAdListener accessVastAdListener(VASTView view) {
        int i = stateA + 119;
        stateB = i % 128;
        int i1 = i % 2;
        VASTAdListener listener = getVastAdListener(view);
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
     * Hands the name to enumFromName and returns its result unchanged. Only the counters change as
     * a side effect.
     */
    static Enum accessEnum(String s) {
        int i = stateA + 113;
        stateB = i % 128;
        int i1 = i % 2;
        Enum e1 = enumFromName(s);
        int i2 = stateB + 1;
        stateA = i2 % 128;
        int i3 = i2 % 2;
        return e1;
    }

    /**
     * Returns the boolean from checkRewardedVideoListener for this view and listener. It also
     * advances stateB and then stateA.
     */
    static boolean accessRewardedListenerCheck(VASTView view, RewardedVideoListener listener) {
        int i = stateA + 85;
        stateB = i % 128;
        int i1 = i % 2;
        boolean z = checkRewardedVideoListener(view, listener);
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
     * Both branches call getRewardedVideoListener with the same view, so the listener returned
     * does not depend on the counter parity.
     */
    static RewardedVideoListener accessRewardedVideoListener(VASTView view) {
        int i = stateA + 95;
        stateB = i % 128;
        RewardedVideoListener listener;
        if ((i % 2 == 0 ? 0 : 1) != 1) {
            listener = getRewardedVideoListener(view);
            try {
                int i1 = 24 / 0;
            } catch (Throwable e1) {
                throw e1;
            }
        } else {
            listener = getRewardedVideoListener(view);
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
     * Returns null when readValuesString does. Otherwise it returns that string with one decoded
     * substring swapped for another.
     */
    @Override
    public final String getPackagePath() {
        int i = stateA + 101;
        stateB = i % 128;
        String s;
        int i1;
        if ((i % 2 == 0 ? 26 : 36) != 36) {
            s = readValuesString();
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
            s = readValuesString();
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
    public final String readValuesString() {
        int i = stateB + 51;
        stateA = i % 128;
        int i1 = i % 2;
        String firstString;
        try {
            // The lookup is keyed on the Values class plus a decoded field name. A change to
            // either one makes this method, and getPackagePath, return null.
            firstString = getBinding().getFirstString(Values.class, decodeString(2, 13, '\0').intern());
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
    final Class findClass(String s) {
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
                return BannerListenerWrapper.class;
            case 46:
                return AdBridge2.AlertBannerListenerWrapper.class;
            case 47:
                return InterstitialListenerWrapper.class;
            case 48:
                return VastListenerWrapper.class;
            case 49:
                return AdListenerWrapper.class;
            case 50:
                return RewardedVideoListenerWrapper.class;
            case 51:
                return VideoListenerWrapper.class;
            // Unmatched names, and any index with no entry here, return null instead of throwing.
            // Callers must check for it.
            default:
                return null;
        }
    }
}
