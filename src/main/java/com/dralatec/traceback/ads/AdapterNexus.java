package com.dralatec.traceback.ads;

import com.inneractive.api.ads.sdk.InneractiveAdManager;
import com.inneractive.api.ads.sdk.InneractiveAdRequest;
import com.inneractive.api.ads.sdk.InneractiveAdView;
import com.inneractive.api.ads.sdk.InneractiveBaseVideoViewConfig;
import com.inneractive.api.ads.sdk.InneractiveErrorCode;
import com.inneractive.api.ads.sdk.InneractiveFullscreenVideoConfig;
import com.inneractive.api.ads.sdk.InneractiveGlobalConfig;
import com.inneractive.api.ads.sdk.InneractiveInterstitialAdActivity;
import com.inneractive.api.ads.sdk.InneractiveInterstitialView;
import com.inneractive.api.ads.sdk.InneractiveInternalBrowserActivity;
import com.inneractive.api.ads.sdk.InneractiveVideoConfig;
import com.inneractive.api.ads.sdk.InneractiveVideoProgressListener;
import com.inneractive.api.ads.sdk.DralatecBridge;
import com.inneractive.api.ads.sdk.data.types.InneractiveBannerType;
import com.inneractive.api.ads.sdk.data.types.InneractiveCreativeType;

public abstract class AdapterNexus extends InneractiveAdapter {

    /**
     * Maps encoded names to SDK classes and enum constants, and wraps a few SDK getters and
     * setters. Nearly every method reads one static counter and writes the other, so each call
     * changes the state that later lookups see.
     */
    public static final class InneractiveNexus extends AdapterNexus {
        /**
         * Every write to either counter is (other counter + positive constant) % 128, so both stay
         * within 0..127. pathCounter starts at 1 and branchCounter at 0. They are plain statics
         * with no synchronization, so concurrent callers share them and interleave their updates.
         */
        private static int branchCounter;
        private static int pathCounter = 1;
        /**
         * Source table for decodeAesBase64. Each lookup reads a fixed slice by offset and length,
         * so every offset + length used in this class must stay within its bounds.
         */
        private static char[] cipherChars;
        /**
         * Multiplied by the character position in decodeAesBase64, so it has no effect on the
         * first character of a slice.
         */
        private static long cipherKey;

