package com.dralatec.traceback.ads;

import com.millennialmedia.AppInfo;
import com.millennialmedia.BidRequestListener;
import com.millennialmedia.CreativeInfo;
import com.millennialmedia.InlineAd;
import com.millennialmedia.InterstitialAd;
import com.millennialmedia.MMSDK;
import com.millennialmedia.TestInfo;
import com.millennialmedia.XIncentivizedEventListener;
import com.millennialmedia.internal.AdContainer;
import com.millennialmedia.internal.AdMetadata;
import com.millennialmedia.internal.AdPlacement;
import com.millennialmedia.internal.AdPlacementMetadata;
import com.millennialmedia.internal.AdPlacementReporter;
import com.millennialmedia.internal.MMActivity;
import com.millennialmedia.internal.MMIntentWrapperActivity;
import com.millennialmedia.internal.MMWebView;
import com.millennialmedia.internal.PlayList;
import com.millennialmedia.internal.adadapters.InlineAdapter;
import com.millennialmedia.internal.adadapters.InterstitialAdapter;
import com.millennialmedia.internal.adcontrollers.AdController;
import com.millennialmedia.internal.adcontrollers.LightboxController;
import com.millennialmedia.internal.adcontrollers.VASTVideoController;
import com.millennialmedia.internal.adcontrollers.WebController;
import com.millennialmedia.internal.adwrapper.AdWrapper;
import com.millennialmedia.internal.video.InlineWebVideoView;
import com.millennialmedia.internal.video.LightboxView;
import com.millennialmedia.internal.video.MMVideoView;
import com.millennialmedia.internal.video.VASTParser;
import com.millennialmedia.internal.video.VASTVideoView;
import com.millennialmedia.internal.video.VPAIDWebView;
import com.dralatec.traceback.IAgent;

/**
 * Adapter between the agent and the Millennial Media SDK: it maps class tags to SDK types and
 * reports the SDK version.
 */
public final class InterstitialBridge extends AdapterBase {

    /**
     * indexA and indexB are static, so every instance shares them. Each write takes a value in
     * 0..127 plus a constant, modulo 128, so they stay in 0..127; e.g. indexA 1 plus 79 is 80,
     * which is stored in indexB.
     */
    private static int indexA = 1;
    private static int indexB;
    private static char[] alphabet;
    private static long keyMask;
    /**
     * Cached full version text. It stays null until a lookup returns a non-null value.
     */
    private String label;

    public InterstitialBridge(String agentKey, IAgent agent) {
        super(agentKey, agent);
    }

