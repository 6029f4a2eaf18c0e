package com.dralatec.traceback.ads;

import com.mintegral.msdk.MIntegralConstans;
import com.mintegral.msdk.MIntegralSDK;
import com.mintegral.msdk.activity.MTGCommonActivity;
import com.mintegral.msdk.appwall.BottomRefreshListView;
import com.mintegral.msdk.appwall.MintegralAdActivity;
import com.mintegral.msdk.appwall.ShuffleFragment;
import com.mintegral.msdk.appwall.TabListFragment;
import com.mintegral.msdk.appwall.WallFragment;
import com.mintegral.msdk.appwall.report.eventcache.ImpressionCampaignExModel;
import com.mintegral.msdk.appwall.service.WallService;
import com.mintegral.msdk.appwall.view.WallViewPager;
import com.mintegral.msdk.appwall.viewpager.indicater.TabPageIndicator;
import com.mintegral.msdk.appwallex.TabListView;
import com.mintegral.msdk.appwallex.WallView;
import com.mintegral.msdk.base.entity.CampaignEx;
import com.mintegral.msdk.base.entity.CampaignUnit;
import com.mintegral.msdk.base.entity.InteractiveAdsCamPaignTag;
import com.mintegral.msdk.base.fragment.BaseFragment;
import com.mintegral.msdk.base.webview.BrowserView;
import com.mintegral.msdk.base.webview.WebViewFragment;
import com.mintegral.msdk.click.AppReceiver;
import com.mintegral.msdk.click.CommonJumpLoader;
import com.mintegral.msdk.interactiveads.activity.InteractiveShowActivity;
import com.mintegral.msdk.interactiveads.activity.InteractiveWebView;
import com.mintegral.msdk.interactiveads.jscommon.Interactive;
import com.mintegral.msdk.interactiveads.out.InteractiveAdsListener;
import com.mintegral.msdk.interactiveads.out.MTGInteractiveHandler;
import com.mintegral.msdk.interstitial.jscommon.interstitial;
import com.mintegral.msdk.interstitial.view.MTGInterstitialActivity;
import com.mintegral.msdk.interstitialvideo.out.InterstitialVideoListener;
import com.mintegral.msdk.interstitialvideo.out.MTGBidInterstitialVideoHandler;
import com.mintegral.msdk.interstitialvideo.out.MTGInterstitialVideoHandler;
import com.mintegral.msdk.mtgbid.out.BidManager;
import com.mintegral.msdk.mtgbid.out.BidResponsed;
import com.mintegral.msdk.mtgjscommon.authority.activity.MTGAuthorityActivity;
import com.mintegral.msdk.mtgjscommon.base.BaseWebView;
import com.mintegral.msdk.mtgjscommon.windvane.WindVaneWebView;
import com.mintegral.msdk.out.AppWallTrackingListener;
import com.mintegral.msdk.out.Campaign;
import com.mintegral.msdk.out.IDownloadListener;
import com.mintegral.msdk.out.InterstitialListener;
import com.mintegral.msdk.out.LoadingActivity;
import com.mintegral.msdk.out.MTGBidRewardVideoHandler;
import com.mintegral.msdk.out.MTGConfiguration;
import com.mintegral.msdk.out.MTGInterstitialHandler;
import com.mintegral.msdk.out.MTGOfferWallHandler;
import com.mintegral.msdk.out.MTGRewardVideoHandler;
import com.mintegral.msdk.out.MtgBidCommonHandler;
import com.mintegral.msdk.out.MtgWallHandler;
import com.mintegral.msdk.out.NativeListener;
import com.mintegral.msdk.out.OnMTGMediaViewListener;
import com.mintegral.msdk.out.RewardVideoListener;
import com.mintegral.msdk.reward.player.MTGRewardVideoActivity;
import com.mintegral.msdk.rover.RoverCampaignUnit;
import com.mintegral.msdk.shell.MTGActivity;
import com.mintegral.msdk.shell.MTGService;
import com.mintegral.msdk.video.js.activity.AbstractActivity;
import com.mintegral.msdk.video.js.activity.AbstractJSActivity;
import com.mintegral.msdk.video.js.activity.VideoWebViewActivity;
import com.mintegral.msdk.video.module.MintegralBaseView;
import com.mintegral.msdk.video.module.MintegralClickCTAView;
import com.mintegral.msdk.video.module.MintegralClickMiniCardView;
import com.mintegral.msdk.video.module.MintegralContainerView;
import com.mintegral.msdk.video.module.MintegralH5EndCardView;
import com.mintegral.msdk.video.module.MintegralLandingPageView;
import com.mintegral.msdk.video.module.MintegralNativeEndCardView;
import com.mintegral.msdk.video.module.MintegralPlayableView;
import com.mintegral.msdk.video.module.MintegralVastEndCardView;
import com.mintegral.msdk.video.module.MintegralVideoView;
import com.mintegral.msdk.videocommon.dialog.MTGAlertDialog;
import com.mintegral.msdk.videocommon.listener.InterVideoOutListener;
import com.mintegral.msdk.widget.MTGImageView;