        // Looks up the SDK class for an encoded key; unknown keys give null.
        @Override
        final Class resolveClass(String name) {
            int index = -1;
            // The hash switch narrows the name to one candidate. The equals check that follows is
            // still required because different strings can share a hash. A null name throws
            // NullPointerException here.
            int hashCode = name.hashCode();
            int one = 1;
            int zero = 0;
            switch (hashCode) {
                case -1997571777:
                    // The decoded text is compared by content, so intern affects identity only,
                    // not whether it matches.
                    if (name.equals(decodeAesBase64(503, 45, '\u4518').intern())) {
                        index = 7;
                    }
                    break;
                case -1713105746:
                    if (name.equals(decodeAesBase64(568, 20, '\0').intern())) {
                        index = 9;
                    }
                    break;
                case -1617311539:
                    // Equivalent to a plain equals test, since the ternary yields non-zero only on
                    // a match.
                    if ((!name.equals(decodeAesBase64(608, 27, '\0').intern()) ? 0 : one) != 0) {
                        index = 11;
                    }
                    break;
                case -1590183615:
                    if (name.equals(decodeAesBase64(788, 22, '\uebfe').intern())) {
                        index = 17;
                    }
                    break;
                case -1574757451:
                    if (name.equals(decodeAesBase64(703, 30, '\ueded').intern())) {
                        index = 14;
                    }
                    break;
                case -1452673136:
                    // Inverted test: a mismatch leaves index at -1, and a match falls through to
                    // index 8.
                    if ((name.equals(decodeAesBase64(548, 20, '\uaf1c').intern()) ? 0 : one) != 0) {
                        break;
                    }
                    index = 8;
                    break;
                case -1076888987:
                    if (name.equals(decodeAesBase64(273, 23, '\u63aa').intern())) {
                        index = 1;
                    }
                    break;
                case -762853771:
                    if (name.equals(decodeAesBase64(425, 61, '\0').intern())) {
                        index = 5;
                    }
                    break;
                case -715148769:
                    if (name.equals(decodeAesBase64(635, 33, '\0').intern())) {
                        // The parity of pathCounter + 3 picks the result. With pathCounter 1 the
                        // sum is 4, which is even, so index is 12. An odd sum gives 97, which has
                        // no case below, so null is returned.
                        int next = pathCounter + 3;
                        branchCounter = next % 128;
                        index = next % 2 != 0 ? 97 : 12;
                    }
                    break;
                case -547485086:
                    if (name.equals(decodeAesBase64(252, 21, '\uc6d4').intern())) {
                        index = 0;
                    }
                    break;
                case -312786562:
                    {
                        if ((name.equals(decodeAesBase64(296, 34, '\u8088').intern()) ? 1 : 0) != 1) {
                            break;
                        }
                        // Either parity returns InneractiveInternalBrowserActivity (index 2 when
                        // odd, 3 when even). Only pathCounter differs between the two.
                        int next = branchCounter + 17;
                        pathCounter = next % 128;
                        if ((next % 2 == 0 ? 1 : zero) != 1) {
                            index = 2;
                            break;
                        }
                        index = 3;
                        break;
                    }
                case -178687680:
                    // 88 marks a match. Any other value leaves index at -1.
                    if ((name.equals(decodeAesBase64(810, 32, '\0').intern()) ? 88 : 44) != 88) {
                        break;
                    }
                    index = 18;
                    break;
                case 294468932:
                    {
                        if ((name.equals(decodeAesBase64(486, 17, '\ub4fa').intern()) ? 1 : zero) != 1) {
                            break;
                        }
                        // Here the two parities give different classes. An odd sum gives
                        // InneractiveCreativeType (index 1) and an even sum gives
                        // InneractiveAdView (index 6). For example, pathCounter 0 gives 77, which
                        // is odd.
                        int next = pathCounter + 77;
                        branchCounter = next % 128;
                        if (next % 2 != 0) {
                            index = 1;
                            break;
                        }
                        index = 6;
                        break;
                    }
                case 317383585:
                    if (name.equals(decodeAesBase64(765, 23, '\0').intern())) {
                        // An even sum gives InneractiveGlobalConfig. An odd sum gives 107, which
                        // maps to null. With pathCounter 1 the sum is 120, which is even.
                        int next = pathCounter + 119;
                        branchCounter = next % 128;
                        index = next % 2 != 0 ? 107 : 16;
                    }
                    break;
                case 577691770:
                    if (name.equals(decodeAesBase64(392, 33, '\ue35d').intern())) {
                        index = 4;
                    }
                    break;
                case 581244294:
                    if (name.equals(decodeAesBase64(733, 32, '\0').intern())) {
                        index = 15;
                    }
                    break;
                case 1079974627:
                    if (name.equals(decodeAesBase64(330, 62, '\0').intern())) {
                        index = 3;
                    }
                    break;
                case 1453033145:
                    if (name.equals(decodeAesBase64(588, 20, '\0').intern())) {
                        index = 10;
                        // Updates the counter only. The parity is not used and index stays 10.
                        int next = branchCounter + 71;
                        pathCounter = next % 128;
                        int parity = next % 2;
                    }
                    break;
                case 1454321009:
                    if (name.equals(decodeAesBase64(668, 35, '\0').intern())) {
                        index = 13;
                    }
                    break;
                default:
                    break;
            }
            // An index with no case, including -1 for an unknown name, returns null, so callers
            // must handle a null class.
            switch (index) {
                case 0:
                    return InneractiveBannerType.class;
                case 1:
                    return InneractiveCreativeType.class;
                case 2:
                case 3:
                    return InneractiveInternalBrowserActivity.class;
                case 4:
                case 5:
                    return InneractiveInterstitialAdActivity.class;
                case 6:
                case 7:
                    return InneractiveAdView.class;
                case 8:
                    return InneractiveAdRequest.class;
                case 9:
                    return InneractiveAdManager.class;
                case 10:
                    return InneractiveErrorCode.class;
                case 11:
                    return InneractiveInterstitialView.class;
                case 12:
                    return InneractiveInterstitialView.InneractiveInterstitialAdListener.class;
                // Index 13 resolves to this adapter's own forwarder type rather than to an SDK
                // class.
                case 13:
                    return InterstitialForwarder.class;
                case 14:
                    return InneractiveBaseVideoViewConfig.class;
                case 15:
                    return InneractiveFullscreenVideoConfig.class;
                case 16:
                    return InneractiveGlobalConfig.class;
                case 17:
                    return InneractiveVideoConfig.class;
                case 18:
                    return InneractiveVideoProgressListener.class;
                default:
                    return null;
            }
        }