    // Maps a class tag to the Millennial Media class or listener bridge it stands for.
    @Override
    final Class resolveClass(String classTag) {
        // The hash only narrows the search. Each case still compares the full text, because
        // different strings can share a hashCode. A null tag throws here, before any comparison.
        int hashCode = classTag.hashCode();
        // notMatched and nonZero are only operands of the conditional comparisons below. They
        // never change.
        int notMatched = 5;
        int nonZero = 1;
        // Stays 0 when the matched case assigns nothing. Index 0 maps to MMSDK.
        int caseIndex = 0;
        // A "break lookup" keeps the chosen caseIndex. A plain "break" leaves the switch and
        // reaches the reset to -1 below.
        lookup: {
            switch (hashCode) {
                case -2112796289:
                    if (classTag.equals(decode(928, 19, '\u874f').intern())) {
                        caseIndex = 58;
                        break lookup;
                    }
                    break;
                case -2089473447:
                    if (classTag.equals(decode(142, 9, '\uf945').intern())) {
                        caseIndex = 11;
                        break lookup;
                    }
                    break;
                case -2001045979:
                    if (classTag.equals(decode(720, 18, '\0').intern())) {
                        caseIndex = 47;
                        break lookup;
                    }
                    break;
                case -1937827642:
                    if (classTag.equals(decode(530, 23, '\u7c68').intern())) {
                        caseIndex = 35;
                        break lookup;
                    }
                    break;
                case -1889281594:
                    if (classTag.equals(decode(442, 18, '\0').intern())) {
                        caseIndex = 29;
                        break lookup;
                    }
                    break;
                case -1771346764:
                    if (classTag.equals(decode(947, 20, '\0').intern())) {
                        int state = indexA + 79;
                        indexB = state % 128;
                        if (state % 2 != 0) {
                            caseIndex = 5;
                            break lookup;
                        }
                        caseIndex = 59;
                        break lookup;
                    }
                    break;
                case -1716191362:
                    if (classTag.equals(decode(674, 11, '\u28a1').intern())) {
                        int state = indexA + 67;
                        indexB = state % 128;
                        if (state % 2 != 0) {
                            caseIndex = 88;
                            break lookup;
                        }
                        caseIndex = 42;
                        break lookup;
                    }
                    break;
                case -1366746198:
                    if (classTag.equals(decode(151, 38, '\0').intern())) {
                        caseIndex = 12;
                        break lookup;
                    }
                    break;
                case -1354498665:
                    if (classTag.equals(decode(685, 12, '\0').intern())) {
                        caseIndex = 43;
                        break lookup;
                    }
                    break;
                case -1331404914:
                    // A match yields 0, so the test fails and caseIndex becomes 56. Any other tag
                    // yields nonZero and breaks out to the -1 reset.
                    if ((classTag.equals(decode(877, 22, '\0').intern()) ? 0 : nonZero) != 0) {
                        break;
                    }
                    caseIndex = 56;
                    break lookup;
                case -1278033713:
                    if (classTag.equals(decode(5, 10, '\uf9fc').intern())) {
                        int state = indexB + 111;
                        indexA = state % 128;
                        int parity = state % 2;
                        caseIndex = 1;
                        break lookup;
                    }
                    break;
                case -1275452944:
                    if (classTag.equals(decode(797, 13, '\u94eb').intern())) {
                        caseIndex = 52;
                        break lookup;
                    }
                    break;
                case -1170141121:
                    if (classTag.equals(decode(738, 12, '\0').intern())) {
                        caseIndex = 48;
                        break lookup;
                    }
                    break;
                case -1082464128:
                    if (classTag.equals(decode(503, 8, '\0').intern())) {
                        int state = indexB + 45;
                        indexA = state % 128;
                        int parity = state % 2;
                        caseIndex = 32;
                        break lookup;
                    }
                    break;
                case -1059356248:
                    // The negation is undone by the ternary. A match yields nonZero, which selects
                    // 31, and a mismatch yields 0 and breaks.
                    if ((!classTag.equals(decode(482, 21, '\0').intern()) ? 0 : nonZero) != 0) {
                        caseIndex = 31;
                        break lookup;
                    }
                    break;
                case -967881211:
                    if (classTag.equals(decode(206, 16, '\uc216').intern())) {
                        caseIndex = 14;
                        break lookup;
                    }
                    break;
                case -946083846:
                    if (classTag.equals(decode(991, 23, '\0').intern())) {
                        caseIndex = 61;
                        break lookup;
                    }
                    break;
                case -809080567:
                    if (classTag.equals(decode(899, 29, '\uccf4').intern())) {
                        caseIndex = 57;
                        break lookup;
                    }
                    break;
                case -751072710:
                    if (classTag.equals(decode(810, 28, '\0').intern())) {
                        caseIndex = 53;
                        break lookup;
                    }
                    break;
                case -630655854:
                    if (classTag.equals(decode(520, 10, '\0').intern())) {
                        caseIndex = 34;
                        break lookup;
                    }
                    break;
                case -616337818:
                    if (classTag.equals(decode(611, 12, '\ueaf2').intern())) {
                        caseIndex = 38;
                        break lookup;
                    }
                    break;
                case -348325474:
                    if (classTag.equals(decode(15, 39, '\0').intern())) {
                        caseIndex = 2;
                        break lookup;
                    }
                    break;
                case -219241679:
                    if (classTag.equals(decode(655, 19, '\u7985').intern())) {
                        int state = indexA + 71;
                        indexB = state % 128;
                        if (state % 2 != 0) {
                            caseIndex = 53;
                            break lookup;
                        }
                        caseIndex = 41;
                        break lookup;
                    }
                    break;
                case -196277021:
                    if (classTag.equals(decode(103, 19, '\u5dbd').intern())) {
                        caseIndex = 8;
                        break lookup;
                    }
                    break;
                case -163796646:
                    if (classTag.equals(decode(708, 12, '\0').intern())) {
                        caseIndex = 46;
                        break lookup;
                    }
                    break;
                case -150968480:
                    if (classTag.equals(decode(697, 9, '\0').intern())) {
                        caseIndex = 44;
                        break lookup;
                    }
                    break;
                case -72887600:
                    if (classTag.equals(decode(511, 9, '\uc848').intern())) {
                        caseIndex = 33;
                        break lookup;
                    }
                    break;
                case -1053043:
                    // On a match caseIndex goes from 0 to 1, so the test below passes and 21 is
                    // chosen. Without a match it is still 0, and the case breaks to the -1 reset.
                    if (classTag.equals(decode(308, 14, '\ua8c8').intern())) {
                        caseIndex = 1;
                    }
                    if (caseIndex != 1) {
                        break;
                    }
                    caseIndex = 21;
                    break lookup;
                case 2115:
                    if (classTag.equals(decode(706, 2, '\ub4f3').intern())) {
                        caseIndex = 45;
                        break lookup;
                    }
                    break;
                case 73486970:
                    // This tag is the one case that assigns nothing, so caseIndex keeps its
                    // initial 0 and resolves to MMSDK.
                    if (classTag.equals(decode(0, 5, '\u468d').intern())) {
                        break lookup;
                    }
                    break;
                case 129944908:
                    if (classTag.equals(decode(274, 26, '\u4c11').intern())) {
                        int state = indexA + 77;
                        indexB = state % 128;
                        int parity = state % 2;
                        caseIndex = 19;
                        break lookup;
                    }
                    break;
                case 164034560:
                    if (classTag.equals(decode(222, 11, '\u4fac').intern())) {
                        int state = indexA + 53;
                        indexB = state % 128;
                        int parity = state % 2;
                        caseIndex = 15;
                        break lookup;
                    }
                    break;
                case 320151695:
                    // A match gives 91, which differs from 90, so 22 is chosen. A mismatch gives
                    // 90 and breaks.
                    if ((classTag.equals(decode(322, 14, '\ua443').intern()) ? 91 : 90) != 90) {
                        caseIndex = 22;
                        break lookup;
                    }
                    break;
                case 409586876:
                    // A match gives 63, which differs from 71, so 20 is chosen. A mismatch gives
                    // 71 and breaks.
                    if ((classTag.equals(decode(300, 8, '\0').intern()) ? 63 : 71) != 71) {
                        caseIndex = 20;
                        break lookup;
                    }
                    break;
                case 411121297:
                    if (classTag.equals(decode(750, 18, '\0').intern())) {
                        int state = indexA + 25;
                        indexB = state % 128;
                        if (state % 2 != 0) {
                            caseIndex = 115;
                            break lookup;
                        }
                        caseIndex = 49;
                        break lookup;
                    }
                    break;
                case 487704034:
                    if ((classTag.equals(decode(61, 11, '\ue5ae').intern()) ? 0 : nonZero) != 0) {
                        break;
                    }
                    caseIndex = 4;
                    break lookup;
                case 607148630:
                    if (classTag.equals(decode(356, 13, '\u1c65').intern())) {
                        caseIndex = 24;
                        break lookup;
                    }
                    break;
                case 632873600:
                    // A match gives 11, so the test fails and 60 is chosen. A mismatch gives
                    // notMatched, which is 5, and breaks.
                    if ((classTag.equals(decode(967, 24, '\uaeb5').intern()) ? 11 : notMatched) != 11) {
                        break;
                    }
                    caseIndex = 60;
                    break lookup;
                case 642436394:
                    if (classTag.equals(decode(369, 21, '\0').intern())) {
                        caseIndex = 25;
                        break lookup;
                    }
                    break;
                case 649032291:
                    if (classTag.equals(decode(390, 19, '\0').intern())) {
                        caseIndex = 26;
                        break lookup;
                    }
                    break;
                case 732661815:
                    if (classTag.equals(decode(409, 27, '\u9692').intern())) {
                        caseIndex = 27;
                        break lookup;
                    }
                    break;
                case 755708796:
                    if (classTag.equals(decode(854, 23, '\0').intern())) {
                        caseIndex = 55;
                        break lookup;
                    }
                    break;
                case 777920635:
                    if (classTag.equals(decode(838, 16, '\0').intern())) {
                        caseIndex = 54;
                        break lookup;
                    }
                    break;
                case 870380111:
                    if (classTag.equals(decode(54, 7, '\ubd23').intern())) {
                        caseIndex = 3;
                        break lookup;
                    }
                    break;
                case 874390598:
                    if (classTag.equals(decode(635, 20, '\u3ed7').intern())) {
                        caseIndex = 40;
                        break lookup;
                    }
                    break;
                case 1057517146:
                    // A match gives 15, which differs from 81, so 18 is chosen. A mismatch gives
                    // 81 and breaks.
                    if ((classTag.equals(decode(256, 18, '\uc299').intern()) ? 15 : 81) != 81) {
                        caseIndex = 18;
                        break lookup;
                    }
                    break;
                case 1145503791:
                    if (classTag.equals(decode(72, 11, '\ub137').intern())) {
                        caseIndex = 5;
                        break lookup;
                    }
                    break;
                case 1229221076:
                    if (classTag.equals(decode(233, 13, '\u9adb').intern())) {
                        caseIndex = 16;
                        break lookup;
                    }
                    break;
                case 1297340448:
                    if (classTag.equals(decode(336, 20, '\uded3').intern())) {
                        caseIndex = 23;
                        break lookup;
                    }
                    break;
                case 1302943115:
                    if (classTag.equals(decode(246, 10, '\u9fd0').intern())) {
                        caseIndex = 17;
                        break lookup;
                    }
                    break;
                case 1416396434:
                    if (classTag.equals(decode(460, 22, '\u1a31').intern())) {
                        caseIndex = 30;
                        break lookup;
                    }
                    break;
                case 1456502626:
                    if (classTag.equals(decode(122, 12, '\u25a3').intern())) {
                        caseIndex = 9;
                        break lookup;
                    }
                    break;
                case 1472587863:
                    if (classTag.equals(decode(553, 52, '\0').intern())) {
                        caseIndex = 36;
                        break lookup;
                    }
                    break;
                case 1485629997:
                    if (classTag.equals(decode(189, 17, '\0').intern())) {
                        caseIndex = 13;
                        break lookup;
                    }
                    break;
                case 1596126859:
                    if (classTag.equals(decode(778, 19, '\u9cec').intern())) {
                        caseIndex = 51;
                        break lookup;
                    }
                    break;
                case 1749748328:
                    if (classTag.equals(decode(623, 12, '\u32ce').intern())) {
                        caseIndex = 39;
                        break lookup;
                    }
                    break;
                case 1787536408:
                    if (classTag.equals(decode(768, 10, '\0').intern())) {
                        int state = indexB + 51;
                        indexA = state % 128;
                        if ((state % 2 == 0 ? 85 : 69) != 85) {
                            caseIndex = 50;
                            break lookup;
                        }
                        caseIndex = 92;
                        break lookup;
                    }
                    break;
                case 1885066191:
                    // The flag logic is inverted here. A mismatch sets caseIndex to 1 and breaks,
                    // while a match leaves it at 0, and 0 passes the next test and selects 6.
                    if (!classTag.equals(decode(83, 8, '\uee34').intern())) {
                        caseIndex = 1;
                    }
                    if (caseIndex != 1) {
                        caseIndex = 6;
                        break lookup;
                    }
                    break;
                case 1942105373:
                    if (classTag.equals(decode(91, 12, '\ufefc').intern())) {
                        caseIndex = 7;
                        break lookup;
                    }
                    break;
                case 1943165458:
                    if (classTag.equals(decode(134, 8, '\ud0b5').intern())) {
                        caseIndex = 10;
                        break lookup;
                    }
                    break;
                case 1989572116:
                    if (classTag.equals(decode(605, 6, '\uf447').intern())) {
                        caseIndex = 37;
                        break lookup;
                    }
                    break;
                case 2001146706:
                    if (classTag.equals(decode(436, 6, '\0').intern())) {
                        caseIndex = 28;
                        break lookup;
                    }
                    break;
                default:
                    break;
            }
            // Reached only when no case matched both hash and text. -1 falls to the default
            // branch, so unknown tags resolve to null.
            caseIndex = -1;
        }
        // Some types answer to more than one tag: 1 and 2, 11 and 12, and 35 and 36 share a class,
        // and 6 and 18 both give VASTParser.Creative.
        switch (caseIndex) {
            case 0:
                return MMSDK.class;
            case 1:
            case 2:
                return MMActivity.class;
            case 3:
                return AppInfo.class;
            case 4:
                return AdPlacement.class;
            case 5:
                return VASTParser.CompanionAd.class;
            case 6:
                return VASTParser.Creative.class;
            case 7:
                return CreativeInfo.class;
            case 8:
                return AdPlacementReporter.class;
            case 9:
                return AdPlacement.RequestState.class;
            case 10:
                return PlayList.class;
            case 11:
            case 12:
                return MMWebView.class;
            case 13:
                return MMWebView.MMWebViewListener.class;
            case 14:
                return MMWebView.MMWebViewOptions.class;
            case 15:
                return MMVideoView.class;
            case 16:
                {
                    // The class is captured before the counters are updated. The value returned
                    // does not depend on them.
                    Class<VASTVideoView> videoViewClass = VASTVideoView.class;
                    int state = indexB + 25;
                    indexA = state % 128;
                    int parity = state % 2;
                    return videoViewClass;
                }
            case 17:
                return VASTParser.class;
            case 18:
                return VASTParser.Creative.class;
            case 19:
                return XIncentivizedEventListener.class;
            case 20:
                return InlineAd.class;
            case 21:
                return InlineAd.InlineListener.class;
            case 22:
                return InterstitialAd.class;
            case 23:
                return InterstitialAd.InterstitialListener.class;
            case 24:
                return InlineAdapter.class;
            case 25:
                return InlineAdapter.InlineAdapterListener.class;
            case 26:
                return InterstitialAdapter.class;
            case 27:
                return InterstitialAdapter.InterstitialAdapterListener.class;
            case 28:
                return VASTParser.Button.class;
            case 29:
                return BidRequestListener.class;
            case 30:
                return VPAIDWebView.VPAIDVideoViewListener.class;
            case 31:
                return VASTVideoView.VASTVideoViewListener.class;
            case 32:
                return TestInfo.class;
            case 33:
                return AdWrapper.class;
            case 34:
                return AdMetadata.class;
            case 35:
            case 36:
                return MMIntentWrapperActivity.class;
            case 37:
                return AdPlacementReporter.Bidder.class;
            case 38:
                return AdPlacementReporter.DemandSource.class;
            case 39:
                return AdPlacementReporter.SuperAuction.class;
            case 40:
                return AdPlacementReporter.PlayListItemReporter.class;
            case 41:
                return AdPlacementMetadata.class;
            case 42:
                return AdContainer.class;
            case 43:
                return VPAIDWebView.class;
            case 44:
                return VASTParser.MediaFile.class;
            case 45:
                return VASTParser.Ad.class;
            case 46:
                return LightboxView.class;
            case 47:
                return InlineWebVideoView.class;
            case 48:
                return AdController.class;
            case 49:
                return LightboxController.class;
            case 50:
                return LightboxController.LightboxAd.class;
            case 51:
                return VASTVideoController.class;
            case 52:
                return WebController.class;
            case 53:
                return InterstitialBridge.IncentivizedListenerBridge.class;
            case 54:
                return InlineListenerBridge.class;
            case 55:
                return InlineAdapterListenerBridge.class;
            case 56:
                return InterstitialListener2.class;
            case 57:
                return InterstitialAdapterListenerBridge.class;
            case 58:
                return WebViewListenerBridge.class;
            case 59:
                return BidListener.class;
            case 60:
                return VpaidVideoListenerBridge.class;
            case 61:
                return VastVideoListenerBridge.class;
            default:
                return null;
        }
    }

