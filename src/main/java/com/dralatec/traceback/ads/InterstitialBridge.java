package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.millennialmedia.AppInfo;
import com.millennialmedia.BidRequestErrorStatus;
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
import com.millennialmedia.internal.SizableStateManager;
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
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adapter between the agent and the Millennial Media SDK: it maps class tags to SDK types and
 * reports the SDK version.
 *
 * Wraps Millennial Media listeners and reads fields of its ad and report objects.
 *
 * Wraps Millennial Media listeners: every callback is first reported to the owning bridge
 * and then passed on to the original listener, if there is one.
 * @noinspection ALL
 */
public final class InterstitialBridge extends AdapterBase {
    private String label;
    private static int indexA = 1;
    private static int indexB = 0;

    private static char[] alphabet;

    private static long keyMask = 0L;
    
    // Unpacks the character table and key used by this class.
    static {
        try {
            String str = "";
            char[] chars = new char[2074];
            ByteBuffer.wrap(str.getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, chars.length);
            alphabet = chars;
            keyMask = -2820923768200323193L;
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }


    /**
     * indexA and indexB are static, so every instance shares them. Each write takes a value in
     * 0..127 plus a constant, modulo 128, so they stay in 0..127; e.g. indexA 1 plus 79 is 80,
     * which is stored in indexB.
     */
    /**
     * Cached full version text. It stays null until a lookup returns a non-null value.
     */

    public InterstitialBridge(String agentKey, IAgent agent) {
        super(agentKey, agent);
    }

    // Maps a class tag to the Millennial Media class or listener bridge it stands for.
    @Override
    public final Class findClass(String classTag) {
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
                return ListenerProxy.class;
            case 56:
                return InterstitialListenerProxy.class;
            case 57:
                return Listener.class;
            case 58:
                return WebViewListenerForwarder.class;
            case 59:
                return BidRequestForwarder.class;
            case 61:
                return TrackingVideoListener.class;
            default:
                return null;
        }
    }