        /**
         * Maps an encoded name to an InneractiveBannerType constant, or returns null when no name
         * matches. A null name throws NullPointerException at hashCode.
         */
        static Enum bannerTypeForName(String name) {
            int step = pathCounter + 121;
            branchCounter = step % 128;
            int parity = step % 2;
            int hashCode = name.hashCode();
            int index;
            // Each nested hash test is confirmed with equals before an index is set.
            if (hashCode != -2137885020) {
                int marker = 11;
                if (hashCode != -1502407627) {
                    if (hashCode != -481522631) {
                        // Short-circuit: equals runs only when the hash matches. 42 marks a
                        // mismatch.
                        if (hashCode != 426000602 || (!name.equals(decodeAesBase64(855, 15, '\u5f49').intern()) ? 42 : marker) == 42) {
                            index = -1;
                        } else {
                            int next = pathCounter + 13;
                            branchCounter = next % 128;
                            // For this name the constant depends on parity. An even pathCounter +
                            // 13 gives XHTML_BANNER_AD, and an odd sum gives XHTML_TEXT_AD. With
                            // pathCounter 1 the sum is 14, so XHTML_BANNER_AD.
                            if (next % 2 == 0) {
                                index = 1;
                            } else {
                                index = 0;
                            }
                        }
                    } else if (!name.equals(decodeAesBase64(842, 13, '\0').intern())) {
                        index = -1;
                    } else {
                        index = 0;
                    }
                } else if ((name.equals(decodeAesBase64(870, 13, '\0').intern()) ? 35 : 20) == 35) {
                    int next = pathCounter + 11;
                    branchCounter = next % 128;
                    int nextParity = next % 2;
                    index = 2;
                } else {
                    index = -1;
                }
            } else if (name.equals(decodeAesBase64(883, 6, '\u4ce4').intern())) {
                index = 3;
            } else {
                index = -1;
            }
            switch (index) {
                case 0:
                    {
                        InneractiveBannerType type = InneractiveBannerType.XHTML_TEXT_AD;
                        int next = branchCounter + 93;
                        pathCounter = next % 128;
                        int nextParity = next % 2;
                        return type;
                    }
                case 1:
                    return InneractiveBannerType.XHTML_BANNER_AD;
                case 2:
                    return InneractiveBannerType.JAVASCRIPT_AD;
                case 3:
                    return InneractiveBannerType.IFRAME;
                default:
                    return null;
            }
        }