    @Override
    public final String getSimpleVersion() {
        // Built on getFullVersion, so it triggers the cached SDK lookup when the cache is empty.
        String version = getFullVersion();
        // A null full version gives null here. split is never called on null.
        if ((version != null ? 0 : 1) != 1) {
            int state = indexB + 55;
            indexA = state % 128;
            int parity = state % 2;
            // Keeps the text before the first separator, and the whole string when there is none.
            // A version with a separator, such as a.b.c split on a dot, would give a. split treats
            // the separator as a regular expression. An empty version gives an empty result, and a
            // version that starts with the separator also gives an empty first part.
            String simpleVersion = version.split(decode(1014, 1, '\udbf8').intern())[0];
            int nextState = indexA + 9;
            indexB = nextState % 128;
            int nextParity = nextState % 2;
            return simpleVersion;
        }
        return null;
    }

    // Reads the value from MMSDK once and keeps it in label.
    @Override
    public final String getFullVersion() {
        int state = indexB + 17;
        indexA = state % 128;
        if ((state % 2 == 0 ? 1 : 0) != 0) {
            // The cached value is read before the division on the next line.
            String current = label;
            try {
                int trap = 17 / 0;
            } catch (Throwable th) {
                throw th;
            }
            if (current != null) {
                return label;
            }
        } else if (label != null) {
            // A non-null cache ends the call early, so the SDK is asked at most once after a
            // non-null answer.
            return label;
        }
        // Reached whenever label is null. A null answer from the binding is stored as null, so the
        // next call asks again.
        label = getBinding().getFirstString(MMSDK.class, decode(1015, 17, '\0').intern());
        // Called on every fresh lookup, including one that returned null.
        cacheLabel(label);
        int nextState = indexA + 107;
        indexB = nextState % 128;
        if (nextState % 2 != 0) {}
        // Returns the field rather than a local, so the caller sees the same value that was just
        // cached.
        return label;
    }
}