    @Override
    public final String getSdkVersion() {
        // Built on getFullSdkVersion, so it triggers the cached SDK lookup when the cache is empty.
        String version = getFullSdkVersion();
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
    public final String getFullSdkVersion() {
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
        label = getAgent().getFirstString(MMSDK.class, decode(1015, 17, '\0').intern());
        int nextState = indexA + 107;
        indexB = nextState % 128;
        if (nextState % 2 != 0) {}
        // Returns the field rather than a local, so the caller sees the same value that was just
        // cached.
        return label;
    }

    // Counters stepped on every call; on some parities a call deliberately throws.

    @Override
    final Map<String, Handler2> getFunctions() {
        Map<String, Handler2> m = new HashMap<String, Handler2>();
        m.put(decode(1032, 10, '\u0000').intern(),
                new Handler2() {
                    @Override
                    public Object handle(List<Object> args, JsCallback2 cb) {
                        return InterstitialBridge.getAppInfo();
                    }
                });
        m.put(decode(1042, 9, '\u0000').intern(),
                new Handler2() {
                    @Override
                    public Object handle(List<Object> args, JsCallback2 cb) {
                        return InterstitialBridge.getSiteId((AppInfo) args.get(0));
                    }
                });
        m.put(decode(1051, 14, '\u0000').intern(),
                new Handler2() {
                    @Override
                    public Object handle(List<Object> args, JsCallback2 cb) {
                        return InterstitialBridge.getPlacementId((AdPlacement) args.get(0));
                    }
                });
        m.put(decode(1065, 15, '\u0000').intern(),
                new Handler2() {
                    @Override
                    public Object handle(List<Object> args, JsCallback2 cb) {
                        return InterstitialBridge.getCreativeInfo((AdPlacement) args.get(0));
                    }
                });
        m.put(decode(1080, 13, '\uf471').intern(),
                new Handler2() {
                    @Override
                    public Object handle(List<Object> args, JsCallback2 cb) {
                        return InterstitialBridge.getCreativeId((CreativeInfo) args.get(0));
                    }
                });
        m.put(decode(1093, 15, '\ubdb8').intern(),
                new Handler2() {
                    @Override
                    public Object handle(List<Object> args, JsCallback2 cb) {
                        return InterstitialBridge.getDemandSource((CreativeInfo) args.get(0));
                    }
                });
        m.put(decode(1108, 22, '\u0000').intern(),
                new Handler2() {
                    @Override
                    public Object handle(List<Object> args, JsCallback2 cb) {
                        return InterstitialBridge.getAdPlacementReporter((AdPlacement.RequestState) args.get(0));
                    }
                });
        m.put(decode(1130, 14, '\u0000').intern(),
                new Handler2() {
                    @Override
                    public Object handle(List<Object> args, JsCallback2 cb) {
                        return InterstitialBridge.isInterstitial((MMWebView.MMWebViewOptions) args.get(0));
                    }
                });
        m.put(decode(1144, 25, '\u0000').intern(),
                new Handler2() {
                    @Override
                    public Object handle(List<Object> args, JsCallback2 cb) {
                        return InterstitialBridge.getAdPlacementMetaDataMap((AdPlacement) args.get(0));
                    }
                });
        m.put(decode(1169, 23, '\u5949').intern(),
                new Handler2() {
                    @Override
                    public Object handle(List<Object> args, JsCallback2 cb) {
                        return InterstitialBridge.getIncentivizedListener((AdPlacement) args.get(0));
                    }
                });
        m.put(decode(1192, 23, '\uf070').intern(),
                new Handler2() {
                    @Override
                    public Object handle(List<Object> args, JsCallback2 cb) {
                        InterstitialBridge.setIncentivizedListener((AdPlacement) args.get(0), (XIncentivizedEventListener) args.get(1));
                        return null;
                    }
                });
        m.put(decode(1215, 17, '\u0000').intern(),
                new Handler2() {
                    @Override
                    public Object handle(List<Object> args, JsCallback2 cb) {
                        InterstitialBridge.setInlineListener((InlineAd) args.get(0), (InlineAd.InlineListener) args.get(1));
                        return null;
                    }
                });
        m.put(decode(1232, 23, '\u0000').intern(),
                new Handler2() {
                    @Override
                    public Object handle(List<Object> args, JsCallback2 cb) {
                        InterstitialBridge.setInterstitialListener((InterstitialAd) args.get(0), (InterstitialAd.InterstitialListener) args.get(1));
                        return null;
                    }
                });
        m.put(decode(1255, 28, '\u0000').intern(),
                (new Handler2() {
                    public final Object handle(List<Object> args, JsCallback2 cb) {
                        return wrapIncentivizedListener(InterstitialBridge.this, (XIncentivizedEventListener) args.get(0), cb);
                    }
                }));
        m.put(decode(1283, 22, '\u0000').intern(),
                new Handler2() {
                    public Object handle(List<Object> args, JsCallback2 cb) {
                        return wrapInlineListener(InterstitialBridge.this, (InlineAd.InlineListener) args.get(0), cb);
                    }
                });
        m.put(decode(1305, 29, '\uf9bb').intern(),
                new Handler2() {
                    public Object handle(List<Object> args, JsCallback2 cb) {
                        return wrapInlineAdapterListener(InterstitialBridge.this, (InlineAdapter.InlineAdapterListener) args.get(0), cb);
                    }
                });
        m.put(decode(1334, 28, '\u7fb9').intern(),
                new Handler2() {
                    public Object handle(List<Object> args, JsCallback2 cb) {
                        return wrapInterstitialListener(InterstitialBridge.this, (InterstitialAd.InterstitialListener) args.get(0), cb);
                    }
                });
        m.put(decode(1362, 35, '\u0000').intern(),
                new Handler2() {
                    public Object handle(List<Object> args, JsCallback2 cb) {
                        return wrapInterstitialAdapterListener(InterstitialBridge.this, (InterstitialAdapter.InterstitialAdapterListener) args.get(0), cb);
                    }
                });
        m.put(decode(1397, 25, '\u0000').intern(),
                new Handler2() {
                    public Object handle(List<Object> args, JsCallback2 cb) {
                        return wrapWebViewListener(InterstitialBridge.this, (MMWebView.MMWebViewListener) args.get(0), cb);
                    }
                });
        m.put(decode(1422, 26, '\u0000').intern(),
                new Handler2() {
                    public Object handle(List<Object> args, JsCallback2 cb) {
                        return wrapBidRequestListener(InterstitialBridge.this, (BidRequestListener) args.get(0), cb);
                    }
                });
        m.put(decode(1448, 30, '\ue5e3').intern(),
                new Handler2() {
                    public Object handle(List<Object> args, JsCallback2 cb) {
                        return wrapVpaidVideoViewListener(InterstitialBridge.this, (VPAIDWebView.VPAIDVideoViewListener) args.get(0), cb);
                    }
                });
        m.put(decode(1478, 29, '\u65a6').intern(),
                new Handler2() {
                    public Object handle(List<Object> args, JsCallback2 cb) {
                        return wrapVastVideoViewListener(InterstitialBridge.this, (VASTVideoView.VASTVideoViewListener) args.get(0), cb);
                    }
                });
        m.put(decode(1507, 12, '\u0000').intern(), new Handler2() {
            public Object handle(List<Object> l, JsCallback2 cb) {
                return getAdCreatives((VASTParser.Ad) l.get(0));
            }
        });
        m.put(decode(1519, 11, '\u78a1').intern(), new Handler2() {
            public Object handle(List<Object> l, JsCallback2 cb) {
                return getLinearAd((VASTParser.Creative) l.get(0));
            }
        });
        m.put(decode(1530, 15, '\ua3e8').intern(), new Handler2() {
            public Object handle(List<Object> l, JsCallback2 cb) {
                return getCompanionAds((VASTParser.Creative) l.get(0));
            }
        });
        m.put(decode(1545, 26, '\u0000').intern(), new Handler2() {
            public Object handle(List<Object> l, JsCallback2 cb) {
                return getCompanionClickThrough((VASTParser.CompanionAd) l.get(0));
            }
        });
        m.put(decode(1571, 27, '\u0000').intern(), new Handler2() {
            public Object handle(List<Object> l, JsCallback2 cb) {
                return getCompanionClickTracking((VASTParser.CompanionAd) l.get(0));
            }
        });
        m.put(decode(1598, 14, '\u0000').intern(), new Handler2() {
            public Object handle(List<Object> l, JsCallback2 cb) {
                return getVideoClicks((VASTParser.LinearAd) l.get(0));
            }
        });
        m.put(decode(1612, 8, '\u5afb').intern(), new Handler2() {
            public Object handle(List<Object> l, JsCallback2 cb) {
                return getIcons((VASTParser.LinearAd) l.get(0));
            }
        });
        m.put(decode(1620, 13, '\u6208').intern(), new Handler2() {
            public Object handle(List<Object> l, JsCallback2 cb) {
                return getIconClicks((VASTParser.Icon) l.get(0));
            }
        });
        m.put(decode(1633, 25, '\u0000').intern(), new Handler2() {
            public Object handle(List<Object> l, JsCallback2 cb) {
                return getIconClickThrough((VASTParser.IconClicks) l.get(0));
            }
        });
        m.put(decode(1658, 30, '\u1bb4').intern(), new Handler2() {
            public Object handle(List<Object> l, JsCallback2 cb) {
                return getIconClickTrackingUrls((VASTParser.IconClicks) l.get(0));
            }
        });
        m.put(decode(1688, 13, '\u581b').intern(), new Handler2() {
            public Object handle(List<Object> l, JsCallback2 cb) {
                return getMediaFiles((VASTParser.LinearAd) l.get(0));
            }
        });
        m.put(decode(1701, 15, '\uf14c').intern(), new Handler2() {
            public Object handle(List<Object> l, JsCallback2 cb) {
                return getMediaFileUrl((VASTParser.MediaFile) l.get(0));
            }
        });
        m.put(decode(1716, 26, '\u0000').intern(), new Handler2() {
            public Object handle(List<Object> l, JsCallback2 cb) {
                return getVideoClickThrough((VASTParser.VideoClicks) l.get(0));
            }
        });
        m.put(decode(1742, 20, '\u0000').intern(), new Handler2() {
            public Object handle(List<Object> l, JsCallback2 cb) {
                return getVideoClickTrackingUrls((VASTParser.VideoClicks) l.get(0));
            }
        });
        m.put(decode(1762, 18, '\u0000').intern(), new Handler2() {
            public Object handle(List<Object> l, JsCallback2 cb) {
                return getCustomClickUrls((VASTParser.VideoClicks) l.get(0));
            }
        });
        m.put(decode(1780, 15, '\u0000').intern(), new Handler2() {
            public Object handle(List<Object> l, JsCallback2 cb) {
                return getButtonClicks((VASTParser.Button) l.get(0));
            }
        });
        m.put(decode(1795, 27, '\u271e').intern(), new Handler2() {
            public Object handle(List<Object> l, JsCallback2 cb) {
                return getButtonClickThrough((VASTParser.ButtonClicks) l.get(0));
            }
        });
        m.put(decode(1822, 32, '\u0000').intern(), new Handler2() {
            public Object handle(List<Object> l, JsCallback2 cb) {
                return getButtonClickTrackingUrls((VASTParser.ButtonClicks) l.get(0));
            }
        });
        m.put(decode(1822, 32, '\u0000').intern(), new Handler2() {
            public Object handle(List<Object> l, JsCallback2 cb) {
                return getButtonClickTrackingUrls((VASTParser.ButtonClicks) l.get(0));
            }
        });
        m.put(decode(1854, 13, '\uf55f').intern(), new Handler2() {
            public Object handle(List<Object> l, JsCallback2 cb) {
                return getBidderType((AdPlacementReporter.Bidder) l.get(0));
            }
        });
        m.put(decode(1867, 14, '\u0000').intern(), new Handler2() {
            public Object handle(List<Object> l, JsCallback2 cb) {
                return getBidderPrice((AdPlacementReporter.Bidder) l.get(0));
            }
        });
        m.put(decode(1881, 18, '\u2102').intern(), new Handler2() {
            public Object handle(List<Object> l, JsCallback2 cb) {
                return getDemandSourceTag((AdPlacementReporter.DemandSource) l.get(0));
            }
        });
        m.put(decode(1899, 19, '\u0ba8').intern(), new Handler2() {
            public Object handle(List<Object> l, JsCallback2 cb) {
                return getDemandSourceType((AdPlacementReporter.DemandSource) l.get(0));
            }
        });
        m.put(decode(1918, 22, '\u0000').intern(), new Handler2() {
            public Object handle(List<Object> l, JsCallback2 cb) {
                return getBidders((AdPlacementReporter.SuperAuction) l.get(0));
            }
        });
        m.put(decode(1940, 28, '\u7e19').intern(), new Handler2() {
            public Object handle(List<Object> l, JsCallback2 cb) {
                return getDemandSources((AdPlacementReporter.SuperAuction) l.get(0));
            }
        });
        m.put(decode(1968, 29, '\u789a').intern(), new Handler2() {
            public Object handle(List<Object> l, JsCallback2 cb) {
                return getItemId((AdPlacementReporter.PlayListItemReporter) l.get(0));
            }
        });
        m.put(decode(1997, 28, '\u0000').intern(), new Handler2() {
            public Object handle(List<Object> l, JsCallback2 cb) {
                return getBuyer((AdPlacementReporter.PlayListItemReporter) l.get(0));
            }
        });
        m.put(decode(2025, 35, '\u0000').intern(), new Handler2() {
            public Object handle(List<Object> l, JsCallback2 cb) {
                return getSuperAuction((AdPlacementReporter.PlayListItemReporter) l.get(0));
            }
        });
        m.put(decode(2060, 14, '\u7504').intern(), new Handler2() {
            public Object handle(List<Object> args, JsCallback2 cb) {
                return getCreatives((VASTParser.Ad) args.get(0));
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

    // Counters that drive the branch checks below; the branches that throw on purpose are never meant to be taken.
    /**
     * Every update takes a non-negative sum modulo 128, so both counters stay within 0 to 127.
     * They are plain statics shared by every call and thread, with no locking.
     */
    /**
     * Read only by decode, together with keyMask.
     */

    /**
     * The proxy is an inner instance, so a null bridge throws NullPointerException before the
     * counter moves or the branch is checked.
     */
    static Object wrapInlineAdapterListener(InterstitialBridge bridge, InlineAdapter.InlineAdapterListener listener, JsCallback2 context) {
        ListenerProxy proxy = bridge.new ListenerProxy(listener, context);
        // From indexB 0: next is 113, indexA becomes 113, and 113 is odd, so the null-array
        // branch is skipped.
        int next = indexB + 113;
        indexA = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return proxy;
    }

    static Object wrapInterstitialListener(InterstitialBridge bridge, InterstitialAd.InterstitialListener listener, JsCallback2 context) {
        InterstitialListenerProxy proxy = bridge.new InterstitialListenerProxy(listener, context);
        int next = indexB + 65;
        indexA = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return proxy;
    }

    static Object wrapInterstitialAdapterListener(InterstitialBridge bridge, InterstitialAdapter.InterstitialAdapterListener listener, JsCallback2 context) {
        Listener proxy = bridge.new Listener(listener, context);
        int next = indexB + 107;
        indexA = next % 128;
        if (next % 2 == 0) {
            ((InterstitialBridge) null).super$hashCode();
        }
        return proxy;
    }

    /**
     * This wrapper reads indexA and writes indexB, and it throws on an odd sum rather than an
     * even one.
     */
    static Object wrapWebViewListener(InterstitialBridge bridge, MMWebView.MMWebViewListener listener, JsCallback2 context) {
        WebViewListenerForwarder proxy = bridge.new WebViewListenerForwarder(listener, context);
        int next = indexA + 39;
        indexB = next % 128;
        if (next % 2 != 0) {
            int zero = 3 / 0;
        }
        return proxy;
    }

    static Object wrapBidRequestListener(InterstitialBridge bridge, BidRequestListener listener, JsCallback2 context) {
        BidRequestForwarder proxy = bridge.new BidRequestForwarder(listener, context);
        // Advances the counter only; this wrapper has no throwing branch.
        indexA = (indexB + 29) % 128;
        return proxy;
    }

    static Object wrapVpaidVideoViewListener(InterstitialBridge bridge, VPAIDWebView.VPAIDVideoViewListener listener, JsCallback2 context) {
        // The VPAID listener's callbacks are not known, so the SDK's listener is handed through unwrapped.
        int next = indexA + 113;
        indexB = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return listener;
    }

    static Object wrapVastVideoViewListener(InterstitialBridge bridge, VASTVideoView.VASTVideoViewListener listener, JsCallback2 context) {
        TrackingVideoListener proxy = bridge.new TrackingVideoListener(listener, context);
        // Like wrapBidRequestListener, this only advances the counter and never throws on its own.
        indexB = (indexA + 13) % 128;
        return proxy;
    }

    /**
     * Returns the ad's own creatives list, not a copy, so changes made by the caller show up in
     * the ad. A null ad throws NullPointerException after indexA has already moved.
     */
    static List getAdCreatives(VASTParser.Ad ad) {
        int next = indexB + 109;
        indexA = next % 128;
        List creatives = ad.creatives;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        // The second check uses indexB again, not the indexA just written, so both checks
        // read the same starting value.
        int next2 = indexB + 9;
        indexA = next2 % 128;
        if (next2 % 2 == 0) {
            ((InterstitialBridge) null).super$hashCode();
        }
        return creatives;
    }

    static VASTParser.LinearAd getLinearAd(VASTParser.Creative creative) {
        indexB = (indexA + 23) % 128;
        // A null creative throws here, after indexB has already been updated.
        VASTParser.LinearAd linearAd = creative.linearAd;
        indexA = (indexB + 33) % 128;
        return linearAd;
    }

    static List getCompanionAds(VASTParser.Creative creative) {
        int next = indexA + 75;
        indexB = next % 128;
        List companionAds = creative.companionAds;
        if (next % 2 != 0) {
            int zero = 9 / 0;
        }
        return companionAds;
    }

    /**
     * The string comes back as stored, null included. Nothing replaces a missing click-through.
     */
    static String getCompanionClickThrough(VASTParser.CompanionAd ad) {
        int next = indexB + 87;
        indexA = next % 128;
        String companionClickThrough = ad.companionClickThrough;
        if (next % 2 == 0) {
            ((InterstitialBridge) null).super$hashCode();
        }
        return companionClickThrough;
    }

    static List getCompanionClickTracking(VASTParser.CompanionAd ad) {
        // The counter moves before the field read, so a null ad still changes indexA before the
        // exception.
        indexA = (indexB + 81) % 128;
        List companionClickTracking = ad.companionClickTracking;
        int next = indexA + 9;
        indexB = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return companionClickTracking;
    }

    static VASTParser.VideoClicks getVideoClicks(VASTParser.LinearAd ad) {
        int next = indexA + 101;
        indexB = next % 128;
        VASTParser.VideoClicks videoClicks = ad.videoClicks;
        if (next % 2 != 0) {
            int zero = 8 / 0;
        }
        return videoClicks;
    }

    static List getIcons(VASTParser.LinearAd ad) {
        indexB = (indexA + 41) % 128;
        List icons = ad.icons;
        indexA = (indexB + 63) % 128;
        return icons;
    }

    /**
     * The field is read before the divide-by-zero branch, so a taken branch discards a value that
     * was already read.
     */
    static VASTParser.IconClicks getIconClicks(VASTParser.Icon icon) {
        int next = indexA + 37;
        indexB = next % 128;
        VASTParser.IconClicks iconClicks = icon.iconClicks;
        if (next % 2 != 0) {
            int zero = 34 / 0;
        }
        // Reached only when the odd branch was skipped, so this second update happens only on an
        // even sum.
        indexA = (indexB + 105) % 128;
        return iconClicks;
    }

    static String getIconClickThrough(VASTParser.IconClicks clicks) {
        indexB = (indexA + 31) % 128;
        String clickThrough = clicks.clickThrough;
        int next = indexB + 27;
        indexA = next % 128;
        if (next % 2 == 0) {
            int zero = 98 / 0;
        }
        return clickThrough;
    }

    static List getIconClickTrackingUrls(VASTParser.IconClicks clicks) {
        int next = indexA + 21;
        indexB = next % 128;
        List clickTrackingUrls = clicks.clickTrackingUrls;
        if (next % 2 != 0) {
            ((InterstitialBridge) null).super$hashCode();
        }
        return clickTrackingUrls;
    }

    /**
     * Both parity checks use indexB, which this method never changes, so they differ only
     * through their added constants.
     */
    static List getMediaFiles(VASTParser.LinearAd ad) {
        int next = indexB + 73;
        indexA = next % 128;
        List mediaFiles = ad.mediaFiles;
        if (next % 2 == 0) {
            ((InterstitialBridge) null).super$hashCode();
        }
        int next2 = indexB + 65;
        indexA = next2 % 128;
        if (next2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return mediaFiles;
    }

    static String getMediaFileUrl(VASTParser.MediaFile file) {
        indexB = (indexA + 125) % 128;
        String url = file.url;
        indexA = (indexB + 25) % 128;
        return url;
    }

    static String getVideoClickThrough(VASTParser.VideoClicks clicks) {
        indexA = (indexB + 9) % 128;
        String clickThrough = clicks.clickThrough;
        indexA = (indexB + 57) % 128;
        return clickThrough;
    }

    static List getVideoClickTrackingUrls(VASTParser.VideoClicks clicks) {
        int next = indexB + 77;
        indexA = next % 128;
        List clickTrackingUrls = clicks.clickTrackingUrls;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int next2 = indexA + 59;
        indexB = next2 % 128;
        if (next2 % 2 != 0) {
            ((InterstitialBridge) null).super$hashCode();
        }
        return clickTrackingUrls;
    }

    static List getCustomClickUrls(VASTParser.VideoClicks clicks) {
        indexB = (indexA + 125) % 128;
        List customClickUrls = clicks.customClickUrls;
        int next = indexA + 67;
        indexB = next % 128;
        if (next % 2 != 0) {
            ((InterstitialBridge) null).super$hashCode();
        }
        return customClickUrls;
    }

    static VASTParser.ButtonClicks getButtonClicks(VASTParser.Button button) {
        int next = indexB + 81;
        indexA = next % 128;
        VASTParser.ButtonClicks buttonClicks = button.buttonClicks;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return buttonClicks;
    }

    static String getButtonClickThrough(VASTParser.ButtonClicks clicks) {
        int next = indexB + 95;
        indexA = next % 128;
        String clickThrough = clicks.clickThrough;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        indexB = (indexA + 109) % 128;
        return clickThrough;
    }

    static List getButtonClickTrackingUrls(VASTParser.ButtonClicks clicks) {
        indexB = (indexA + 83) % 128;
        List clickTrackingUrls = clicks.clickTrackingUrls;
        indexB = (indexA + 67) % 128;
        return clickTrackingUrls;
    }

    static String getBidderType(AdPlacementReporter.Bidder bidder) {
        indexB = (indexA + 9) % 128;
        String type = bidder.type;
        indexB = (indexA + 35) % 128;
        return type;
    }

    static String getBidderPrice(AdPlacementReporter.Bidder bidder) {
        int next = indexB + 95;
        indexA = next % 128;
        String price = bidder.price;
        if (next % 2 == 0) {
            int zero = 99 / 0;
        }
        return price;
    }

    static String getDemandSourceTag(AdPlacementReporter.DemandSource source) {
        int next = indexA + 13;
        indexB = next % 128;
        String tag = source.tag;
        if (next % 2 != 0) {
            int zero = 5 / 0;
        }
        indexA = (indexB + 49) % 128;
        return tag;
    }

    static String getDemandSourceType(AdPlacementReporter.DemandSource source) {
        int next = indexB + 43;
        indexA = next % 128;
        String type = source.type;
        if (next % 2 == 0) {
            ((InterstitialBridge) null).super$hashCode();
        }
        indexB = (indexA + 119) % 128;
        return type;
    }

    static List getBidders(AdPlacementReporter.SuperAuction auction) {
        int next = indexA + 69;
        indexB = next % 128;
        List bidders = auction.bidders;
        if (next % 2 != 0) {
            ((InterstitialBridge) null).super$hashCode();
        }
        int next2 = indexA + 75;
        indexB = next2 % 128;
        if (next2 % 2 != 0) {
            int zero = 41 / 0;
        }
        return bidders;
    }

    static List getDemandSources(AdPlacementReporter.SuperAuction auction) {
        int next = indexA + 109;
        indexB = next % 128;
        List demandSources = auction.demandSources;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return demandSources;
    }

    static String getItemId(AdPlacementReporter.PlayListItemReporter reporter) {
        indexB = (indexA + 45) % 128;
        String itemId = reporter.itemId;
        int next = indexB + 77;
        indexA = next % 128;
        if (next % 2 == 0) {
            int zero = 13 / 0;
        }
        return itemId;
    }

    static String getBuyer(AdPlacementReporter.PlayListItemReporter reporter) {
        int next = indexB + 37;
        indexA = next % 128;
        String buyer = reporter.buyer;
        if (next % 2 == 0) {
            int zero = 78 / 0;
        }
        indexA = (indexB + 1) % 128;
        return buyer;
    }

    /**
     * This is the only accessor that calls a method instead of reading a field directly.
     */
    static AdPlacementReporter.SuperAuction getSuperAuction(AdPlacementReporter.PlayListItemReporter reporter) {
        int next = indexB + 87;
        indexA = next % 128;
        AdPlacementReporter.SuperAuction superAuction = reporter.getSuperAuction();
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return superAuction;
    }

    /**
     * Returns the same field as getAdCreatives but uses a different counter sequence.
     */
    static List getCreatives(VASTParser.Ad ad) {
        indexB = (indexA + 41) % 128;
        List creatives = ad.creatives;
        int next = indexB + 3;
        indexA = next % 128;
        if (next % 2 == 0) {
            int zero = 45 / 0;
        }
        return creatives;
    }

    /**
     * Builds a string of the given length from alphabet starting at offset. A negative length
     * throws NegativeArraySizeException, and offset plus length beyond the array throws
     * ArrayIndexOutOfBoundsException.
     */
    private static String decode(int offset, int length, char key) {
        int next = indexB + 11;
        indexA = next % 128;
        char[] chars = new char[length];
        int index = next % 2 == 0 ? 1 : 0;
        while (index < length) {
            int next2 = indexA + 75;
            indexB = next2 % 128;
            if (next2 % 2 != 0) {
                chars[index] = (char) (alphabet[offset >>> index] * (index % keyMask) ^ key);
                index += 106;
            } else {
                // Multiplication binds tighter than XOR, so for index 2 this is alphabet[offset
                // + 2] ^ (2 * keyMask) ^ key. The long result is cut to its low 16 bits by the
                // char cast.
                chars[index] = (char) (alphabet[offset + index] ^ index * keyMask ^ key);
                index++;
            }
        }
        return new String(chars);
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased, so it never raises ClassCastException; the original throwable
        // propagates unchanged, checked or not. The RuntimeException return type lets callers
        // write "throw rethrow(t)" to satisfy definite-return rules.
        throw (T) thrown;
    }

    class TrackingVideoListener implements VASTVideoView.VASTVideoViewListener, ListenerSource {

        private InterstitialBridge bridge = InterstitialBridge.this;
        private VASTVideoView.VASTVideoViewListener delegate;
        private JsCallback2 tracker;

        TrackingVideoListener(VASTVideoView.VASTVideoViewListener delegate, JsCallback2 tracker) {
            this.delegate = delegate;
            this.tracker = tracker;
        }

        @Override
        public void onLoaded() {
            bridge.dispatchEvent(this, tracker, decode((byte) 112, "", 30).intern());
            if (this.delegate != null) {
                this.delegate.onLoaded();
            }
        }

        @Override
        public void onFailed() {
            bridge.dispatchEvent(this, tracker, decode((byte) 70, "", 30).intern());
            if (this.delegate != null) {
                this.delegate.onFailed();
            }
        }

        @Override
        public void onClicked() {
            bridge.dispatchEvent(this, tracker, decode((byte) 99, "", 31).intern());
            if (this.delegate != null) {
                this.delegate.onClicked();
            }
        }

        @Override
        public void onIncentiveEarned(final XIncentivizedEventListener.XIncentiveEvent xIncentiveEvent) {
            bridge.dispatchEvent(this, tracker, decode((byte) 118, "", 39).intern(), xIncentiveEvent);
            if (this.delegate != null) {
                this.delegate.onIncentiveEarned(xIncentiveEvent);
            }
        }

        @Override
        public void onAdLeftApplication() {
            bridge.dispatchEvent(this, tracker, decode((byte) 78, "", 41).intern());
            if (this.delegate != null) {
                this.delegate.onAdLeftApplication();
            }
        }

        @Override
        public void close() {
            bridge.dispatchEvent(this, tracker, decode((byte) 20, "", 27).intern());
            if (this.delegate != null) {
                this.delegate.close();
            }
        }

        @Override
        public final Object getListener() {
            return this.delegate;
        }

        // Decodes an obfuscated string: characters are handled in pairs through the substitution table.
        private static String decode(byte hash, String format, int id) {
            Object messageValue = format;
            if (format != null) {
                messageValue = format.toCharArray();
            }
            final char[] messageSequence = (char[]) messageValue;
            final char[] alphabet = sEmptyChars;
            final char keyMask = sDelimiter;
            final char[] buffer = new char[id];
            if (id % 2 != 0) {
                buffer[--id] = (char) (messageSequence[id] - hash);
            }
            if (1 < id) {
                for (int idx = 0; idx < id; idx += 2) {
                    final char chCurr = messageSequence[idx];
                    final char chNext = messageSequence[idx + 1];
                    if (chCurr == chNext) {
                        buffer[idx] = (char) (chCurr - hash);
                        buffer[idx + 1] = (char) (chNext - hash);
                    } else {
                        final int incDivCurr = MathUtils.divide(chCurr, keyMask);
                        final int incModCurr = MathUtils.remainder(chCurr, keyMask);
                        final int incDivNext = MathUtils.divide(chNext, keyMask);
                        final int incModNext = MathUtils.remainder(chNext, keyMask);
                        if (incModCurr == incModNext) {
                            final int incDivCurrMod = MathUtils.wrapAround(incDivCurr, keyMask);
                            final int incDivNextMod = MathUtils.wrapAround(incDivNext, keyMask);
                            final int incModCurrMod = MathUtils.scaleAndOffset(incDivCurrMod, incModCurr, keyMask);
                            final int incModNextMod = MathUtils.scaleAndOffset(incDivNextMod, incModNext, keyMask);
                            buffer[idx] = alphabet[incModCurrMod];
                            buffer[idx + 1] = alphabet[incModNextMod];
                        } else if (incDivCurr == incDivNext) {
                            final int incModCurrWrapped = MathUtils.wrapAround(incModCurr, keyMask);
                            final int incModNextWrapped = MathUtils.wrapAround(incModNext, keyMask);
                            final int incDivCurrMod = MathUtils.scaleAndOffset(incDivCurr, incModCurrWrapped, keyMask);
                            final int incDivNextMod = MathUtils.scaleAndOffset(incDivNext, incModNextWrapped, keyMask);
                            buffer[idx] = alphabet[incDivCurrMod];
                            buffer[idx + 1] = alphabet[incDivNextMod];
                        } else {
                            final int incDivCurrMod = MathUtils.scaleAndOffset(incDivCurr, incModNext, keyMask);
                            final int incModNextMod = MathUtils.scaleAndOffset(incDivNext, incModCurr, keyMask);
                            buffer[idx] = alphabet[incDivCurrMod];
                            buffer[idx + 1] = alphabet[incModNextMod];
                        }
                    }
                }
            }
            final String result = new String(buffer);
            return result;
        }

        private static char[] sEmptyChars = {};
        private static char sDelimiter = '\u0006';
    }

    class BidRequestForwarder implements BidRequestListener, ListenerSource
    {
        // control-flow state counters
        private static int counter = 1;
        private static int lastIndex;
        private static int charShift = 141;
        private static char[] charTable = {};
        private static boolean useCharInput = true;
        private static boolean useByteInput = true;
        private InterstitialBridge owner = InterstitialBridge.this;
        private BidRequestListener listener;
        private JsCallback2 requestCallback;

        BidRequestForwarder(BidRequestListener listener, JsCallback2 callback)
        {
            this.listener = listener;
            this.requestCallback = callback;
        }

        @Override
        public void onRequestSucceeded(String s) {
            owner.dispatchEvent(this, requestCallback, decodeString(null, 127, null, "").intern(), new Object[] { s });
            if (null != this.listener)
            {
                this.listener.onRequestSucceeded(s);
            }
        }

        @Override
        public void onRequestFailed(BidRequestErrorStatus errorStatus) {
            owner.dispatchEvent(this, requestCallback, decodeString(null, 127, null, "").intern(), errorStatus);
            if (null != this.listener)
            {
                this.listener.onRequestFailed(errorStatus);
            }
        }

        @Override
        public final Object getListener() {
            return listener;
        }

        // Builds a string from the char table, reading the given input back to front.
        private static String decodeString(String chars, int offset, int[] codes, String bytes) {
            byte[] byteInput;
            try {
                byteInput = bytes != null ? bytes.getBytes("") : null;
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
            char[] charInput = chars != null ? chars.toCharArray() : null;
            char[] table = charTable;
            int shift = charShift;
            if (!useByteInput) {
                if (useCharInput) {
                    int length = charInput.length;
                    char[] result = new char[length];
                    for (int i = 0; i < length; i++) {
                        result[i] = (char) (table[charInput[length - 1 - i] - offset] - shift);
                    }
                    return new String(result);
                }
                int length = codes.length;
                char[] result = new char[length];
                for (int i = 0; i < length; i++) {
                    result[i] = (char) (table[codes[length - 1 - i] - offset] - shift);
                }
                return new String(result);
            }
            int length = byteInput.length;
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                result[i] = (char) (table[byteInput[length - 1 - i] + offset] - shift);
            }
            return new String(result);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class WebViewListenerForwarder implements MMWebView.MMWebViewListener, ListenerSource {
        private JsCallback2 requestCallback;
        private MMWebView.MMWebViewListener listener;

        @Override
        public final Object getListener() {
            return listener;
        }

        WebViewListenerForwarder(MMWebView.MMWebViewListener listener, JsCallback2 callback) {
            this.listener = listener;
            this.requestCallback = callback;
        }

        @Override
        public void onLoaded() {
            owner.dispatchEvent(this, requestCallback, decodeString(0, 26, '\ue0eb').intern());
            if (null == this.listener) return;
            this.listener.onLoaded();
        }

        @Override
        public void onFailed() {
            owner.dispatchEvent(this, requestCallback, decodeString(26, 26, '\u9ad7').intern());
            if (null != this.listener)
            {
                this.listener.onFailed();
            }
        }

        @Override
        public void onReady() {
            owner.dispatchEvent(this, requestCallback, decodeString(52, 25, '\0').intern());
            if (null != this.listener)
            {
                this.listener.onReady();
            }
        }

        @Override
        public void onClicked() {
            owner.dispatchEvent(this, requestCallback, decodeString(77, 27, '\0').intern());
            if (null != this.listener)
            {
                this.listener.onClicked();
            }
        }

        @Override
        public void onAdLeftApplication() {
            owner.dispatchEvent(this, requestCallback, decodeString(104, 37, '\ue31e').intern());
            if (null != this.listener)
            {
                this.listener.onAdLeftApplication();
            }
        }

        @Override
        public void onUnload() {
            owner.dispatchEvent(this, requestCallback, decodeString(141, 26, '\u0e09').intern());
            if (null != this.listener)
            {
                this.listener.onUnload();
            }
        }

        @Override
        public boolean expand(SizableStateManager.ExpandParams expandParams) {
            owner.dispatchEvent(this, this.requestCallback, decodeString(167, 24, '\0').intern(), new Object[]{expandParams});
            if (null != this.listener)
            {
                return this.listener.expand(expandParams);
            }
            return false;
        }

        @Override
        public boolean resize(SizableStateManager.ResizeParams resizeParams) {
            owner.dispatchEvent(this, this.requestCallback, decodeString(191, 24, '\0').intern(), new Object[]{resizeParams});
            if (null != this.listener)
            {
                return this.listener.resize(resizeParams);
            }
            return false;
        }

        @Override
        public void close() {
            owner.dispatchEvent(this, requestCallback, decodeString(215, 23, '\u378f').intern());
            if (null != this.listener)
            {
                this.listener.close();
            }
        }

        @Override
        public void setOrientation(int i) {
            owner.dispatchEvent(this, this.requestCallback, decodeString(238, 32, '\0').intern(), new Object[]{i});
            if (null != this.listener)
            {
                this.listener.setOrientation(i);
            }
        }

        private static String decodeString(int offset, int len, char val) {
            char[] charArr = new char[len];
            for (int i = 0; i < len; i++) {
                charArr[0 + i] = (char) (charTable[offset + i] ^ (i * xorKey) ^ val);
            }
            return new String(charArr);
        }

        private int superHashCode() {
            return super.hashCode();
        }

        private static char[] charTable = {};
        private static long xorKey = 1600202366540617388L;
        private InterstitialBridge owner = InterstitialBridge.this;
        // control-flow state counters
        private static int counter = 1;
        private static int lastIndex = 0;
    }

    class Listener implements InterstitialAdapter.InterstitialAdapterListener, ListenerSource
    {
        private static int flowState;
        private static int flowSeed = 1;
        private static char cipherKey = '\u0006';
        private static char[] cipherTable = {};
        private InterstitialBridge owner;
        private InterstitialAdapter.InterstitialAdapterListener delegate;
        private JsCallback2 adRef;

        Listener(InterstitialAdapter.InterstitialAdapterListener delegate, JsCallback2 ref)
        {
            this.owner = InterstitialBridge.this;
            this.delegate = delegate;
            this.adRef = ref;
        }

        // InterstitialAdapterListener implementation

        @Override
        public void initSucceeded()
        {
            owner.dispatchEvent(this, adRef, decodeString((byte)83, "", 41).intern());
            if(delegate != null)
            {
                delegate.initSucceeded();
                int step = flowSeed + 37;
                flowState = step % 128;
            }
            int step = flowState + 19;
            flowSeed = step % 128;
        }

        @Override
        public void initFailed()
        {
            int step = flowSeed + 117;
            flowState = step % 128;
            owner.dispatchEvent(this, adRef, decodeString((byte)83, "", 41).intern());
            if(delegate != null)
            {
                int forwardStep = flowSeed + 75;
                flowState = forwardStep % 128;
                delegate.initFailed();
            }
            int endStep = flowState + 1;
            flowSeed = endStep % 128;
            if(endStep % 2 == 0)
            {
                // deliberately throws a NullPointerException
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public void shown()
        {
            owner.dispatchEvent(this, adRef, decodeString((byte)83, "", 41).intern());
            if(delegate != null)
            {
                int step = flowState + 125;
                flowSeed = step % 128;
                delegate.shown();
                if(step % 2 == 0)
                {
                    // deliberately throws a NullPointerException
                    ((Listener) null).baseHashCode();
                }
            }
            int step = flowState + 35;
            flowSeed = step % 128;
        }

        @Override
        public void showFailed(InterstitialAd.InterstitialErrorStatus errorStatus)
        {
            owner.dispatchEvent(this, adRef, decodeString((byte)67, "", 38).intern(), errorStatus);
            if(delegate == null)
            {
                return; // do not forward call to next listener
            }

            int step = flowState + 1;
            flowSeed = step % 128;
            delegate.showFailed(errorStatus);
            int endStep = flowSeed + 107;
            flowState = endStep % 128;
        }

        @Override
        public void onClosed()
        {
            owner.dispatchEvent(this, adRef, decodeString((byte)29, "", 36).intern());
            if(delegate != null)
            {
                int step = flowSeed + 7;
                flowState = step % 128;
                delegate.onClosed();
                if(step % 2 != 0)
                {
                    // deliberately throws a NullPointerException
                    int length = ((Object[]) null).length;
                }
            }
            int step = flowState + 125;
            flowSeed = step % 128;
        }

        @Override
        public void onClicked()
        {
            int step = flowSeed + 83;
            flowState = step % 128;
            if(step % 2 == 0)
            {
                owner.dispatchEvent(this, adRef, decodeString((byte)93, "", 37).intern());
                if(delegate == null)
                {
                    return; // do not forward call to next listener
                }
            }
            else
            {
                owner.dispatchEvent(this, adRef, decodeString((byte)60, "", 11).intern());
                if(delegate == null)
                {
                    return; // do not forward call to next listener
                }
            }
            int forwardStep = flowSeed + 9;
            flowState = forwardStep % 128;
            delegate.onClicked();
            if(forwardStep % 2 != 0)
            {
                // deliberately throws a NullPointerException
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public void onExpired()
        {
            int step = flowSeed + 25;
            flowState = step % 128;
            owner.dispatchEvent(this, adRef, decodeString((byte)79, "", 37).intern());
            if(delegate != null)
            {
                delegate.onExpired();
            }
            int endStep = flowState + 81;
            flowSeed = endStep % 128;
        }

        @Override
        public void onAdLeftApplication()
        {
            int step = flowSeed + 41;
            flowState = step % 128;
            if(step % 2 != 0)
            {
                owner.dispatchEvent(this, adRef, decodeString((byte)12, "", 86).intern(), new Object[1]);
                if(delegate == null)
                {
                    return; // do not forward call to next listener
                }
            }
            else
            {
                owner.dispatchEvent(this, adRef, decodeString((byte)10, "", 47).intern());
                if(delegate == null)
                {
                    return; // do not forward call to next listener
                }
            }
            int forwardStep = flowSeed + 37;
            flowState = forwardStep % 128;
            delegate.onAdLeftApplication();
            if(forwardStep % 2 != 0)
            {
                // deliberately throws an ArithmeticException
                int quotient = 66 / 0;
            }
        }

        @Override
        public void onIncentiveEarned(XIncentivizedEventListener.XIncentiveEvent event)
        {
            int step = flowSeed + 51;
            flowState = step % 128;
            owner.dispatchEvent(this, adRef, decodeString((byte)83, "", 45).intern(), event);
            if(delegate == null)
            {
                return; // do not forward call to next listener
            }

            delegate.onIncentiveEarned(event);
            int endStep = flowState + 51;
            flowSeed = endStep % 128;
        }

        @Override
        public void onUnload()
        {
            int step = flowSeed + 95;
            flowState = step % 128;
            if(step % 2 != 0)
            {
                owner.dispatchEvent(this, adRef, decodeString((byte)6, "", 76).intern(), new Object[1]);
                if(delegate == null)
                {
                    return; // do not forward call to next listener
                }
            }
            else
            {
                owner.dispatchEvent(this, adRef, decodeString((byte)51, "", 36).intern());
                if(delegate == null)
                {
                    return; // do not forward call to next listener
                }
            }
            int forwardStep = flowState + 117;
            flowSeed = forwardStep % 128;
            delegate.onUnload();
            if(forwardStep % 2 == 0)
            {
                // deliberately throws a NullPointerException
                int length = ((Object[]) null).length;
            }
        }

        // ListenerSource impl

        @Override
        public final Object getListener()
        {
            int step = flowSeed + 47;
            flowState = step % 128;
            InterstitialAdapter.InterstitialAdapterListener result = this.delegate;
            if(step % 2 != 0)
            {
                // deliberately throws a NullPointerException
                int length = ((Object[]) null).length;
            }
            int endStep = flowSeed + 47;
            flowState = endStep % 128;
            if(endStep % 2 == 0)
            {
                return result;
            }
            // deliberately throws a NullPointerException
            ((Listener) null).baseHashCode();
            return result;
        }

        // Decodes a string by character pairs over a key-dependent character grid
        private static String decodeString(byte offset, String encoded, int length)
        {
            int step = flowState + 117;
            flowSeed = step % 128;
            char[] source = encoded != null ? encoded.toCharArray() : null;
            char[] table = cipherTable;
            char key = cipherKey;
            char[] decoded = new char[length];
            if(length % 2 != 0)
            {
                int oddStep = flowSeed + 19;
                flowState = oddStep % 128;
                if(oddStep % 2 != 0)
                {
                    length += 40;
                    decoded[length] = (char) (source[length] - offset);
                }
                else
                {
                    length--;
                    decoded[length] = (char) (source[length] - offset);
                }
            }
            if(length > 1)
            {
                int index = 0;
                while(index < length)
                {
                    char first = source[index];
                    int next = index + 1;
                    char second = source[next];
                    if(first != second)
                    {
                        int firstRow = MathUtils.divide(first, key);
                        int firstColumn = MathUtils.remainder(first, key);
                        int secondRow = MathUtils.divide(second, key);
                        int secondColumn = MathUtils.remainder(second, key);
                        if(firstColumn == secondColumn)
                        {
                            int branchStep = flowSeed + 65;
                            flowState = branchStep % 128;
                            int shiftedFirstRow = MathUtils.wrapAround(firstRow, key);
                            int shiftedSecondRow = MathUtils.wrapAround(secondRow, key);
                            int firstCell = MathUtils.scaleAndOffset(shiftedFirstRow, firstColumn, key);
                            int secondCell = MathUtils.scaleAndOffset(shiftedSecondRow, secondColumn, key);
                            decoded[index] = table[firstCell];
                            decoded[next] = table[secondCell];
                        }
                        else if(firstRow == secondRow)
                        {
                            int branchStep = flowSeed + 5;
                            flowState = branchStep % 128;
                            int shiftedFirstColumn = MathUtils.wrapAround(firstColumn, key);
                            int shiftedSecondColumn = MathUtils.wrapAround(secondColumn, key);
                            int firstCell = MathUtils.scaleAndOffset(firstRow, shiftedFirstColumn, key);
                            int secondCell = MathUtils.scaleAndOffset(secondRow, shiftedSecondColumn, key);
                            decoded[index] = table[firstCell];
                            decoded[next] = table[secondCell];
                        }
                        else
                        {
                            int firstCell = MathUtils.scaleAndOffset(firstRow, secondColumn, key);
                            int secondCell = MathUtils.scaleAndOffset(secondRow, firstColumn, key);
                            decoded[index] = table[firstCell];
                            decoded[next] = table[secondCell];
                        }
                    }
                    else
                    {
                        decoded[index] = (char) (first - offset);
                        decoded[next] = (char) (second - offset);
                    }
                    index += 2;
                    int loopStep = flowState + 93;
                    flowSeed = loopStep % 128;
                }
            }
            return new String(decoded);
        }

        private int baseHashCode()
        {
            return super.hashCode();
        }
    }

    // Reports every inline adapter event through the bridge, then forwards it to the wrapped listener.
    class ListenerProxy implements InlineAdapter.InlineAdapterListener, ListenerSource {
        private static int branchCounter;
        private static int branchState = 1;
        private static char[] encodedChars = {};
        private static long decodeKey = -4960416706672511440L;
        private InterstitialBridge bridge = InterstitialBridge.this;
        private InlineAdapter.InlineAdapterListener delegate;
        private JsCallback2 callback;

        ListenerProxy(InlineAdapter.InlineAdapterListener delegate, JsCallback2 callback) {
            this.delegate = delegate;
            this.callback = callback;
        }

        @Override
        public void initSucceeded() {
            int step = branchCounter + 51;
            branchState = step % 128;
            int parity = step % 2;
            int fallback = 1;
            if ((parity == 0 ? 1 : 0) != 0) {
                bridge.dispatchEvent(this, callback, decode(0, 90, '\0').intern(), new Object[1]);
                if ((delegate == null ? 23 : fallback) == 23) {
                    return;
                }
            } else {
                bridge.dispatchEvent(this, callback, decode(0, 35, '\0').intern());
                if ((delegate != null ? 0 : fallback) != 0) {
                    return;
                }
            }
            int nextStep = branchCounter + 13;
            branchState = nextStep % 128;
            if (nextStep % 2 == 0) {
                delegate.initSucceeded();
                try {
                    int unused = 79 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                delegate.initSucceeded();
            }
        }

        @Override
        public void initFailed() {
            int step = branchState + 49;
            branchCounter = step % 128;
            int parity = step % 2;
            bridge.dispatchEvent(this, callback, decode(35, 32, '\u7319').intern());
            InlineAdapter.InlineAdapterListener listener = this.delegate;
            int fallback = 1;
            if ((listener != null ? 0 : 1) == 0) {
                int nextStep = branchState + 115;
                branchCounter = nextStep % 128;
                if ((nextStep % 2 != 0 ? 0 : fallback) != 0) {
                    this.delegate.initFailed();
                } else {
                    this.delegate.initFailed();
                    try {
                        int unused = 76 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
        }

        @Override
        public void displaySucceeded() {
            bridge.dispatchEvent(this, callback, decode(67, 38, '\0').intern());
            if ((delegate != null ? 46 : 9) != 9) {
                int step = branchState + 39;
                branchCounter = step % 128;
                int parity = step % 2;
                delegate.displaySucceeded();
            }
            int step = branchState + 83;
            branchCounter = step % 128;
            if ((step % 2 != 0 ? 48 : 54) != 48) {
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
        public void displayFailed() {
            bridge.dispatchEvent(this, callback, decode(105, 35, '\uc03f').intern());
            if ((delegate == null ? 1 : 0) == 0) {
                delegate.displayFailed();
                int step = branchCounter + 51;
                branchState = step % 128;
                int parity = step % 2;
            }
            int step = branchState + 43;
            branchCounter = step % 128;
            int parity = step % 2;
        }

        @Override
        public void onResize(int width, int height) {
            int step = branchState + 73;
            branchCounter = step % 128;
            int parity = step % 2;
            bridge.dispatchEvent(this, callback, decode(140, 30, '\0').intern(), Integer.valueOf(width), Integer.valueOf(height));
            if ((delegate == null ? 1 : 0) == 0) {
                int nextStep = branchCounter + 125;
                branchState = nextStep % 128;
                if ((nextStep % 2 == 0 ? 56 : 22) != 22) {
                    delegate.onResize(width, height);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    delegate.onResize(width, height);
                }
            }
        }

        @Override
        public void onResized(int width, int height, boolean isClosed) {
            int step = branchState + 41;
            branchCounter = step % 128;
            int parity = step % 2;
            bridge.dispatchEvent(this, callback, decode(170, 31, '\0').intern(), Integer.valueOf(width), Integer.valueOf(height),
                    Boolean.valueOf(isClosed));
            if ((delegate == null ? 0 : 1) != 0) {
                int nextStep = branchCounter + 53;
                branchState = nextStep % 128;
                if ((nextStep % 2 == 0 ? 11 : 69) != 69) {
                    delegate.onResized(width, height, isClosed);
                    try {
                        int unused = 52 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    delegate.onResized(width, height, isClosed);
                }
            }
            int lastStep = branchState + 105;
            branchCounter = lastStep % 128;
            int lastParity = lastStep % 2;
        }

        @Override
        public void onExpanded() {
            int step = branchState + 101;
            branchCounter = step % 128;
            int parity = step % 2;
            bridge.dispatchEvent(this, callback, decode(201, 32, '\0').intern());
            if ((delegate != null ? 61 : 11) == 61) {
                int nextStep = branchCounter + 7;
                branchState = nextStep % 128;
                int nextParity = nextStep % 2;
                delegate.onExpanded();
            }
        }

        @Override
        public void onCollapsed() {
            bridge.dispatchEvent(this, callback, decode(233, 33, '\u2926').intern());
            if ((delegate != null ? 32 : 12) == 32) {
                int step = branchCounter + 61;
                branchState = step % 128;
                int parity = step % 2;
                delegate.onCollapsed();
                int nextStep = branchState + 97;
                branchCounter = nextStep % 128;
                int nextParity = nextStep % 2;
            }
        }

        @Override
        public void onClicked() {
            bridge.dispatchEvent(this, callback, decode(266, 31, '\0').intern());
            if ((delegate != null ? 82 : 97) != 97) {
                int step = branchState + 107;
                branchCounter = step % 128;
                if ((step % 2 != 0 ? 62 : 86) != 62) {
                    delegate.onClicked();
                } else {
                    delegate.onClicked();
                    try {
                        int unused = 26 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            int step = branchCounter + 83;
            branchState = step % 128;
            int parity = step % 2;
        }

        @Override
        public void onAdLeftApplication() {
            int step = branchCounter + 5;
            branchState = step % 128;
            int parity = step % 2;
            bridge.dispatchEvent(this, callback, decode(297, 41, '\0').intern());
            if ((delegate == null ? 1 : 0) == 0) {
                delegate.onAdLeftApplication();
                int nextStep = branchState + 59;
                branchCounter = nextStep % 128;
                if (nextStep % 2 != 0) {}
            }
        }

        @Override
        public void onIncentiveEarned(XIncentivizedEventListener.XIncentiveEvent event) {
            int step = branchCounter + 25;
            branchState = step % 128;
            int parity = step % 2;
            bridge.dispatchEvent(this, callback, decode(338, 39, '\uee94').intern(), event);
            if ((delegate != null ? 83 : 28) != 28) {
                int nextStep = branchCounter + 79;
                branchState = nextStep % 128;
                int nextParity = nextStep % 2;
                delegate.onIncentiveEarned(event);
            }
        }

        @Override
        public void onUnload() {
            int step = branchState + 117;
            branchCounter = step % 128;
            int parity = step % 2;
            bridge.dispatchEvent(this, callback, decode(377, 30, '\u2fad').intern());
            if ((delegate != null ? 73 : 77) == 73) {
                int nextStep = branchState + 89;
                branchCounter = nextStep % 128;
                int nextParity = nextStep % 2;
                delegate.onUnload();
                int lastStep = branchCounter + 107;
                branchState = lastStep % 128;
                int lastParity = lastStep % 2;
            }
        }

        @Override
        public final Object getListener() {
            int step = branchState + 9;
            branchCounter = step % 128;
            int parity = step % 2;
            InlineAdapter.InlineAdapterListener listener = this.delegate;
            int nextStep = branchState + 75;
            branchCounter = nextStep % 128;
            if ((nextStep % 2 != 0 ? 0 : 1) != 0) {
                return listener;
            }
            try {
                ((ListenerProxy) null).super$hashCode();
                return listener;
            } catch (Throwable e) {
                throw e;
            }
        }

        // Decodes an obfuscated string from the shared character table.
        private static String decode(int offset, int length, char mask) {
            int step = branchState + 7;
            branchCounter = step % 128;
            if (step % 2 != 0) {}
            char[] chars = new char[length];
            for (int index = 0; (index < length ? 52 : 66) != 66; index++) {
                int nextStep = branchState + 3;
                branchCounter = nextStep % 128;
                int parity = nextStep % 2;
                chars[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeKey ^ mask);
            }
            return new String(chars);
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }



    // Reports every inline ad callback to the adapter, then passes it on to the wrapped listener.
    class InlineListenerBridge implements InlineAd.InlineListener, ListenerSource {

        private InlineAd.InlineListener delegate;
        private JsCallback2 requestContext;
        private static int opCounter = 1;
        private static int opIndex = 0;
        private static long decodeSeed = 696997796286572248L;
        private InterstitialBridge outer = InterstitialBridge.this;

        InlineListenerBridge(InlineAd.InlineListener delegate, JsCallback2 requestContext) {
            this.delegate = delegate;
            this.requestContext = requestContext;
        }

        @Override
        public void onRequestSucceeded(InlineAd inlineAd) {
            int a = opCounter + 49;
            opIndex = a % 128;
            int mod = a % 2;
            outer.dispatchEvent(this, requestContext, decodeString("").intern(), inlineAd);

            if ((!(delegate != null) ? 17 : 64) == 64) {
                delegate.onRequestSucceeded(inlineAd);
            }
            int b = opIndex + 87;
            opCounter = b % 128;
            if (b % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public void onRequestFailed(InlineAd inlineAd, InlineAd.InlineErrorStatus inlineErrorStatus) {
            outer.dispatchEvent(this, requestContext, decodeString("").intern(), inlineAd, inlineErrorStatus);
            int a = (delegate != null ? 86 : '4');
            if (a != 52) {
                int b = opIndex + 55;
                opCounter = b % 128;
                if (b % 2 == 0) {
                    delegate.onRequestFailed(inlineAd, inlineErrorStatus);
                    int length = ((Object[]) null).length;
                } else {
                    delegate.onRequestFailed(inlineAd, inlineErrorStatus);
                }
            }

            int c = opIndex + 45;
            opCounter = c % 128;
            if (c % 2 == 0) {
                ((InlineListenerBridge) null).super$hashCode();
            }
        }

        @Override
        public void onClicked(InlineAd inlineAd) {
            outer.dispatchEvent(this, requestContext, decodeString("").intern(), inlineAd);
            if ((!(delegate != null) ? 17 : 36) == 36) {
                int a = opCounter + 43;
                opIndex = a % 128;
                int mod = a % 2;
                delegate.onClicked(inlineAd);
                int b = opCounter + 95;
                opIndex = b % 128;
                int c = b % 2;
            }
        }

        @Override
        public void onResize(InlineAd inlineAd, int width, int height) {
            opCounter = (opIndex + 15) % 128;
            int a = (opIndex + 15) % 2;
            outer.dispatchEvent(this, requestContext, decodeString("").intern(), inlineAd, width, height);
            char b = (char)(delegate != null ? 'T': 17);
            if (((char) b) != 17) {
                int c = opIndex + 15;
                opCounter = c % 128;
                if (c % 2 == 0) {
                    delegate.onResize(inlineAd, width, height);
                    ((InlineListenerBridge) null).super$hashCode();
                } else {
                    delegate.onResize(inlineAd, width, height);
                }
            }
            opCounter = (opIndex + 95) % 128;
            int c = (opIndex + 95) % 2;
        }

        @Override
        public void onResized(InlineAd inlineAd, int width, int height, boolean toOriginalSize) {
            opCounter = (opIndex + 21) % 128;
            int a = (opIndex + 21) % 2;
            outer.dispatchEvent(this, requestContext, decodeString("").intern(), inlineAd, width, height, toOriginalSize);
            char b = (char)(delegate != null ? (char) 4 : 17);
            if (((char) b) != 17) {
                int c = opCounter + 83;
                opIndex = c % 128;
                if (c % 2 == 0) {
                    delegate.onResized(inlineAd, width, height, toOriginalSize);
                } else {
                    delegate.onResized(inlineAd, width, height, toOriginalSize);
                    int d = 53 / 0;
                }
            }
        }

        @Override
        public void onExpanded(InlineAd inlineAd) {
            int a = opIndex + 59;
            opCounter = a % 128;
            boolean hasDelegate;
            if (a % 2 == 0) {
                String name = decodeString("").intern();
                Object[] args = new Object[0];
                args[0] = inlineAd;
                outer.dispatchEvent(this, requestContext, name, args);
                hasDelegate = (delegate != null ? 98 : 13) == 98;
            } else {
                outer.dispatchEvent(this, requestContext, decodeString("").intern(), inlineAd);
                hasDelegate = delegate != null;
            }
            if (hasDelegate) {
                int b = opCounter + 105;
                opIndex = b % 128;
                int c = b % 2;
                delegate.onExpanded(inlineAd);
            }

            int d = opIndex + 37;
            opCounter = d % 128;
            if (d % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public void onCollapsed(InlineAd inlineAd) {
            outer.dispatchEvent(this, requestContext, decodeString("").intern(), inlineAd);
            if ((char) (delegate != null ? '0' : 17) != 17) {
                int a = opCounter + 15;
                opIndex = a % 128;
                int mod = a % 2;
                delegate.onCollapsed(inlineAd);
                int b = opIndex + 115;
                opCounter = b % 128;
                int c = b % 2;
            }
        }

        @Override
        public void onAdLeftApplication(InlineAd inlineAd) {
            outer.dispatchEvent(this, requestContext, decodeString("").intern(), inlineAd);
            char a = (char)(delegate != null ? (char) 81 : 25);
            if (((char) a) != 25) {
                delegate.onAdLeftApplication(inlineAd);
                int b = opCounter + 91;
                opIndex = b % 128;
                int c = b % 2;
            }
            opCounter = (opIndex + 41) % 128;
            int d = (opIndex + 41) % 2;
        }

        @Override
        public final Object getListener() {
            int a = opIndex + 77;
            opCounter = a % 128;
            InlineAd.InlineListener delegate;

            if (a % 2 == 0) {
                delegate = this.delegate;
                int length = ((Object[]) null).length;
            } else {
                delegate = this.delegate;
            }
            int b = opCounter + 115;
            opIndex = b % 128;

            if (b % 2 == 0) {
                return delegate;
            }
            ((InlineListenerBridge) null).super$hashCode();
            return delegate;
        }

        private static String decodeString(String str) {
            int k = opIndex + 117;
            opCounter = k % 128;

            char[] charArray = null;
            if (k % 2 == 0) {
                int i2 = 36 / 0;
                if (str != null) {
                    charArray = str.toCharArray();
                }
            } else if (str != null) {
                charArray = str.toCharArray();
            }

            char[] shuffle = StringCipher.transform(decodeSeed, charArray);
            int a = opCounter + 3;
            opIndex = a % 128;
            int i3 = a % 2;

            // The first four chars are a header and are not part of the result.
            int i4 = 4;
            while (i4 < shuffle.length) {
                int b = opIndex + 115;
                opCounter = b % 128;
                if (b % 2 == 0) {
                    shuffle[i4] = (char) (shuffle[i4] & shuffle[i4 / 5] & (i4 / 4) + decodeSeed);
                    i4 += 50;
                } else {
                    shuffle[i4] = (char) (shuffle[i4] ^ shuffle[i4 % 4] ^ ((i4 - 4) * decodeSeed));
                    i4++;
                }
            }

            return new String(shuffle, 4, shuffle.length - 4);
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }

    // Reports incentive events to the adapter, then passes them on to the wrapped listener.
    class IncentivizedListenerBridge implements XIncentivizedEventListener, ListenerSource {

        private XIncentivizedEventListener delegate;
        private JsCallback2 requestContext;
        private static int opCounter = 1;
        private static int opIndex = 0;
        private static int decodeShift = 60;
        private InterstitialBridge outer = InterstitialBridge.this;

        IncentivizedListenerBridge(XIncentivizedEventListener delegate, JsCallback2 requestContext) {
            this.delegate = delegate;
            this.requestContext = requestContext;
        }

        @Override
        public boolean onVideoComplete() {
            opCounter = (opIndex + 65) % 128;
            int a = (opIndex + 65) % 2;
            outer.dispatchEvent(this, requestContext, unscramble("", 42, 29, 162, true).intern());
            char b = (char)(delegate != null ? '!': 11);
            if (((char) b) != '!') {
                return false;
            }
            boolean onVideoComplete = delegate.onVideoComplete();
            int c = opCounter + 125;
            opIndex = c % 128;
            if (c % 2 != 0) {
                int e = 94 / 0;
            }

            return onVideoComplete;
        }

        @Override
        public boolean onCustomEvent(XIncentivizedEventListener.XIncentiveEvent xIncentiveEvent) {
            opCounter = (opIndex + 45) % 128;
            int a = (opIndex + 45) % 2;
            outer.dispatchEvent(this, requestContext, unscramble("", 40, 18, 162, false).intern(), xIncentiveEvent);
            char b = (char)(delegate != null ? (char) 1 : 0);
            if (((char) b) != 1) {
                return false;
            }
            boolean onCustomEvent = delegate.onCustomEvent(xIncentiveEvent);
            int c = (opIndex + 25) % 128;
            opCounter = c;
            int d = (opIndex + 25) % 2;
            return onCustomEvent;
        }

        @Override
        public final Object getListener() {
            int a = (opIndex + 25) % 128;
            opCounter = a;
            int b = (opIndex + 25) % 2;
            XIncentivizedEventListener delegate = this.delegate;
            int c = opIndex + 119;
            opCounter = c % 128;
            if (c % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return delegate;
        }

        private static String unscramble(String decrypt, int size, int seed, int padding, boolean reverse) {
            char[] chars = null;
            if ((decrypt != null ? (char) 24 : 'O') != 'O') {
                chars = decrypt.toCharArray();
                int a = opCounter + 65;
                opIndex = a % 128;
                int b = a % 2;
            }
            char[] decrypted = new char[size];
            for (int i = 0; i < size; i++) {
                decrypted[i] = (char) (chars[i] + padding);
                decrypted[i] = (char) (decrypted[i] - decodeShift);
            }

            // Rotates the chars left by seed positions.
            if ((seed > 0 ? (char) 'Z' : 'O') != 'O') {
                char[] before = new char[size];
                System.arraycopy(decrypted, 0, before, 0, size);
                System.arraycopy(before, 0, decrypted, size - seed, seed);
                System.arraycopy(before, seed, decrypted, 0, size - seed);
            }

            if (reverse) {
                int a = opIndex + 121;
                opCounter = a % 128;
                int b = a % 2;
                char[] temp = new char[size];
                for (int i = 0; !(i >= size); i++) {
                    temp[i] = (char) (decrypted[size - i - 1]);
                }
                decrypted = temp;
            }
            return new String(decrypted);
        }
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    // Reports each interstitial event, then passes it on to the wrapped listener.
    class InterstitialListenerProxy implements InterstitialAd.InterstitialListener, ListenerSource {

        private static final long DECODE_KEY = 3583903300853856716L;

        private InterstitialBridge owner;
        private InterstitialAd.InterstitialListener listener;
        private JsCallback2 callback;

        InterstitialListenerProxy(InterstitialAd.InterstitialListener listener, JsCallback2 callback) {
            this.owner = InterstitialBridge.this;
            this.listener = listener;
            this.callback = callback;
        }

        @Override
        public void onLoaded(InterstitialAd interstitialAd) {
            this.owner.dispatchEvent(this, this.callback, decode("").intern(), interstitialAd);

            if (this.listener != null) {
                this.listener.onLoaded(interstitialAd);
            }
        }

        @Override
        public void onLoadFailed(InterstitialAd interstitialAd,
                                 InterstitialAd.InterstitialErrorStatus errorStatus) {
            this.owner.dispatchEvent(this, this.callback, decode("").intern(), interstitialAd, errorStatus);
            if (this.listener != null) {
                this.listener.onLoadFailed(interstitialAd, errorStatus);
            }
        }

        @Override
        public void onShown(InterstitialAd interstitialAd) {
            this.owner.dispatchEvent(this, this.callback, decode("").intern(), interstitialAd);
            if (this.listener != null) {
                this.listener.onShown(interstitialAd);
            }
        }

        @Override
        public void onShowFailed(InterstitialAd interstitialAd,
                                 InterstitialAd.InterstitialErrorStatus errorStatus) {
            this.owner.dispatchEvent(this, this.callback, decode("").intern(), interstitialAd, errorStatus);
            if (this.listener != null) {
                this.listener.onShowFailed(interstitialAd, errorStatus);
            }
        }

        @Override
        public void onClosed(InterstitialAd interstitialAd) {
            this.owner.dispatchEvent(this, this.callback, decode("").intern(), interstitialAd);
            if (this.listener != null) {
                this.listener.onClosed(interstitialAd);
            }
        }

        @Override
        public void onClicked(InterstitialAd interstitialAd) {
            this.owner.dispatchEvent(this, this.callback, decode("").intern(), interstitialAd);

            if (this.listener != null) {
                this.listener.onClicked(interstitialAd);
            }
        }

        @Override
        public void onAdLeftApplication(InterstitialAd interstitialAd) {
            this.owner.dispatchEvent(this, this.callback, decode("").intern(), interstitialAd);
            if (this.listener != null) {
                this.listener.onAdLeftApplication(interstitialAd);
            }
        }

        @Override
        public void onExpired(InterstitialAd interstitialAd) {
            this.owner.dispatchEvent(this, this.callback, decode("").intern(), interstitialAd);
            if (this.listener != null) {
                this.listener.onExpired(interstitialAd);
            }
        }

        @Override
        public final Object getListener() {
            return this.listener;
        }

        // The first char seeds the key; each following char is unmasked with it and its position.
        private static String decode(String encoded) {
            char[] chars = encoded != null ? encoded.toCharArray() : null;
            char seed = chars[0];
            char[] decoded = new char[chars.length - 1];
            for (int i = 1; i < chars.length; i++) {
                decoded[i - 1] = (char) (int) (chars[i] ^ i * seed ^ DECODE_KEY);
            }
            return new String(decoded);
        }
    }
}