        /**
         * Maps an encoded name to an InneractiveCreativeType constant, or returns null when no
         * name matches.
         */
        static Enum creativeTypeForName(String name) {
            int step = pathCounter + 49;
            branchCounter = step % 128;
            int parity = step % 2;
            int firstMark = 99;
            int secondMark = 22;
            int index = -1;
            // Each hash case breaks out of the label named for its target, and execution resumes
            // right after that labelled block, where equals confirms the name and sets the index.
            // Moving, nesting differently or renaming a label changes which check runs for a given
            // hash.
            resolved: {
                toIndex2: {
                    toIndex8: {
                        toIndex0: {
                            setIndex4: {
                                toIndex4: {
                                    toIndex10: {
                                        toIndex6: {
                                            toIndex14: {
                                                toIndex13: {
                                                    toIndex12: {
                                                        toIndex7: {
                                                            toIndex9: {
                                                                toIndex15: {
                                                                    toIndex3: {
                                                                        toIndex5: {
                                                                            toIndex1: {
                                                                                // The branch is chosen by the parity of pathCounter
                                                                                // + 49 computed above.
                                                                                if ((parity != 0 ? 40 : 99) != 40) {
                                                                                    switch (name.hashCode()) {
                                                                                        case -1791582592:
                                                                                            break toIndex2;
                                                                                        case -1665434628:
                                                                                            break toIndex8;
                                                                                        case -1530131311:
                                                                                            break toIndex0;
                                                                                        case -1421800346:
                                                                                            break toIndex4;
                                                                                        case -1134768071:
                                                                                            break toIndex10;
                                                                                        case -351058732:
                                                                                            break toIndex6;
                                                                                        case 256882447:
                                                                                            break toIndex14;
                                                                                        case 267856186:
                                                                                            break toIndex13;
                                                                                        case 394021966:
                                                                                            break toIndex12;
                                                                                        case 476367676:
                                                                                            break toIndex7;
                                                                                        case 665544685:
                                                                                            break toIndex9;
                                                                                        case 743935647:
                                                                                            break toIndex15;
                                                                                        case 1252972531:
                                                                                            break toIndex3;
                                                                                        case 1429611168:
                                                                                            break toIndex5;
                                                                                        case 1687008426:
                                                                                            break toIndex1;
                                                                                        case 1778435966:
                                                                                            // This hash has no label of its own. Leaving the
                                                                                            // switch normally reaches the equals check just
                                                                                            // after the if/else, which sets index 11.
                                                                                            break;
                                                                                        default:
                                                                                            // An unknown hash skips every name check and leaves
                                                                                            // index at -1, which returns null.
                                                                                            break resolved;
                                                                                    }
                                                                                } else {
                                                                                    int hashCode = name.hashCode();
                                                                                    try {
                                                                                        int length = ((Object[]) null).length;
                                                                                    } catch (Throwable e) {
                                                                                        throw e;
                                                                                    }
                                                                                    switch (hashCode) {
                                                                                        case -1791582592:
                                                                                            break toIndex2;
                                                                                        case -1665434628:
                                                                                            break toIndex8;
                                                                                        case -1530131311:
                                                                                            break toIndex0;
                                                                                        case -1421800346:
                                                                                            break toIndex4;
                                                                                        case -1134768071:
                                                                                            break toIndex10;
                                                                                        case -351058732:
                                                                                            break toIndex6;
                                                                                        case 256882447:
                                                                                            break toIndex14;
                                                                                        case 267856186:
                                                                                            break toIndex13;
                                                                                        case 394021966:
                                                                                            break toIndex12;
                                                                                        case 476367676:
                                                                                            break toIndex7;
                                                                                        case 665544685:
                                                                                            break toIndex9;
                                                                                        case 743935647:
                                                                                            break toIndex15;
                                                                                        case 1252972531:
                                                                                            break toIndex3;
                                                                                        case 1429611168:
                                                                                            break toIndex5;
                                                                                        case 1687008426:
                                                                                            break toIndex1;
                                                                                        case 1778435966:
                                                                                            break;
                                                                                        default:
                                                                                            break resolved;
                                                                                    }
                                                                                }
                                                                                if (name.equals(decodeAesBase64(1141, 9, '\0').intern())) {
                                                                                    index = 11;
                                                                                }
                                                                                break resolved;
                                                                            }
                                                                            // Reached by breaking out of toIndex1.
                                                                            if (name.equals(decodeAesBase64(907, 23, '\u2560').intern())) {
                                                                                index = 1;
                                                                            }
                                                                            break resolved;
                                                                        }
                                                                        // For this name the result depends on the parity of
                                                                        // pathCounter + 97. An odd sum jumps out of
                                                                        // setIndex4 and returns EXPANDABLE_ON_ROLLOVER, and
                                                                        // an even sum returns IN_BANNER_VIDEO_AUTOPLAY. With
                                                                        // pathCounter 0 the sum is 97, which is odd. A name
                                                                        // that does not match leaves index at -1.
                                                                        if (name.equals(decodeAesBase64(991, 24, '\0').intern())) {
                                                                            int next = pathCounter + 97;
                                                                            branchCounter = next % 128;
                                                                            if (next % 2 != 0) {
                                                                                break setIndex4;
                                                                            }
                                                                            index = 5;
                                                                        }
                                                                        break resolved;
                                                                    }
                                                                    if (name.equals(decodeAesBase64(950, 19, '\0').intern())) {
                                                                        index = 3;
                                                                    }
                                                                    break resolved;
                                                                }
                                                                // 31 marks a mismatch, so index 15 is set only on a
                                                                // match.
                                                                if ((!name.equals(decodeAesBase64(1216, 17, '\ua75d').intern()) ? 31
                                                                        : firstMark) != 31) {
                                                                    index = 15;
                                                                }
                                                                break resolved;
                                                            }
                                                            // 75 marks a match.
                                                            if ((name.equals(decodeAesBase64(1101, 33, '\ucb5e').intern()) ? 75 : 15)
                                                                    != 75) {
                                                                break resolved;
                                                            }
                                                            index = 9;
                                                            break resolved;
                                                        }
                                                        if (name.equals(decodeAesBase64(1045, 23, '\u119c').intern())) {
                                                            int next = pathCounter + 121;
                                                            branchCounter = next % 128;
                                                            int nextParity = next % 2;
                                                            index = 7;
                                                        }
                                                        break resolved;
                                                    }
                                                    // 20 marks a match.
                                                    if ((name.equals(decodeAesBase64(1150, 16, '\0').intern()) ? 20 : 83) != 20) {
                                                        break resolved;
                                                    }
                                                    index = 12;
                                                    break resolved;
                                                }
                                                if (name.equals(decodeAesBase64(1166, 28, '\0').intern())) {
                                                    index = 13;
                                                }
                                                break resolved;
                                            }
                                            // 61 marks a mismatch.
                                            if ((!name.equals(decodeAesBase64(1194, 22, '\ub07c').intern()) ? 61 : secondMark) != 61) {
                                                index = 14;
                                            }
                                            break resolved;
                                        }
                                        if (name.equals(decodeAesBase64(1015, 30, '\u466b').intern())) {
                                            index = 6;
                                        }
                                        break resolved;
                                    }
                                    if (name.equals(decodeAesBase64(1134, 7, '\uf4e5').intern())) {
                                        index = 10;
                                    }
                                    break resolved;
                                }
                                // A match falls out of setIndex4 to the shared index 4 assignment
                                // below.
                                if (!name.equals(decodeAesBase64(969, 22, '\0').intern())) {
                                    break resolved;
                                }
                            }
                            // Two paths share this assignment: a match on the toIndex4 name check,
                            // and the odd-parity branch for the toIndex5 name.
                            index = 4;
                            break resolved;
                        }
                        if (name.equals(decodeAesBase64(889, 18, '\u89a1').intern())) {
                            index = 0;
                        }
                        break resolved;
                    }
                    // A match yields 55, which differs from 88, so index 8 is set only on a match.
                    if ((name.equals(decodeAesBase64(1068, 33, '\ufc47').intern()) ? 55 : 88) != 88) {
                        index = 8;
                    }
                    break resolved;
                }
                if (name.equals(decodeAesBase64(930, 20, '\u0982').intern())) {
                    int next = pathCounter + 89;
                    branchCounter = next % 128;
                    int nextParity = next % 2;
                    index = 2;
                }
            }
            // An index with no case, including -1, returns null.
            switch (index) {
                case 0:
                    return InneractiveCreativeType.AUDIO_AD_AUTO_PLAY;
                case 1:
                    return InneractiveCreativeType.AUDIO_AD_USER_INITIATED;
                case 2:
                    {
                        InneractiveCreativeType type = InneractiveCreativeType.EXPANDABLE_AUTOMATIC;
                        int next = branchCounter + 103;
                        pathCounter = next % 128;
                        int nextParity = next % 2;
                        return type;
                    }
                case 3:
                    return InneractiveCreativeType.EXPANDABLE_ON_CLICK;
                case 4:
                    return InneractiveCreativeType.EXPANDABLE_ON_ROLLOVER;
                case 5:
                    return InneractiveCreativeType.IN_BANNER_VIDEO_AUTOPLAY;
                case 6:
                    return InneractiveCreativeType.IN_BANNER_VIDEO_USER_INITIATED;
                case 7:
                    return InneractiveCreativeType.POP_OVER_UNDER_UPONEXIT;
                case 8:
                    return InneractiveCreativeType.PROVOCATIVE_OR_SUGGESTIVE_IMAGERY;
                case 9:
                    return InneractiveCreativeType.SHAKY_FLASHING_FLICKERING_SMILIES;
                case 10:
                    return InneractiveCreativeType.SURVEYS;
                case 11:
                    return InneractiveCreativeType.TEXT_ONLY;
                case 12:
                    return InneractiveCreativeType.USER_INTERACTIVE;
                case 13:
                    return InneractiveCreativeType.WINDOW_DIALOG_OR_ALERT_STYLE;
                case 14:
                    return InneractiveCreativeType.HAS_AUDIO_ONOFF_BUTTON;
                case 15:
                    return InneractiveCreativeType.AD_CAN_BE_SKIPPED;
                default:
                    return null;
            }
        }