/**
 * Resolves names passed to resolveClass into SDK classes, or into the adapter and forwarder types
 * listed at indices 93 to 101. The lookup keeps no per-instance state; only the two static
 * counters below change.
 */
public final class AdEventBridge extends AdapterBase {

    /**
     * Every write to either counter takes a sum modulo 128. Starting from the non-negative values
     * here, both therefore stay within 0..127. The largest addend is 121, so a sum never exceeds
     * 248 and cannot overflow an int. Both are static, so every lookup that touches them shares
     * them.
     */
    private static int memoCounter = 0;
    private static int flipCounter = 1;
    private static char[] decodeTable;

    // Maps an encoded class name to the SDK class (or local forwarding listener) it stands for.
    @Override
    final Class resolveClass(String name) {
        // name must not be null, since hashCode() on null throws NullPointerException before any
        // case is tried. The hash only picks one candidate string, and equals() then confirms the
        // match. An unrelated name that happens to share a hash fails the comparison and ends up
        // as null instead of the wrong class.
        int hashCode = name.hashCode();
        // 0 is a real result (MTGConfiguration), so a failed lookup cannot be signalled by leaving
        // this at 0; the fall-through path below writes -1 instead. Several cases also use
        // caseIndex as a match flag and rely on it still being 0 when their case starts. That
        // holds because the outer switch runs once and every case ends in break or break matched,
        // with no fall-through between cases.
        int caseIndex = 0;
        // `break matched` leaves this block with caseIndex as set and skips the -1 assignment. A
        // plain `break` only leaves the inner switch, so it always reaches caseIndex = -1 and the
        // lookup returns null.
        matched: {
            switch (hashCode) {
                case -2128525576:
                    if (name.equals(decryptString(781, 11, '\u1cf4').intern())) {
                        // Only the counters change here. With flipCounter at its initial 1, step
                        // is 88 and memoCounter becomes 88. parity is never read, so the result is
                        // 38 whatever the counter values are.
                        int step = flipCounter + 87;
                        memoCounter = step % 128;
                        int parity = step % 2;
                        caseIndex = 38;
                        break matched;
                    }
                    break;
                case -2127096804:
                    if (name.equals(decryptString(487, 39, '\0').intern())) {
                        caseIndex = 24;
                        break matched;
                    }
                    break;
                case -2107186802:
                    if (name.equals(decryptString(562, 16, '\u9642').intern())) {
                        caseIndex = 27;
                        break matched;
                    }
                    break;
                case -2088438133:
                    if (name.equals(decryptString(1888, 58, '\ucb02').intern())) {
                        caseIndex = 83;
                        break matched;
                    }
                    break;
                case -2083223016:
                    if (name.equals(decryptString(399, 30, '\ucc5b').intern())) {
                        caseIndex = 20;
                        break matched;
                    }
                    break;
                case -2081941168:
                    if (name.equals(decryptString(2319, 24, '\u0f3d').intern())) {
                        caseIndex = 95;
                        break matched;
                    }
                    break;
                case -2030516682:
                    if (name.equals(decryptString(1743, 53, '\u33fb').intern())) {
                        caseIndex = 79;
                        break matched;
                    }
                    break;
                case -1980005015:
                    if (name.equals(decryptString(940, 15, '\u19cb').intern())) {
                        caseIndex = 46;
                        break matched;
                    }
                    break;
                case -1978654101:
                    if (name.equals(decryptString(1004, 38, '\u1a3e').intern())) {
                        caseIndex = 51;
                        break matched;
                    }
                    break;
                case -1969670564:
                    // caseIndex doubles as a flag here. A match sets it to 1 and the next test
                    // turns that into 91. A mismatch leaves it at 0, takes the plain break, and
                    // the lookup returns null.
                    if (name.equals(decryptString(2199, 53, '\0').intern())) {
                        caseIndex = 1;
                    }
                    if (caseIndex != 0) {
                        caseIndex = 91;
                        break matched;
                    }
                    break;
                case -1940754118:
                    // Same flag pattern, but tested against 1. A match gives 1, which is replaced
                    // by 4. A mismatch leaves 0, which is not 1, so it breaks and the lookup
                    // returns null.
                    if (name.equals(decryptString(93, 18, '\uc1ac').intern())) {
                        caseIndex = 1;
                    }
                    if (caseIndex != 1) {
                        break;
                    }
                    caseIndex = 4;
                    break matched;
                case -1919192581:
                    if (name.equals(decryptString(265, 23, '\u3e6b').intern())) {
                        caseIndex = 14;
                        break matched;
                    }
                    break;
                case -1876403509:
                    if (name.equals(decryptString(671, 16, '\u49b8').intern())) {
                        caseIndex = 33;
                        break matched;
                    }
                    break;
                case -1874906197:
                    if (name.equals(decryptString(1558, 24, '\0').intern())) {
                        caseIndex = 74;
                        break matched;
                    }
                    break;
                case -1812546352:
                    if (name.equals(decryptString(1664, 58, '\u0827').intern())) {
                        caseIndex = 77;
                        break matched;
                    }
                    break;
                case -1766796574:
                    if (name.equals(decryptString(540, 22, '\0').intern())) {
                        caseIndex = 26;
                        break matched;
                    }
                    break;
                case -1702626105:
                    if (name.equals(decryptString(1490, 18, '\uc1c6').intern())) {
                        int step = memoCounter + 45;
                        flipCounter = step % 128;
                        if (step % 2 == 0) {
                            caseIndex = 111;
                            break matched;
                        }
                        caseIndex = 72;
                        break matched;
                    }
                    break;
                // This is the only case that exits with caseIndex still at its initial 0, which
                // resolves to MTGConfiguration.
                case -1674303146:
                    if (name.equals(decryptString(19, 16, '\0').intern())) {
                        break matched;
                    }
                    break;
                case -1656370481:
                    if (name.equals(decryptString(1354, 15, '\ud20a').intern())) {
                        caseIndex = 68;
                        break matched;
                    }
                    break;
                case -1507367077:
                    if (name.equals(decryptString(429, 24, '\u0767').intern())) {
                        caseIndex = 21;
                        break matched;
                    }
                    break;
                case -1458291270:
                    if (name.equals(decryptString(145, 17, '\u2a86').intern())) {
                        caseIndex = 7;
                        break matched;
                    }
                    break;
                case -1386216024:
                    if (name.equals(decryptString(330, 21, '\u15b1').intern())) {
                        caseIndex = 17;
                        break matched;
                    }
                    break;
                case -1331404914:
                    if (name.equals(decryptString(2297, 22, '\u3f07').intern())) {
                        caseIndex = 94;
                        break matched;
                    }
                    break;
                case -1325137233:
                    if (name.equals(decryptString(134, 11, '\0').intern())) {
                        caseIndex = 6;
                        break matched;
                    }
                    break;
                case -1298418334:
                    if (name.equals(decryptString(453, 22, '\0').intern())) {
                        caseIndex = 22;
                        break matched;
                    }
                    break;
                case -1077685820:
                    if (name.equals(decryptString(1102, 19, '\0').intern())) {
                        caseIndex = 56;
                        break matched;
                    }
                    break;
                case -920590771:
                    if (name.equals(decryptString(1946, 22, '\0').intern())) {
                        caseIndex = 84;
                        break matched;
                    }
                    break;
                case -914668779:
                    if (name.equals(decryptString(982, 10, '\ub95d').intern())) {
                        caseIndex = 49;
                        break matched;
                    }
                    break;
                case -894298414:
                    if (name.equals(decryptString(2098, 24, '\0').intern())) {
                        caseIndex = 88;
                        break matched;
                    }
                    break;
                case -837791748:
                    if (name.equals(decryptString(2415, 18, '\uff89').intern())) {
                        caseIndex = 99;
                        break matched;
                    }
                    break;
                case -811615267:
                    if (name.equals(decryptString(1968, 54, '\u70ea').intern())) {
                        caseIndex = 85;
                        break matched;
                    }
                    break;
                case -782993726:
                    if (name.equals(decryptString(1172, 11, '\u4b0e').intern())) {
                        caseIndex = 60;
                        break matched;
                    }
                    break;
                case -667901878:
                    if (name.equals(decryptString(2022, 22, '\u4452').intern())) {
                        caseIndex = 86;
                        break matched;
                    }
                    break;
                case -558926374:
                    if (name.equals(decryptString(2044, 54, '\0').intern())) {
                        caseIndex = 87;
                        break matched;
                    }
                    break;
                case -464794090:
                    if (name.equals(decryptString(578, 23, '\0').intern())) {
                        caseIndex = 28;
                        break matched;
                    }
                    break;
                case -461263347:
                    if ((name.equals(decryptString(700, 45, '\0').intern()) ? 9 : 94) != 94) {
                        int step = flipCounter + 87;
                        memoCounter = step % 128;
                        if (step % 2 != 0) {
                            caseIndex = 47;
                            break matched;
                        }
                        caseIndex = 35;
                        break matched;
                    }
                    break;
                case -309169646:
                    if (name.equals(decryptString(2370, 21, '\0').intern())) {
                        caseIndex = 97;
                        break matched;
                    }
                    break;
                case -249445036:
                    if (name.equals(decryptString(687, 13, '\0').intern())) {
                        caseIndex = 34;
                        break matched;
                    }
                    break;
                case -228661957:
                    // The test is negated. A mismatch sets 1 and breaks, so the lookup returns
                    // null. A match leaves 0 and continues to 75. This only works because
                    // caseIndex is 0 on entry.
                    if (!name.equals(decryptString(1582, 56, '\0').intern())) {
                        caseIndex = 1;
                    }
                    if (caseIndex != 0) {
                        break;
                    }
                    caseIndex = 75;
                    break matched;
                case -201859056:
                    if (name.equals(decryptString(1274, 10, '\uc775').intern())) {
                        caseIndex = 64;
                        break matched;
                    }
                    break;
                case -156796625:
                    if (name.equals(decryptString(1796, 17, '\ucadd').intern())) {
                        caseIndex = 80;
                        break matched;
                    }
                    break;
                case -140242185:
                    if (name.equals(decryptString(1183, 18, '\u98a8').intern())) {
                        caseIndex = 61;
                        break matched;
                    }
                    break;
                case -126256187:
                    if (name.equals(decryptString(1155, 17, '\0').intern())) {
                        caseIndex = 59;
                        break matched;
                    }
                    break;
                case -121577375:
                    if (name.equals(decryptString(1042, 12, '\0').intern())) {
                        caseIndex = 52;
                        break matched;
                    }
                    break;
                case -75274960:
                    if (name.equals(decryptString(182, 8, '\u8308').intern())) {
                        caseIndex = 9;
                        break matched;
                    }
                    break;
                case -33766813:
                    if (name.equals(decryptString(221, 25, '\0').intern())) {
                        caseIndex = 12;
                        break matched;
                    }
                    break;
                case 106461468:
                    if (name.equals(decryptString(849, 25, '\0').intern())) {
                        caseIndex = 42;
                        break matched;
                    }
                    break;
                case 148631506:
                    if (name.equals(decryptString(162, 20, '\0').intern())) {
                        // Counter side effect only. parity is never read, so the result is 8
                        // regardless.
                        int step = flipCounter + 45;
                        memoCounter = step % 128;
                        int parity = step % 2;
                        caseIndex = 8;
                        break matched;
                    }
                    break;
                case 154057692:
                    if (name.equals(decryptString(1054, 17, '\ubb1b').intern())) {
                        caseIndex = 53;
                        break matched;
                    }
                    break;
                case 200121614:
                    if (name.equals(decryptString(111, 23, '\0').intern())) {
                        caseIndex = 5;
                        break matched;
                    }
                    break;
                case 329817920:
                    if (name.equals(decryptString(246, 19, '\0').intern())) {
                        caseIndex = 13;
                        break matched;
                    }
                    break;
                case 336960212:
                    if (name.equals(decryptString(837, 12, '\u343b').intern())) {
                        caseIndex = 41;
                        break matched;
                    }
                    break;
                case 388542383:
                    if (name.equals(decryptString(792, 8, '\0').intern())) {
                        caseIndex = 39;
                        break matched;
                    }
                    break;
                case 522506349:
                    if (name.equals(decryptString(57, 20, '\0').intern())) {
                        caseIndex = 2;
                        break matched;
                    }
                    break;
                case 604727084:
                    if (name.equals(decryptString(1262, 12, '\0').intern())) {
                        caseIndex = 63;
                        break matched;
                    }
                    break;
                case 675209731:
                    if (name.equals(decryptString(190, 10, '\u7b4d').intern())) {
                        // Counter side effect only. The result is 10 whatever step's parity is.
                        int step = memoCounter + 67;
                        flipCounter = step % 128;
                        int parity = step % 2;
                        caseIndex = 10;
                        break matched;
                    }
                    break;
                case 713779451:
                    if (name.equals(decryptString(1862, 26, '\0').intern())) {
                        caseIndex = 82;
                        break matched;
                    }
                    break;
                case 745946635:
                    if (name.equals(decryptString(526, 14, '\u77d7').intern())) {
                        caseIndex = 25;
                        break matched;
                    }
                    break;
                case 751945826:
                    if (name.equals(decryptString(2122, 56, '\0').intern())) {
                        caseIndex = 89;
                        break matched;
                    }
                    break;
                case 787683072:
                    if (name.equals(decryptString(992, 12, '\0').intern())) {
                        caseIndex = 50;
                        break matched;
                    }
                    break;
                case 824636291:
                    if (name.equals(decryptString(200, 21, '\0').intern())) {
                        caseIndex = 11;
                        break matched;
                    }
                    break;
                case 830238336:
                    if (name.equals(decryptString(1088, 14, '\0').intern())) {
                        int step = memoCounter + 19;
                        flipCounter = step % 128;
                        if (step % 2 == 0) {
                            caseIndex = 80;
                            break matched;
                        }
                        caseIndex = 55;
                        break matched;
                    }
                    break;
                case 849576491:
                    if (name.equals(decryptString(631, 19, '\0').intern())) {
                        caseIndex = 31;
                        break matched;
                    }
                    break;
                case 879499863:
                    if (name.equals(decryptString(1508, 50, '\u0573').intern())) {
                        caseIndex = 73;
                        break matched;
                    }
                    break;
                case 892841421:
                    if (name.equals(decryptString(886, 11, '\uc4e4').intern())) {
                        // Counter side effect only. The result is 44 whatever step's parity is.
                        int step = memoCounter + 43;
                        flipCounter = step % 128;
                        int parity = step % 2;
                        caseIndex = 44;
                        break matched;
                    }
                    break;
                case 897829864:
                    if (name.equals(decryptString(1296, 11, '\u1edf').intern())) {
                        caseIndex = 66;
                        break matched;
                    }
                    break;
                case 923005467:
                    if (name.equals(decryptString(35, 22, '\0').intern())) {
                        // The parity test below has an empty body, so a match always yields 1
                        // (MTGRewardVideoActivity). Only flipCounter changes.
                        int step = memoCounter + 7;
                        flipCounter = step % 128;
                        if (step % 2 == 0) {}
                        caseIndex = 1;
                        break matched;
                    }
                    break;
                case 937908693:
                    // The ternary gives 15 on a match and 84 otherwise, so "!= 15" is true only on
                    // a mismatch. A mismatch breaks to null and a match gives 93.
                    if ((name.equals(decryptString(2274, 23, '\0').intern()) ? 15 : 84) != 15) {
                        break;
                    }
                    caseIndex = 93;
                    break matched;
                case 959888309:
                    if (name.equals(decryptString(1201, 61, '\u2c55').intern())) {
                        caseIndex = 62;
                        break matched;
                    }
                    break;
                case 989671232:
                    if (name.equals(decryptString(1638, 26, '\u7b9e').intern())) {
                        caseIndex = 76;
                        break matched;
                    }
                    break;
                case 1014009286:
                    if (name.equals(decryptString(1722, 21, '\ua8d0').intern())) {
                        caseIndex = 78;
                        break matched;
                    }
                    break;
                case 1015801832:
                    if (name.equals(decryptString(2433, 25, '\0').intern())) {
                        caseIndex = 100;
                        break matched;
                    }
                    break;
                case 1074855404:
                    if (name.equals(decryptString(2178, 21, '\u7566').intern())) {
                        caseIndex = 90;
                        break matched;
                    }
                    break;
                case 1079743836:
                    if (name.equals(decryptString(2252, 22, '\0').intern())) {
                        caseIndex = 92;
                        break matched;
                    }
                    break;
                case 1090486275:
                    // The ternary gives 88 on a match and 96 otherwise, so "!= 96" is true only on
                    // a match, which gives 71.
                    if ((name.equals(decryptString(1438, 52, '\0').intern()) ? 88 : 96) != 96) {
                        caseIndex = 71;
                        break matched;
                    }
                    break;
                case 1138147458:
                    // Negated flag pattern, as above. A mismatch sets 1 and breaks to null; a
                    // match keeps 0 and becomes 57.
                    if (!name.equals(decryptString(1121, 19, '\uaf14').intern())) {
                        caseIndex = 1;
                    }
                    if (caseIndex != 0) {
                        break;
                    }
                    caseIndex = 57;
                    break matched;
                case 1139753057:
                    if (name.equals(decryptString(874, 12, '\0').intern())) {
                        caseIndex = 43;
                        break matched;
                    }
                    break;
                case 1163838042:
                    if (name.equals(decryptString(475, 12, '\u4319').intern())) {
                        caseIndex = 23;
                        break matched;
                    }
                    break;
                case 1184739253:
                    if (name.equals(decryptString(2343, 27, '\0').intern())) {
                        caseIndex = 96;
                        break matched;
                    }
                    break;
                case 1194888483:
                    if (name.equals(decryptString(601, 15, '\udb89').intern())) {
                        caseIndex = 29;
                        break matched;
                    }
                    break;
                case 1253985693:
                    // The ternary gives 97 on a match and 66 otherwise, so "!= 66" means a match,
                    // which gives 37.
                    if ((name.equals(decryptString(756, 25, '\0').intern()) ? 97 : 66) != 66) {
                        caseIndex = 37;
                        break matched;
                    }
                    break;
                case 1297340448:
                    // The 97 here is only a match flag and is overwritten with 15 just below. This
                    // name resolves to InterstitialListener, not to index 97's RewardVideoAdapter.
                    // A mismatch leaves 0, which is not 97, and breaks to null.
                    if (name.equals(decryptString(288, 20, '\0').intern())) {
                        caseIndex = 97;
                    }
                    if (caseIndex != 97) {
                        break;
                    }
                    caseIndex = 15;
                    break matched;
                case 1306792763:
                    if (name.equals(decryptString(351, 27, '\0').intern())) {
                        caseIndex = 18;
                        break matched;
                    }
                    break;
                case 1331885131:
                    if (name.equals(decryptString(1140, 15, '\u49f5').intern())) {
                        // Counter side effect only. parity is never read, so the result is 58
                        // regardless.
                        int step = flipCounter + 121;
                        memoCounter = step % 128;
                        int parity = step % 2;
                        caseIndex = 58;
                        break matched;
                    }
                    break;
                case 1355875652:
                    if (name.equals(decryptString(1369, 55, '\ub829').intern())) {
                        caseIndex = 69;
                        break matched;
                    }
                    break;
                case 1357502028:
                    if (name.equals(decryptString(966, 16, '\0').intern())) {
                        caseIndex = 48;
                        break matched;
                    }
                    break;
                case 1448823153:
                    if (name.equals(decryptString(77, 16, '\u2a47').intern())) {
                        caseIndex = 3;
                        break matched;
                    }
                    break;
                case 1491724830:
                    if (name.equals(decryptString(800, 37, '\u1701').intern())) {
                        caseIndex = 40;
                        break matched;
                    }
                    break;
                case 1541095059:
                    if (name.equals(decryptString(650, 21, '\0').intern())) {
                        caseIndex = 32;
                        break matched;
                    }
                    break;
                case 1607057168:
                    if (name.equals(decryptString(955, 11, '\u017e').intern())) {
                        caseIndex = 47;
                        break matched;
                    }
                    break;
                case 1659288939:
                    if (name.equals(decryptString(745, 11, '\u2ede').intern())) {
                        caseIndex = 36;
                        break matched;
                    }
                    break;
                case 1704806948:
                    if (name.equals(decryptString(1424, 14, '\u1c5e').intern())) {
                        caseIndex = 70;
                        break matched;
                    }
                    break;
                case 1744647888:
                    if (name.equals(decryptString(2391, 24, '\uadeb').intern())) {
                        caseIndex = 98;
                        break matched;
                    }
                    break;
                case 1746536452:
                    if (name.equals(decryptString(1307, 47, '\0').intern())) {
                        // Counter side effect only. parity is never read, so the result is 67
                        // regardless.
                        int step = memoCounter + 39;
                        flipCounter = step % 128;
                        int parity = step % 2;
                        caseIndex = 67;
                        break matched;
                    }
                    break;
                case 1792690910:
                    if (name.equals(decryptString(308, 22, '\uae3a').intern())) {
                        caseIndex = 16;
                        break matched;
                    }
                    break;
                case 1870619408:
                    if (name.equals(decryptString(2458, 21, '\0').intern())) {
                        caseIndex = 101;
                        break matched;
                    }
                    break;
                case 1884374718:
                    if (name.equals(decryptString(378, 21, '\u9ae3').intern())) {
                        caseIndex = 19;
                        break matched;
                    }
                    break;
                case 1991923194:
                    if (name.equals(decryptString(1071, 17, '\0').intern())) {
                        caseIndex = 54;
                        break matched;
                    }
                    break;
                case 2004707743:
                    if (name.equals(decryptString(1813, 49, '\u2af0').intern())) {
                        caseIndex = 81;
                        break matched;
                    }
                    break;
                case 2038381641:
                    if (name.equals(decryptString(616, 15, '\u3c00').intern())) {
                        caseIndex = 30;
                        break matched;
                    }
                    break;
                case 2095560678:
                    if (name.equals(decryptString(1284, 12, '\0').intern())) {
                        caseIndex = 65;
                        break matched;
                    }
                    break;
                case 2118015322:
                    if (name.equals(decryptString(897, 43, '\0').intern())) {
                        caseIndex = 45;
                        break matched;
                    }
                    break;
                default:
                    break;
            }
            // Reached by every plain break: a hash with no case, a hash collision, or a candidate
            // string that fails equals(). -1 matches no index below, so the method returns null.
            caseIndex = -1;
        }
        // Second stage, from index to class. Paired labels that fall through to one return, such
        // as 23 and 24, mean two different names resolve to the same class.
        switch (caseIndex) {
            case 0:
                return MTGConfiguration.class;
            case 1:
                return MTGRewardVideoActivity.class;
            case 2:
                return VideoWebViewActivity.class;
            case 3:
                return AbstractActivity.class;
            case 4:
                return AbstractJSActivity.class;
            case 5:
                return InteractiveShowActivity.class;
            case 6:
                return MTGActivity.class;
            case 7:
                return MTGCommonActivity.class;
            case 8:
                return MTGAuthorityActivity.class;
            case 9:
                return Campaign.class;
            case 10:
                return CampaignEx.class;
            case 11:
                return InterVideoOutListener.class;
            case 12:
                return InterstitialVideoListener.class;
            case 13:
                return RewardVideoListener.class;
            case 14:
                return MTGInterstitialActivity.class;
            case 15:
                return InterstitialListener.class;
            case 16:
                return MTGInterstitialHandler.class;
            case 17:
                return MTGInteractiveHandler.class;
            case 18:
                return MTGInterstitialVideoHandler.class;
            case 19:
                return MTGRewardVideoHandler.class;
            case 20:
                return MTGBidInterstitialVideoHandler.class;
            case 21:
                return MTGBidRewardVideoHandler.class;
            case 22:
                return InteractiveAdsListener.class;
            // Both indices come from different names, yet both yield WallFragment. Changing one
            // branch in the first switch does not change the other.
            case 23:
            case 24:
                return WallFragment.class;
            case 25:
                return NativeListener.class;
            case 26:
                return NativeListener.NativeTrackingListener.class;
            case 27:
                return NativeListener.NativeAdListener.class;
            case 28:
                return AppWallTrackingListener.class;
            case 29:
                return TabListFragment.class;
            case 30:
                return ShuffleFragment.class;
            case 31:
                return MintegralAdActivity.class;
            case 32:
                return BottomRefreshListView.class;
            case 33:
                return TabPageIndicator.class;
            case 34:
            case 35:
                return WallViewPager.class;
            case 36:
                return WallService.class;
            case 37:
                return ImpressionCampaignExModel.class;
            case 38:
                return TabListView.class;
            case 39:
            case 40:
                return WallView.class;
            case 41:
                return CampaignUnit.class;
            case 42:
                return InteractiveAdsCamPaignTag.class;
            case 43:
                return BaseFragment.class;
            case 44:
            case 45:
                return BrowserView.class;
            case 46:
                return WebViewFragment.class;
            case 47:
                return AppReceiver.class;
            case 48:
                return CommonJumpLoader.class;
            case 49:
                return MTGService.class;
            case 50:
            case 51:
                return MTGImageView.class;
            case 52:
                return MIntegralSDK.class;
            case 53:
                return MIntegralConstans.class;
            case 54:
                return RoverCampaignUnit.class;
            case 55:
                return MtgWallHandler.class;
            case 56:
                return MTGOfferWallHandler.class;
            case 57:
                return MtgBidCommonHandler.class;
            case 58:
                return LoadingActivity.class;
            case 59:
                return IDownloadListener.class;
            case 60:
                return Interactive.class;
            case 61:
            case 62:
                return InteractiveWebView.class;
            case 63:
                return interstitial.class;
            case 64:
                return BidManager.class;
            case 65:
                return BidResponsed.class;
            case 66:
            case 67:
                return BaseWebView.class;
            case 68:
            case 69:
                return WindVaneWebView.class;
            case 70:
            case 71:
                return MTGAlertDialog.class;
            case 72:
            case 73:
                return MintegralVideoView.class;
            case 74:
            case 75:
                return MintegralVastEndCardView.class;
            case 76:
            case 77:
                return MintegralNativeEndCardView.class;
            case 78:
            case 79:
                return MintegralClickCTAView.class;
            case 80:
            case 81:
                return MintegralBaseView.class;
            case 82:
            case 83:
                return MintegralClickMiniCardView.class;
            case 84:
            case 85:
                return MintegralContainerView.class;
            case 86:
            case 87:
                return MintegralH5EndCardView.class;
            case 88:
            case 89:
                return MintegralLandingPageView.class;
            case 90:
            case 91:
                return MintegralPlayableView.class;
            case 92:
                return OnMTGMediaViewListener.class;
            // From here through 101 the results are adapter and forwarder types, not SDK types.
            // Only index 94 is qualified as a nested type of this class.
            case 93:
                return InterVideoOutAdapter.class;
            case 94:
                return AdEventBridge.InterstitialAdapter.class;
            case 95:
                return InteractiveAdsAdapter.class;
            case 96:
                return ForwardingVideoListener.class;
            case 97:
                return RewardVideoAdapter.class;
            case 98:
                return NativeTrackingAdapter.class;
            case 99:
                return AdListenerProxy.class;
            case 100:
                return AppWallForwarder.class;
            case 101:
                return MediaViewForwarder.class;
            // Covers -1 and any index with no label above, so every failed lookup returns null and
            // callers must handle that.
            default:
                return null;
        }
    }
}