        /**
         * Both branches make the same bridge call, so the returned value does not depend on
         * parity.
         */
        static String bridgeStringOf(InneractiveInterstitialView view) {
            int step = pathCounter + 81;
            branchCounter = step % 128;
            String value;
            if ((step % 2 != 0 ? 94 : 25) != 94) {
                value = DralatecBridge.ﻐ(view);
            } else {
                value = DralatecBridge.ﻐ(view);
                try {
                    ((AdapterNexus) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
            // This counter update runs on every call, whichever branch ran above.
            int next = pathCounter + 23;
            branchCounter = next % 128;
            if ((next % 2 != 0 ? 1 : 0) != 0) {
                try {
                    ((AdapterNexus) null).superHashCode();
                    return value;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return value;
        }

        /**
         * Returns config.getAppId() unchanged; the parity test only decides the counter path. A
         * null config throws NullPointerException.
         */
        static String globalConfigAppId(InneractiveGlobalConfig config) {
            int step = pathCounter + 17;
            branchCounter = step % 128;
            String appId;
            if ((step % 2 != 0 ? 18 : 19) != 19) {
                appId = config.getAppId();
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                appId = config.getAppId();
            }
            return appId;
        }

        /**
         * Same pattern as globalConfigAppId, applied to an ad request.
         */
        static String adRequestAppId(InneractiveAdRequest request) {
            int step = pathCounter + 53;
            branchCounter = step % 128;
            String appId;
            if ((step % 2 != 0 ? 52 : 8) != 8) {
                appId = request.getAppId();
                try {
                    int quotient = 91 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                appId = request.getAppId();
            }
            return appId;
        }

        static Object bridgeClass() {
            // Both counter writes read branchCounter, so this first value of pathCounter is
            // overwritten. pathCounter ends as (branchCounter + 123) % 128.
            int step = branchCounter + 61;
            pathCounter = step % 128;
            int parity = step % 2;
            Class bridgeType = DralatecBridge.ﻐ();
            int next = branchCounter + 123;
            pathCounter = next % 128;
            if ((next % 2 == 0 ? 89 : 29) != 29) {
                try {
                    int quotient = 8 / 0;
                    return bridgeType;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return bridgeType;
        }

        static InneractiveInterstitialView.InneractiveInterstitialAdListener interstitialListenerOf(InneractiveInterstitialView view) {
            // Only the second write survives. pathCounter ends as (branchCounter + 97) % 128. A
            // null view throws NullPointerException at the getter.
            int step = branchCounter + 103;
            pathCounter = step % 128;
            int parity = step % 2;
            InneractiveInterstitialView.InneractiveInterstitialAdListener interstitialAdListener = view.getInterstitialAdListener();
            int next = branchCounter + 97;
            pathCounter = next % 128;
            int nextParity = next % 2;
            return interstitialAdListener;
        }

        /**
         * Both branches set the listener in the same way. The later write leaves pathCounter at
         * (branchCounter + 29) % 128.
         */
        static void assignInterstitialListener(InneractiveInterstitialView view,
                InneractiveInterstitialView.InneractiveInterstitialAdListener listener) {
            int step = branchCounter + 57;
            pathCounter = step % 128;
            if ((step % 2 == 0 ? 15 : 67) != 67) {
                view.setInterstitialAdListener(listener);
                try {
                    ((AdapterNexus) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                view.setInterstitialAdListener(listener);
            }
            int next = branchCounter + 29;
            pathCounter = next % 128;
            if ((next % 2 == 0 ? 0 : 1) != 0) {
                return;
            }
            try {
                int quotient = 90 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Returns the activity's static active listener, typed as Object.
         */
        static Object activeInterstitialListener() {
            int step = pathCounter + 97;
            branchCounter = step % 128;
            com.inneractive.api.ads.sdk.k.a activeAdListener;
            if ((step % 2 != 0 ? 1 : 0) != 1) {
                activeAdListener = InneractiveInterstitialAdActivity.getActiveAdListener();
            } else {
                activeAdListener = InneractiveInterstitialAdActivity.getActiveAdListener();
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return activeAdListener;
        }

        static Object newInterstitialForwarder(InneractiveNexus owner, InneractiveInterstitialView.InneractiveInterstitialAdListener listener,
                AdEventCallback callback) {
            // Creates the forwarder as an inner instance of owner, so owner must not be null. A
            // null owner throws NullPointerException before any counter changes.
            InterstitialForwarder forwarder = owner.new InterstitialForwarder(listener, callback);
            int step = branchCounter + 55;
            pathCounter = step % 128;
            if ((step % 2 == 0 ? 0 : 1) != 0) {
                return forwarder;
            }
            try {
                ((AdapterNexus) null).superHashCode();
                return forwarder;
            } catch (Throwable e) {
                throw e;
            }
        }

        static Object newVideoProgressForwarder(InneractiveNexus owner, InneractiveVideoProgressListener listener, AdEventCallback callback) {
            // Same rule as newInterstitialForwarder: owner must not be null.
            InneractiveNexus.VideoProgressForwarder forwarder = owner.new VideoProgressForwarder(listener, callback);
            int step = pathCounter + 43;
            branchCounter = step % 128;
            if ((step % 2 != 0 ? 1 : 0) != 1) {
                return forwarder;
            }
            try {
                int quotient = 35 / 0;
                return forwarder;
            } catch (Throwable e) {
                throw e;
            }
        }

        // XORs a slice of cipherChars with the position-scaled cipherKey and the given key char.
        private static String decodeAesBase64(int offset, int length, char key) {
            // length must not be negative, or NegativeArraySizeException is thrown. offset +
            // length must not exceed cipherChars.length. A length of 0 returns an empty string
            // without reading the table.
            char[] chars = new char[length];
            int step = pathCounter + 91;
            branchCounter = step % 128;
            if (step % 2 != 0) {
            }
            // Equivalent to index < length.
            for (int index = 0; (index < length ? 0 : 1) == 0; index++) {
                int next = pathCounter + 77;
                branchCounter = next % 128;
                int parity = next % 2;
                // index * cipherKey is a long, so the XOR is done in 64 bits and the two casts
                // keep only the low 16 bits. For index 2 the mask is (2 * cipherKey) ^ key,
                // truncated to a char.
                chars[index] = (char) (int) (cipherChars[offset + index] ^ index * cipherKey ^ key);
            }
            return new String(chars);
        }

        /**
         * The unchecked cast to the inferred type parameter lets a checked exception escape
         * without a throws clause. The declared return type is never produced, so a caller can
         * write throw rethrow(e).
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

}
