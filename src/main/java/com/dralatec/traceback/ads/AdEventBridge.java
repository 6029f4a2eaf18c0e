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
import com.mintegral.msdk.out.Frame;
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
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.dralatec.traceback.IAgent;

/**
 * Adapter reading configuration stored for the Mintegral SDK.
 * Wraps Mintegral listeners and reports their callbacks before forwarding them.
 * 包装 Mintegral 原生广告监听器并转发其回调
 */
// Bridges Mintegral ad callbacks and campaign data to forwarding adapters.
public final class AdEventBridge extends AdapterBase {
    // Counters that only drive the opaque branch conditions.
    /**
     * Every write to either counter takes a sum modulo 128. Starting from the non-negative values
     * here, both therefore stay within 0..127. The largest addend is 121, so a sum never exceeds
     * 248 and cannot overflow an int. Both are static, so every lookup that touches them shares
     * them.
     * Both counters are shared across all calls. Every update reduces a non-negative sum modulo
     * 128, so they stay within 0..127 and cannot overflow.
     */
    // 控制流计数器
    private static int callCounter = 1;
    private static int flipCounter;
    // Encoded character table and key used by decryptString.
    private static char[] decodeTable;
    private static long cipherKey;

	// Loads the table and key used to decode the obfuscated strings of this class.
	static {
		try {
			char[] table = new char[2817];
			ByteBuffer.wrap(""
					.getBytes("ISO-8859-1")).asCharBuffer().get(table, 0, 2817);
			decodeTable = table;
			cipherKey = 7598453345747930187L;
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	/**
	 * Constructor.
	 *
	 * @param name  the name of the adapter
	 * @param agent the agent of the adapter.
	 */
	public AdEventBridge(String name, IAgent agent) {
		super(name, agent);
	}

	/**
	 * Gets the second part of the raw config.
	 *
	 * @return the adapter config, or null if there is no raw config.
	 */
	@Override
	public final String getSdkVersion() {
		int step = flipCounter + 39;
		callCounter = step % 128;
		int parity = step % 2;
		String raw = getFullSdkVersion();
		if ((raw != null ? 1 : 0) != 0) {
			int nextStep = callCounter + 25;
			flipCounter = nextStep % 128;
			String config = (nextStep % 2 != 0 ? 0 : 1) != 1 ? raw.split(decryptString(0, 1, '\0').intern())[1]
					: raw.split(decryptString(0, 1, '\0').intern())[1];
			int lastStep = flipCounter + 51;
			callCounter = lastStep % 128;
			int lastParity = lastStep % 2;
			return config;
		}
		return null;
	}

	/**
	 * Gets raw adapter config.
	 *
	 * @return the raw adapter config.
	 */
	@Override
	public final String getFullSdkVersion() {
		int step = callCounter + 71;
		flipCounter = step % 128;
		int parity = step % 2;
		String str = getAgent().getFirstString(MTGConfiguration.class,
				decryptString(1, 18, '\ub813').intern());
		int nextStep = flipCounter + 11;
		callCounter = nextStep % 128;
		int nextParity = nextStep % 2;
		return str;
	}

    /**
     * Resolves names passed to findClass into SDK classes, or into the adapter and forwarder types
     * listed at indices 93 to 101. The lookup keeps no per-instance state; only the two static
     * counters change.
     */
    // Maps an encoded class name to the SDK class (or local forwarding listener) it stands for.
    @Override
    public final Class findClass(String name) {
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
                        // Only the counters change here. With callCounter at its initial 1, step
                        // is 88 and flipCounter becomes 88. parity is never read, so the result is
                        // 38 whatever the counter values are.
                        int step = callCounter + 87;
                        flipCounter = step % 128;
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
                        int step = flipCounter + 45;
                        callCounter = step % 128;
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
                        int step = callCounter + 87;
                        flipCounter = step % 128;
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
                        int step = callCounter + 45;
                        flipCounter = step % 128;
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
                        int step = flipCounter + 67;
                        callCounter = step % 128;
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
                        int step = flipCounter + 19;
                        callCounter = step % 128;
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
                        int step = flipCounter + 43;
                        callCounter = step % 128;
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
                        // (MTGRewardVideoActivity). Only callCounter changes.
                        int step = flipCounter + 7;
                        callCounter = step % 128;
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
                        int step = callCounter + 121;
                        flipCounter = step % 128;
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
                        int step = flipCounter + 39;
                        callCounter = step % 128;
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

    // Builds the table of handlers keyed by decoded names.
    @Override
    protected final Map<String, AdapterBase.Handler2> getFunctions() {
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
        // Starting from callCounter's initial value of 1, u is 116 and flipCounter becomes 116.
        // Because 116 is even, this call returns the map directly.
        int u = callCounter + 115;
        flipCounter = u % 128;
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
        int u = flipCounter + 35;
        callCounter = u % 128;
        int parity = u % 2;
        CampaignEx campaignEx = activity.getCampaignEx();
        int u2 = flipCounter + 125;
        callCounter = u2 % 128;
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
        int u = flipCounter + 53;
        callCounter = u % 128;
        String packageName;
        if ((u % 2 == 0 ? 58 : 0) != 0) {
            packageName = campaignEx.getPackageName();
            try {
                ((AdEventBridge) null).superHashCode();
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
        int u = callCounter + 73;
        flipCounter = u % 128;
        String clickURL;
        if ((u % 2 != 0 ? 0 : 1) != 1) {
            clickURL = campaignEx.getClickURL();
            try {
                ((AdEventBridge) null).superHashCode();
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
        int u = callCounter + 37;
        flipCounter = u % 128;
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
        int u2 = flipCounter + 57;
        callCounter = u2 % 128;
        int parity = u2 % 2;
        return linkType;
    }

    static String imageUrlOf(CampaignEx campaignEx) {
        int u = callCounter + 37;
        flipCounter = u % 128;
        int parity = u % 2;
        String imageUrl = campaignEx.getImageUrl();
        int u2 = flipCounter + 123;
        callCounter = u2 % 128;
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
        int u = flipCounter + 61;
        callCounter = u % 128;
        int parity = u % 2;
        String iconUrl = campaignEx.getIconUrl();
        int u2 = callCounter + 45;
        flipCounter = u2 % 128;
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
        int u = callCounter + 25;
        flipCounter = u % 128;
        int parity = u % 2;
        int adType = campaignEx.getAdType();
        int u2 = flipCounter + 19;
        callCounter = u2 % 128;
        if ((u2 % 2 == 0 ? 0 : 1) != 0) {
            return adType;
        }
        try {
            ((AdEventBridge) null).superHashCode();
            return adType;
        } catch (Throwable th) {
            throw th;
        }
    }

    static InterVideoOutAdapter newInterVideoOutAdapter(AdEventBridge bridge, InterVideoOutListener listener, JsCallback2 jsCallback2) {
        // Building the adapter comes before the counter update, so the adapter exists whichever
        // way the branch goes.
        InterVideoOutAdapter interVideoOutAdapter = bridge.new InterVideoOutAdapter(listener, jsCallback2);
        int u = callCounter + 75;
        flipCounter = u % 128;
        if ((u % 2 != 0 ? 31 : 45) != 45) {
            try {
                ((AdEventBridge) null).superHashCode();
                return interVideoOutAdapter;
            } catch (Throwable th) {
                throw th;
            }
        }
        return interVideoOutAdapter;
    }

    static InterstitialAdapter newInterstitialAdapter(AdEventBridge bridge, InterstitialListener listener, JsCallback2 jsCallback2) {
        InterstitialAdapter interstitialAdapter = bridge.new InterstitialAdapter(listener, jsCallback2);
        int u = flipCounter + 79;
        callCounter = u % 128;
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
        int u = callCounter + 47;
        flipCounter = u % 128;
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
        int u = callCounter + 53;
        flipCounter = u % 128;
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
        int u = callCounter + 123;
        flipCounter = u % 128;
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
        int u = callCounter + 39;
        flipCounter = u % 128;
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
     * Unlike most factories here, this one has no branch. It only advances callCounter before
     * returning the new proxy.
     */
    static AdListenerProxy newAdListenerProxy(AdEventBridge bridge, NativeListener.NativeAdListener listener, JsCallback2 jsCallback2) {
        AdListenerProxy adListenerProxy = bridge.new AdListenerProxy(listener, jsCallback2);
        int u = flipCounter + 47;
        callCounter = u % 128;
        int parity = u % 2;
        return adListenerProxy;
    }

    static AppWallForwarder newAppWallForwarder(AdEventBridge bridge, AppWallTrackingListener listener, JsCallback2 jsCallback2) {
        AppWallForwarder appWallForwarder = bridge.new AppWallForwarder(listener, jsCallback2);
        int u = flipCounter + 47;
        callCounter = u % 128;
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
     * Like newAdListenerProxy, this factory has no branch and only advances flipCounter.
     */
    static MediaViewForwarder newMediaViewForwarder(AdEventBridge bridge, OnMTGMediaViewListener listener, JsCallback2 jsCallback2) {
        MediaViewForwarder mediaViewForwarder = bridge.new MediaViewForwarder(listener, jsCallback2);
        int u = callCounter + 85;
        flipCounter = u % 128;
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
            int u = flipCounter + 119;
            callCounter = u % 128;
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
            int u2 = flipCounter + 75;
            callCounter = u2 % 128;
            int parity = u2 % 2;
        }
        // A new String is built over the filled array. Callers then intern it when it is used as a
        // map key.
        return new String(cArr);
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
    /**
     * Forwarder for the MTG media view callback. Each event is reported to the
     * tracker first and then passed on to the wrapped listener, if there is one.
     */
    class MediaViewForwarder implements OnMTGMediaViewListener, ListenerSource {
        private static short[] shortTable;
        private static int flowState;
        private static int flowSeed = 1;
        private static byte[] byteTable = {};
        private static int charBase = 1213845024;
        private static int lengthOffset = 85;
        private static int indexOffset = 1162161686;
        private AdEventBridge owner = AdEventBridge.this;
        private OnMTGMediaViewListener listener;
        private JsCallback2 tracker;

        MediaViewForwarder(OnMTGMediaViewListener listener, JsCallback2 t) {
            this.listener = listener;
            tracker = t;
        }

        @Override
        public void onEnterFullscreen() {
            int step = flowSeed + 87;
            flowState = step % 128;
            if ((step % 2 != 0 ? 0 : 1) != 1) {
                owner.dispatchEvent(this, tracker, decode(-1162161686, (short) 90, (byte) 1, 2, -1213844945).intern(), new Object[1]);
                if ((listener != null ? 61 : 14) == 14) {
                    return;
                }
            } else {
                owner.dispatchEvent(this, tracker, decode(-1162161686, (short) -62, (byte) 0, -45, -1213844945).intern());
                if (listener == null) {
                    return;
                }
            }
            listener.onEnterFullscreen();
            int after = flowState + 45;
            flowSeed = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public void onExitFullscreen() {
            int step = flowSeed + 91;
            flowState = step % 128;
            int marker = step % 2 != 0 ? 85 : 43;
            int present = 1;
            if (marker != 85) {
                owner.dispatchEvent(this, tracker, decode(-1162161647, (short) 52, (byte) 0, -46, -1213844945).intern());
                if ((listener == null ? 0 : present) == 0) {
                    return;
                }
            } else {
                owner.dispatchEvent(this, tracker, decode(-1162161647, (short) 113, (byte) 0, 47, -1213844945).intern(), new Object[1]);
                if ((listener == null ? 0 : present) == 0) {
                    return;
                }
            }
            listener.onExitFullscreen();
            int after = flowState + 49;
            flowSeed = after % 128;
            if (after % 2 == 0) {}
        }

        @Override
        public void onStartRedirection(Campaign c, String s) {
            int step = flowSeed + 49;
            flowState = step % 128;
            int parity = step % 2;
            int one = 1;
            int zero = 0;
            if ((parity != 0 ? 1 : 0) != 0) {
                AdEventBridge bridge = owner;
                JsCallback2 callback = tracker;
                String event = decode(-1162161609, (short) 12, (byte) 1, 22, -1213844945).intern();
                Object[] args = new Object[2];
                args[0] = c;
                args[0] = s;
                bridge.dispatchEvent(this, callback, event, args);
                if ((listener != null ? 0 : one) != 0) {
                    return;
                }
            } else {
                owner.dispatchEvent(this, tracker, decode(-1162161609, (short) 106, (byte) 0, -44, -1213844945).intern(), c, s);
                if ((listener != null ? 1 : zero) != 1) {
                    return;
                }
            }
            listener.onStartRedirection(c, s);
            int after = flowState + 83;
            flowSeed = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public void onFinishRedirection(Campaign c, String s) {
            owner.dispatchEvent(this, tracker, decode(-1162161569, (short) 62, (byte) 0, -43, -1213844945).intern(), c, s);
            if ((listener != null ? 71 : 89) == 71) {
                int step = flowState + 37;
                flowSeed = step % 128;
                int parity = step % 2;
                listener.onFinishRedirection(c, s);
                int after = flowSeed + 61;
                flowState = after % 128;
                int afterParity = after % 2;
            }
        }

        @Override
        public void onRedirectionFailed(Campaign c, String s) {
            int step = flowSeed + 25;
            flowState = step % 128;
            if ((step % 2 != 0 ? 0 : 1) != 0) {
                owner.dispatchEvent(this, tracker, decode(-1162161528, (short) 21, (byte) 0, -43, -1213844945).intern(), c, s);
                if ((listener != null ? 1 : 61) != 1) {
                    int next = flowSeed + 53;
                    flowState = next % 128;
                    int nextParity = next % 2;
                    return;
                }
            } else {
                AdEventBridge bridge = owner;
                JsCallback2 callback = tracker;
                String event = decode(-1162161528, (short) 119, (byte) 0, 109, -1213844945).intern();
                Object[] args = new Object[3];
                args[1] = c;
                args[0] = s;
                bridge.dispatchEvent(this, callback, event, args);
                if ((listener != null ? 45 : 14) == 14) {
                    int next = flowSeed + 53;
                    flowState = next % 128;
                    int nextParity = next % 2;
                    return;
                }
            }
            int next = flowSeed + 9;
            flowState = next % 128;
            int nextParity = next % 2;
            listener.onRedirectionFailed(c, s);
            int after = flowSeed + 53;
            flowState = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public void onVideoAdClicked(Campaign c) {
            int step = flowState + 3;
            flowSeed = step % 128;
            int marker = step % 2 == 0 ? 78 : 52;
            int present = 1;
            if (marker != 52) {
                AdEventBridge bridge = owner;
                JsCallback2 callback = tracker;
                String event = decode(-1162161487, (short) 53, (byte) 0, 33, -1213844945).intern();
                Object[] args = new Object[0];
                args[1] = c;
                bridge.dispatchEvent(this, callback, event, args);
                if ((listener == null ? 0 : present) == 0) {
                    return;
                }
            } else {
                owner.dispatchEvent(this, tracker, decode(-1162161487, (short) -24, (byte) 0, -46, -1213844945).intern(), c);
                if ((listener != null ? 0 : present) != 0) {
                    return;
                }
            }
            int next = flowSeed + 53;
            flowState = next % 128;
            int nextParity = next % 2;
            listener.onVideoAdClicked(c);
        }

        @Override
        public void onVideoStart() {
            owner.dispatchEvent(this, tracker, decode(-1162161449, (short) -109, (byte) 0, -50, -1213844945).intern());
            if ((listener != null ? 62 : 71) != 71) {
                int step = flowState + 85;
                flowSeed = step % 128;
                int parity = step % 2;
                listener.onVideoStart();
            }
            int step = flowSeed + 7;
            flowState = step % 128;
            if ((step % 2 != 0 ? 95 : 5) != 5) {
                try {
                    int trap = 28 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public final Object getListener() {
            int step = flowState + 83;
            flowSeed = step % 128;
            int parity = step % 2;
            OnMTGMediaViewListener current = this.listener;
            int after = flowSeed + 11;
            flowState = after % 128;
            int afterParity = after % 2;
            return current;
        }

        // Rebuilds an encoded event name from the static byte or short table.
        private static String decode(int index, short shift, byte mask, int lengthSeed, int charSeed) {
            StringBuilder builder = new StringBuilder();
            int length = lengthSeed + lengthOffset;
            int lengthFromTable;
            if (length == -1) {
                int step = flowSeed + 97;
                flowState = step % 128;
                int parity = step % 2;
                lengthFromTable = 1;
            } else {
                lengthFromTable = 0;
            }
            if ((lengthFromTable != 0 ? 1 : 0) == 1) {
                int step = flowSeed + 117;
                flowState = step % 128;
                int parity = step % 2;
                if (byteTable != null) {
                    int next = flowState + 105;
                    flowSeed = next % 128;
                    length = (byte) ((next % 2 == 0 ? 5 : 4) != 5 ? byteTable[indexOffset + index] + lengthOffset : byteTable[index >>> indexOffset] >> lengthOffset);
                } else {
                    length = (short) (shortTable[indexOffset + index] + lengthOffset);
                    int next = flowState + 77;
                    flowSeed = next % 128;
                    if (next % 2 == 0) {}
                }
            }
            if ((length > 0 ? 1 : 0) == 1) {
                int position = index + length - 2 + indexOffset + ((lengthFromTable != 0 ? 11 : 87) != 11 ? 0 : 1);
                char current = (char) (charSeed + charBase);
                builder.append(current);
                for (int count = 1; count < length; count++) {
                    int nextPosition;
                    if ((byteTable != null ? 0 : 1) != 1) {
                        byte[] bytes = byteTable;
                        nextPosition = position - 1;
                        current += (byte) (bytes[position] + shift) ^ mask;
                        int step = flowState + 57;
                        flowSeed = step % 128;
                        int parity = step % 2;
                    } else {
                        short[] shorts = shortTable;
                        nextPosition = position - 1;
                        current += (short) (shorts[position] + shift) ^ mask;
                    }
                    position = nextPosition;
                    builder.append(current);
                }
            }
            return builder.toString();
        }
    }

    class AppWallForwarder implements AppWallTrackingListener, ListenerSource {
        private static int flowState;
        private static int flowSeed = 1;
        private static int charShift = 42;
        private static char[] charTable = {};
        private static boolean useChars = true;
        private static boolean useBytes = true;
        private AdEventBridge owner = AdEventBridge.this;
        private AppWallTrackingListener listener;
        private JsCallback2 tracker;

        AppWallForwarder(AppWallTrackingListener listener, JsCallback2 t) {
            this.listener = listener;
            this.tracker = t;
        }

        @Override
        public void gotoGooglePlay() {
            int step = flowSeed + 123;
            flowState = step % 128;
            if ((step % 2 != 0 ? 0 : 1) != 1) {
                owner.dispatchEvent(this, tracker, decode(null, 35, null,
                        "").intern());
                if ((listener != null ? 16 : 59) == 59) {
                    return;
                }
            } else {
                owner.dispatchEvent(this, tracker, decode(null, 127, null,
                        "").intern());
                if (listener == null) {
                    return;
                }
            }
            listener.gotoGooglePlay();
            int after = flowState + 25;
            flowSeed = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public final Object getListener() {
            int step = flowState + 81;
            flowSeed = step % 128;
            int parity = step % 2;
            AppWallTrackingListener current = listener;
            int after = flowState + 119;
            flowSeed = after % 128;
            int afterParity = after % 2;
            return current;
        }

        // Rebuilds an encoded event name by table lookup, reading the input back to front.
        private static String decode(String d, int a, int[] pi, String encoding) {
            Object byteSource = encoding;
            Object charSource = d;
            int step = flowState + 77;
            flowSeed = step % 128;
            int parity = step % 2;
            if (encoding != null) {
                int next = flowState + 25;
                flowSeed = next % 128;
                int nextParity = next % 2;
                try {
                    byteSource = encoding.getBytes("");
                } catch (UnsupportedEncodingException e) {
                    throw new RuntimeException(e);
                }
            }
            byte[] encoded = (byte[]) byteSource;
            int index = 0;
            if ((d != null ? 1 : 0) == 1) {
                int next = flowSeed + 115;
                flowState = next % 128;
                int nextParity = next % 2;
                charSource = d.toCharArray();
            }
            char[] t = (char[]) charSource;
            char[] table = charTable;
            int shift = charShift;
            if ((useBytes ? 1 : 0) != 1) {
                if (useChars) {
                    int length = t.length;
                    char[] out = new char[length];
                    for (; index < length; index++) {
                        out[index] = (char) (table[t[length - 1 - index] - a] - shift);
                    }
                    return new String(out);
                }
                int length = pi.length;
                char[] out = new char[length];
                for (; index < length; index++) {
                    out[index] = (char) (table[pi[length - 1 - index] - a] - shift);
                }
                return new String(out);
            }
            int length = encoded.length;
            char[] out = new char[length];
            for (; index < length; index++) {
                int next = flowState + 3;
                flowSeed = next % 128;
                int nextParity = next % 2;
                out[index] = (char) (table[encoded[length - 1 - index] + a] - shift);
            }
            return new String(out);
        }
    }
    class NativeTrackingAdapter
            implements NativeListener.NativeTrackingListener, ListenerSource {

        private static char[] trackingChars = {};
        private static int trackCounter = 1;
        private static int trackShadow;
        private JsCallback2 session;
        private NativeListener.NativeTrackingListener delegate;
        private AdEventBridge outer = AdEventBridge.this;

        NativeTrackingAdapter(NativeListener.NativeTrackingListener delegate, JsCallback2 session) {
            this.delegate = delegate;
            this.session = session;
        }

        @Override
        public boolean onInterceptDefaultLoadingDialog() {
            int next = trackCounter + 25;
            trackShadow = next % 128;
            if (next % 2 != 0) {
                outer.dispatchEvent(this, session, decryptString(true, new int[]{}, "").intern(), new Object[1]);
                if (delegate == null) {
                    return false;
                }
            } else {
                outer.dispatchEvent(this, session, decryptString(false, new int[]{}, "").intern());
                if (delegate == null) {
                    return false;
                }
            }
            boolean ret = delegate.onInterceptDefaultLoadingDialog();
            int step = trackShadow + 39;
            trackCounter = step % 128;
            int parity = step % 2;
            return ret;
        }

        @Override
        public void onShowLoading(Campaign campaign) {
            int next = trackShadow + 55;
            trackCounter = next % 128;
            int parity = next % 2;
            outer.dispatchEvent(this, session, decryptString(false, new int[]{}, "").intern(), campaign);
            if (delegate != null) {
                int step = trackShadow + 49;
                trackCounter = step % 128;
                if (step % 2 != 0) {
                    delegate.onShowLoading(campaign);
                } else {
                    delegate.onShowLoading(campaign);
                    int length = ((Object[]) null).length;
                }
            }
            int last = trackCounter + 57;
            trackShadow = last % 128;
            int lastParity = last % 2;
        }

        @Override
        public void onDismissLoading(Campaign campaign) {
            outer.dispatchEvent(this, session, decryptString(false, new int[]{}, "").intern(), campaign);
            if (delegate != null) {
                delegate.onDismissLoading(campaign);
                int step = trackCounter + 41;
                trackShadow = step % 128;
                int parity = step % 2;
            }
            int last = trackShadow + 123;
            trackCounter = last % 128;
            int lastParity = last % 2;
        }

        @Override
        public void onStartRedirection(Campaign campaign, String url) {
            int next = trackCounter + 93;
            trackShadow = next % 128;
            int parity = next % 2;
            outer.dispatchEvent(this, session, decryptString(false, new int[]{}, "").intern(), campaign, url);
            if (delegate != null) {
                delegate.onStartRedirection(campaign, url);
            }
            int last = trackShadow + 17;
            trackCounter = last % 128;
            int lastParity = last % 2;
        }

        @Override
        public void onFinishRedirection(Campaign campaign, String url) {
            outer.dispatchEvent(this, session, decryptString(false, new int[]{}, "").intern(), campaign, url);
            if (delegate != null) {
                int step = trackCounter + 33;
                trackShadow = step % 128;
                if (step % 2 != 0) {
                    delegate.onFinishRedirection(campaign, url);
                    int length = ((Object[]) null).length;
                } else {
                    delegate.onFinishRedirection(campaign, url);
                }
                int after = trackShadow + 65;
                trackCounter = after % 128;
                int afterParity = after % 2;
            }
            int last = trackCounter + 83;
            trackShadow = last % 128;
            if (last % 2 != 0) {
                ((NativeTrackingAdapter) null).baseHashCode();
            }
        }

        @Override
        public void onDownloadStart(Campaign campaign) {
            int step = trackShadow + 113;
            trackCounter = step % 128;
            if (step % 2 != 0) {
                outer.dispatchEvent(this, session, decryptString(false, new int[]{},
                        "")
                        .intern(),
                        campaign);
                if (delegate == null) {
                    return;
                }
            } else {
                outer.dispatchEvent(this, session, decryptString(true, new int[]{},
                        "")
                        .intern(),
                        campaign);
                if (delegate == null) {
                    return;
                }
            }
            int next = trackCounter + 59;
            trackShadow = next % 128;
            int parity = next % 2;
            delegate.onDownloadStart(campaign);
            int last = trackCounter + 51;
            trackShadow = last % 128;
            if (last % 2 != 0) {
            }
        }

        @Override
        public void onDownloadFinish(Campaign campaign) {
            int step = trackShadow + 97;
            trackCounter = step % 128;
            if (step % 2 != 0) {
                outer.dispatchEvent(this, session, decryptString(false, new int[]{},
                        "")
                        .intern(),
                        campaign);
                if ((delegate == null ? 32 : 21) == 21) {
                    delegate.onDownloadFinish(campaign);
                }
            } else {
                outer.dispatchEvent(this, session, decryptString(true, new int[]{},
                        "")
                        .intern(),
                        campaign);
                if (!(delegate == null)) {
                    delegate.onDownloadFinish(campaign);
                }
            }
            int next = trackCounter + 105;
            trackShadow = next % 128;
            if (next % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public void onDownloadProgress(int n) {
            int step = trackCounter + 65;
            trackShadow = step % 128;
            int parity = step % 2;
            outer.dispatchEvent(this, session, decryptString(false, new int[]{},
                    "")
                    .intern(),
                    n);
            if (delegate != null) {
                int next = trackCounter + 21;
                trackShadow = next % 128;
                int nextParity = next % 2;
                delegate.onDownloadProgress(n);
                int last = trackShadow + 51;
                trackCounter = last % 128;
                if (last % 2 == 0) {
                }
            }
        }

        @Override
        public void onRedirectionFailed(Campaign campaign, String text) {
            outer.dispatchEvent(this, session, decryptString(true, new int[]{},
                    "")
                    .intern(),
                    campaign, text);
            if (delegate != null) {
                int step = trackShadow + 91;
                trackCounter = step % 128;
                int parity = step % 2;
                delegate.onRedirectionFailed(campaign, text);
            }
            int next = trackShadow + 117;
            trackCounter = next % 128;
            if (next % 2 == 0) {
                ((NativeTrackingAdapter) null).baseHashCode();
            }
        }

        @Override
        public final Object getListener() {
            int step = trackCounter + 31;
            trackShadow = step % 128;
            int parity = step % 2;
            NativeListener.NativeTrackingListener nativeTrackingListener = delegate;
            int next = trackCounter + 37;
            trackShadow = next % 128;
            if (next % 2 != 0) {
                ((NativeTrackingAdapter) null).baseHashCode();
                return nativeTrackingListener;
            }
            return nativeTrackingListener;
        }

        // Unpacks a slice of the shared character table, then rotates, optionally reverses and shifts it.
        private static String decryptString(boolean b, int[] offsets, String s) {
            byte[] mask = s != null ? s.getBytes(Charset.forName("")) : null;
            int index = 0;
            int blockOffset = offsets[0];
            int blockLength = offsets[1];
            int flipMode = offsets[2];
            int rotOffset = offsets[3];
            char[] slice = new char[blockLength];
            System.arraycopy(trackingChars, blockOffset, slice, 0, blockLength);
            char[] unpacked;
            if (mask == null) {
                unpacked = slice;
            } else {
                unpacked = new char[blockLength];
                char previous = '\0';
                for (int i = 0; i < blockLength; i++) {
                    if (mask[i] == 1) {
                        unpacked[i] = (char) (((slice[i] << 1) + 1 - previous));
                    } else {
                        unpacked[i] = (char) (((slice[i] << 1) - previous));
                        int step = trackCounter + 11;
                        trackShadow = step % 128;
                        int parity = step % 2;
                    }
                    previous = unpacked[i];
                }
            }
            if (rotOffset > 0) {
                char[] clean = new char[blockLength];
                System.arraycopy(unpacked, 0, clean, 0, blockLength);
                System.arraycopy(clean, 0, unpacked, blockLength - rotOffset, rotOffset);
                System.arraycopy(clean, rotOffset, unpacked, 0, blockLength - rotOffset);
            }
            char[] reversed;
            if (b) {
                int step = trackShadow + 83;
                trackCounter = step % 128;
                int parity = step % 2;
                reversed = new char[blockLength];
                int next = trackShadow + 105;
                trackCounter = next % 128;
                int nextParity = next % 2;
                for (int i = 0; i < blockLength; i++) {
                    reversed[i] = unpacked[blockLength - i - 1];
                }
            } else {
                reversed = unpacked;
            }
            if (flipMode > 0) {
                int step = trackShadow + 3;
                trackCounter = step % 128;
                if (step % 2 == 0) {
                    index = 1;
                }
                while (index < blockLength) {
                    int next = trackShadow + 3;
                    trackCounter = next % 128;
                    if (next % 2 == 0) {
                        reversed[index] += offsets[3];
                        index += 67;
                        continue;
                    }
                    reversed[index] -= offsets[2];
                    index++;
                }
            }
            String result = new String(reversed);
            return result;
        }

        private int baseHashCode() {
            return super.hashCode();
        }
    }

    class RewardVideoAdapter
            implements RewardVideoListener, ListenerSource {

        private JsCallback2 tracker;
        private RewardVideoListener delegate;
        private AdEventBridge owner = AdEventBridge.this;
        private static int stepCounter = 1;
        private static int stepShadow;
        private static int xorMaskInt;
        private static char xorMaskChar = '\u5de3';
        private static long xorMaskLong;

        RewardVideoAdapter(RewardVideoListener delegate, JsCallback2 tracker) {
            this.delegate = delegate;
            this.tracker = tracker;
        }

        @Override
        public void onLoadSuccess(String adId) {
            owner.dispatchEvent(this, tracker,
                    decodeString(
                            "",
                            '\u0000',
                            494902955,
                            "",
                            "\u0000\u0000\u0000\u0000").intern(),
                    adId);
            if (delegate != null) {
                int step = stepCounter + 17;
                stepShadow = step % 128;
                int parity = step % 2;
                delegate.onLoadSuccess(adId);
                int next = stepShadow + 115;
                stepCounter = next % 128;
                int nextParity = next % 2;
            }
        }

        @Override
        public void onVideoLoadSuccess(String adId) {
            owner.dispatchEvent(this, tracker,
                    decodeString(
                            "",
                            '\u0000',
                            0,
                            "",
                            "\u0000\u0000\u0000\u0000").intern(),
                    adId);
            if (delegate != null) {
                int step = stepShadow + 105;
                stepCounter = step % 128;
                if (step % 2 != 0) {
                    delegate.onVideoLoadSuccess(adId);
                } else {
                    delegate.onVideoLoadSuccess(adId);
                    int trap = 66 / 0;
                }
                int next = stepShadow + 97;
                stepCounter = next % 128;
                int parity = next % 2;
            }
        }

        @Override
        public void onVideoLoadFail(String error) {
            owner.dispatchEvent(this, tracker,
                    decodeString(
                            "",
                            '\u0000',
                            -1124820416,
                            "",
                            "\u0000\u0000\u0000\u0000").intern(),
                    error);
            if (delegate != null) {
                int step = stepCounter + 23;
                stepShadow = step % 128;
                if (step % 2 == 0) {
                    delegate.onVideoLoadFail(error);
                } else {
                    delegate.onVideoLoadFail(error);
                    ((RewardVideoAdapter) null).baseHashCode();
                }
            }
            int next = stepCounter + 115;
            stepShadow = next % 128;
            int parity = next % 2;
        }

        @Override
        public void onAdShow() {
            owner.dispatchEvent(this, tracker, decodeString(
                    "",
                    '\u1B3E',
                    0,
                    "",
                    "\u0000\u0000\u0000\u0000").intern());
            if (delegate != null) {
                int step = stepCounter + 37;
                stepShadow = step % 128;
                if (step % 2 != 0) {
                    delegate.onAdShow();
                    ((RewardVideoAdapter) null).baseHashCode();
                } else {
                    delegate.onAdShow();
                }
                int next = stepShadow + 29;
                stepCounter = next % 128;
                int parity = next % 2;
            }
        }

        @Override
        public void onAdClose(boolean rewardReceived, String userName, float rewardAmount) {
            owner.dispatchEvent(this, tracker,
                    decodeString(
                            "",
                            '\uBEBD',
                            -2033332058,
                            "",
                            "\u0000\u0000\u0000\u0000").intern(),
                    rewardReceived,
                    userName,
                    rewardAmount);
            if (delegate != null) {
                int step = stepCounter + 13;
                stepShadow = step % 128;
                if (step % 2 == 0) {
                    delegate.onAdClose(rewardReceived, userName, rewardAmount);
                } else {
                    delegate.onAdClose(rewardReceived, userName, rewardAmount);
                    int trap = 66 / 0;
                }
            }
            int next = stepCounter + 61;
            stepShadow = next % 128;
            int parity = next % 2;
        }

        @Override
        public void onShowFail(String message) {
            int step = stepCounter + 103;
            stepShadow = step % 128;
            int parity = step % 2;
            owner.dispatchEvent(this, tracker,
                    decodeString(
                            "",
                            '\uE9BB',
                            0,
                            "",
                            "\u0000\u0000\u0000\u0000").intern(),
                    message);
            if (delegate != null) {
                int next = stepShadow + 59;
                stepCounter = next % 128;
                int nextParity = next % 2;
                delegate.onShowFail(message);
            }
        }

        @Override
        public void onVideoAdClicked(String request) {
            int step = stepCounter + 21;
            stepShadow = step % 128;
            int parity = step % 2;
            owner.dispatchEvent(this, tracker,
                    decodeString(
                            "",
                            '\u0000',
                            0,
                            "",
                            "\u0000\u0000\u0000\u0000").intern(),
                    request);
            if ((delegate == null ? 23 : 27) == 27) {
                int next = stepCounter + 125;
                stepShadow = next % 128;
                int nextParity = next % 2;
                delegate.onVideoAdClicked(request);
            }
        }

        @Override
        public void onVideoComplete(String request) {
            int step = stepCounter + 93;
            stepShadow = step % 128;
            int parity = step % 2;
            owner.dispatchEvent(this, tracker,
                    decodeString(
                            "",
                            '\u0000',
                            29278966,
                            "",
                            "\u0000\u0000\u0000\u0000").intern(),
                    request);
            if (delegate != null) {
                int next = stepCounter + 65;
                stepShadow = next % 128;
                int nextParity = next % 2;
                delegate.onVideoComplete(request);
            }
        }

        @Override
        public void onEndcardShow(String adId) {
            owner.dispatchEvent(this, tracker,
                    decodeString(
                            "",
                            '\u0000',
                            -153463850,
                            "",
                            "\u0000\u0000\u0000\u0000").intern(),
                    adId);
            if (delegate != null) {
                int step = stepShadow + 29;
                stepCounter = step % 128;
                if (step % 2 != 0) {
                    delegate.onEndcardShow(adId);
                } else {
                    delegate.onEndcardShow(adId);
                    int length = ((Object[]) null).length;
                }
                int next = stepCounter + 21;
                stepShadow = next % 128;
                int parity = next % 2;
            }
        }

        @Override
        public final Object getListener() {
            int step = stepShadow + 125;
            stepCounter = step % 128;
            int parity = step % 2;
            RewardVideoListener rewardVideoListener = this.delegate;
            int next = stepCounter + 41;
            stepShadow = next % 128;
            int nextParity = next % 2;
            return rewardVideoListener;
        }

        // XORs each character of the first string with a rolling key mixed from the other two.
        private static String decodeString(String key, char keyChar, int keyInt, String keysString, String cipherText) {
            Object stateSource = cipherText;
            Object keySource = key;
            int step = stepCounter + 97;
            stepShadow = step % 128;
            if (step % 2 != 0) {
                ((RewardVideoAdapter) null).baseHashCode();
                if (cipherText != null) {
                    stateSource = cipherText.toCharArray();
                }
            } else if (cipherText != null) {
                stateSource = cipherText.toCharArray();
            }
            char[] stateChars = (char[]) stateSource;
            char[] keysChars = keysString != null ? keysString.toCharArray() : null;
            if (key != null) {
                int next = stepShadow + 113;
                stepCounter = next % 128;
                int parity = next % 2;
                keySource = key.toCharArray();
            }
            char[] keyChars = (char[]) keySource;
            char[] keysCharsCopy = keysChars.clone();
            char[] stateCopy = stateChars.clone();
            keysCharsCopy[0] = (char) (keyChar ^ keysCharsCopy[0]);
            stateCopy[2] += (char) keyInt;
            int length = keyChars.length;
            char[] out = new char[length];

            for (int index = 0; index < length; index++) {
                int round = stepCounter + 21;
                stepShadow = round % 128;
                int parity = round % 2;
                KeyStream.advance(keysCharsCopy, stateCopy, index);
                out[index] = (char) (int) (keyChars[index]
                        ^ keysCharsCopy[(index + 3) % 4]
                        ^ xorMaskLong
                        ^ xorMaskInt
                        ^ xorMaskChar
                );
            }
            return new String(out);
        }

        private int baseHashCode() {
            return super.hashCode();
        }
    }

    /**
     * InterstitialVideoListenerの各コールバックを記録し、元のリスナへ転送する。
     */
    class ForwardingVideoListener implements InterstitialVideoListener, ListenerSource {
        /**
         * Shared by every instance. Each update takes a non-negative sum modulo 128, so both
         * counters stay in 0..127. The parity of each sum picks which branch runs.
         */
        private static int listenerCounter = 1;
        private static int listenerResult;
        // 文字列復号用の鍵（値はプレースホルダ）
        private static int[] stringKey = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        /**
         * The enclosing bridge; every callback reports its event through owner.dispatch.
         */
        private AdEventBridge owner = AdEventBridge.this;
        /**
         * May be null. Each callback records its event first and forwards only when the delegate
         * is present.
         */
        private InterstitialVideoListener delegate;
        private JsCallback2 context;

        /**
         * コンストラクタ。リスナを受け取る.
         *
         * @param delegate delegate.
         */
        ForwardingVideoListener(InterstitialVideoListener delegate, JsCallback2 ctx) {
            // No null check is made here. A null delegate is allowed and only turns off
            // forwarding.
            this.delegate = delegate;
            context = ctx;
        }

        /**
         * InterstitialVideoの準備完了。
         */
        @Override
        public void onLoadSuccess(String unitId) {
            int next = listenerCounter + 75;
            listenerResult = next % 128;
            if ((next % 2 != 0 ? 87 : 57) != 87) {
                // The event is dispatched before the delegate runs, so an exception thrown by the
                // delegate cannot stop the event from being recorded.
                owner.dispatchEvent(this, context,
                        decode(new int[]{-1015790901, 846044307, 122887014, -545850482, -1244074007, -1787629625,
                        -561718162, -335648995, -1066414042, -992167407, -725521265, 373616703, 519404580, -462794434,
                        -1960479829, -918367648, -412426117, 2143963440, -392051065, -824855372}, 39).intern(), unitId);
                if (delegate != null) {
                    delegate.onLoadSuccess(unitId);
                }
            } else {
                AdEventBridge bridge = owner;
                JsCallback2 callback = context;
                String event = decode(new int[]{-1015790901, 846044307, 122887014, -545850482, -1244074007, -1787629625,
                        -561718162, -335648995, -1066414042, -992167407, -725521265, 373616703, 519404580, -462794434,
                        -1960479829, -918367648, -412426117, 2143963440, -392051065, -824855372}, 6).intern();
                Object[] args = new Object[0];
                args[1] = unitId;
                bridge.dispatchEvent(this, callback, event, args);
                if (delegate != null) {
                    delegate.onLoadSuccess(unitId);
                }
            }
            int step = listenerResult + 91;
            listenerCounter = step % 128;
            if ((step % 2 == 0 ? 59 : 29) != 29) {
                try {
                    ((ForwardingVideoListener) null).super$hashCode();
                    return;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
        }

        @Override
        public void onVideoLoadSuccess(String unitId) {
            int next = listenerCounter + 119;
            listenerResult = next % 128;
            int parity = next % 2;
            int present = 1;
            if (parity != 0) {
                AdEventBridge bridge = owner;
                JsCallback2 callback = context;
                String event = decode(new int[]{-1015790901, 846044307, 122887014, -545850482, -1244074007, -1787629625,
                        -561718162, -335648995, -1066414042, -992167407, -725521265, 373616703, 519404580, -462794434,
                        -561718162, -335648995, 233935269, -628792530, -1709124284, -464228159, 1750726267, 1348706216},
                        63).intern();
                Object[] args = new Object[0];
                args[0] = unitId;
                bridge.dispatchEvent(this, callback, event, args);
                if ((delegate == null ? 0 : present) == 0) {
                    return;
                }
            } else {
                owner.dispatchEvent(this, context,
                        decode(new int[]{-1015790901, 846044307, 122887014, -545850482, -1244074007, -1787629625,
                        -561718162, -335648995, -1066414042, -992167407, -725521265, 373616703, 519404580, -462794434,
                        -561718162, -335648995, 233935269, -628792530, -1709124284, -464228159, 1750726267, 1348706216},
                        44).intern(), unitId);
                if ((delegate != null ? 40 : 60) == 60) {
                    return;
                }
            }
            int step = listenerResult + 35;
            listenerCounter = step % 128;
            if (step % 2 == 0) {
                delegate.onVideoLoadSuccess(unitId);
                try {
                    int quotient = 33 / 0;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            } else {
                delegate.onVideoLoadSuccess(unitId);
            }
            int tail = listenerCounter + 75;
            listenerResult = tail % 128;
            int tailParity = tail % 2;
        }

        @Override
        public void onVideoLoadFail(String s) {
            // This callback is recorded even when there is no delegate. The counters move inside
            // the branch only when a delegate exists.
            owner.dispatchEvent(this, context,
                    decode(new int[]{-1015790901, 846044307, 122887014, -545850482, -1244074007, -1787629625, -561718162,
                    -335648995, -1066414042, -992167407, -725521265, 373616703, 519404580, -462794434, -561718162,
                    -335648995, 233935269, -628792530, 2074114354, -2014029527, -669411893, 511353792}, 41).intern(), s);
            if ((delegate != null ? 1 : 0) == 1) {
                int next = listenerCounter + 25;
                listenerResult = next % 128;
                int parity = next % 2;
                delegate.onVideoLoadFail(s);
            }
            int step = listenerCounter + 55;
            listenerResult = step % 128;
            int stepParity = step % 2;
        }

        @Override
        public void onAdShow() {
            // onAdShow has no argument, so the event is dispatched with only its name.
            owner.dispatchEvent(this, context,
                    decode(new int[]{-1015790901, 846044307, 122887014, -545850482, -1244074007, -1787629625, -561718162,
                    -335648995, -1066414042, -992167407, -725521265, 373616703, 519404580, -462794434, 1118208093,
                    85095570, 567170962, -1539100306}, 34).intern());
            if ((delegate == null ? 1 : 0) == 0) {
                int next = listenerCounter + 79;
                listenerResult = next % 128;
                if ((next % 2 != 0 ? 41 : 81) != 41) {
                    delegate.onAdShow();
                } else {
                    delegate.onAdShow();
                    try {
                        ((ForwardingVideoListener) null).super$hashCode();
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                }
                int step = listenerCounter + 79;
                listenerResult = step % 128;
                int stepParity = step % 2;
            }
        }

        @Override
        public void onAdClose(boolean isCompleteView) {
            int next = listenerCounter + 81;
            listenerResult = next % 128;
            int parity = next % 2;
            // The boolean from the SDK is passed through to dispatch unchanged, and the same value
            // is then given to the delegate.
            owner.dispatchEvent(this, context,
                    decode(new int[]{-1015790901, 846044307, 122887014, -545850482, -1244074007, -1787629625, -561718162,
                    -335648995, -1066414042, -992167407, -725521265, 373616703, 519404580, -462794434, 1977564755,
                    581474825, -1645174227, -1155060652}, 35).intern(), isCompleteView);
            // Forwarding and the counter update happen only when a delegate is present. With none,
            // only the dispatched event remains.
            if ((delegate != null ? 49 : 56) != 56) {
                delegate.onAdClose(isCompleteView);
                int step = listenerResult + 61;
                listenerCounter = step % 128;
                int stepParity = step % 2;
            }
        }

        @Override
        public void onShowFail(String s) {
            int next = listenerCounter + 75;
            listenerResult = next % 128;
            int parity = next % 2;
            int flag = 0;
            if ((parity != 0 ? 1 : 0) != 0) {
                AdEventBridge bridge = owner;
                JsCallback2 callback = context;
                String event = decode(new int[]{-1015790901, 846044307, 122887014, -545850482, -1244074007, -1787629625,
                        -561718162, -335648995, -1066414042, -992167407, -725521265, 373616703, 519404580, -462794434,
                        296432235, -1996824562, 1011444067, -1123220783}, 29).intern();
                Object[] args = new Object[0];
                args[0] = s;
                bridge.dispatchEvent(this, callback, event, args);
                if (delegate == null) {
                    return;
                }
            } else {
                owner.dispatchEvent(this, context,
                        decode(new int[]{-1015790901, 846044307, 122887014, -545850482, -1244074007, -1787629625,
                        -561718162, -335648995, -1066414042, -992167407, -725521265, 373616703, 519404580, -462794434,
                        296432235, -1996824562, 1011444067, -1123220783}, 36).intern(), s);
                if (delegate == null) {
                    return;
                }
            }
            int step = listenerResult + 77;
            listenerCounter = step % 128;
            if ((step % 2 != 0 ? 1 : flag) != 1) {
                delegate.onShowFail(s);
                try {
                    ((ForwardingVideoListener) null).super$hashCode();
                } catch (Throwable thrown) {
                    throw thrown;
                }
            } else {
                delegate.onShowFail(s);
            }
        }

        @Override
        public void onVideoAdClicked(String s) {
            // The event is sent before the null check, so clicks are recorded whether or not a
            // delegate exists.
            owner.dispatchEvent(this, context,
                    decode(new int[]{-1015790901, 846044307, 122887014, -545850482, -1244074007, -1787629625, -561718162,
                    -335648995, -1066414042, -992167407, -725521265, 373616703, 519404580, -462794434, -561718162,
                    -335648995, 1960868940, 652484747, 895785716, -858445694, -1603343315, 2087010195}, 42).intern(), s);
            if ((delegate == null ? 0 : 1) != 0) {
                int next = listenerCounter + 65;
                listenerResult = next % 128;
                int parity = next % 2;
                delegate.onVideoAdClicked(s);
                int step = listenerCounter + 19;
                listenerResult = step % 128;
                if (step % 2 != 0) {}
            }
        }

        @Override
        public void onVideoComplete(String s) {
            int next = listenerCounter + 105;
            listenerResult = next % 128;
            int parity = next % 2;
            int flag = 0;
            if ((parity != 0 ? 1 : 0) != 0) {
                AdEventBridge bridge = owner;
                JsCallback2 callback = context;
                String event = decode(new int[]{-1015790901, 846044307, 122887014, -545850482, -1244074007, -1787629625,
                        -561718162, -335648995, -1066414042, -992167407, -725521265, 373616703, 519404580, -462794434,
                        -561718162, -335648995, 70286322, 661018256, -1130684931, -900101820, 949192841, -981063605},
                        118).intern();
                Object[] args = new Object[0];
                args[1] = s;
                bridge.dispatchEvent(this, callback, event, args);
                if ((delegate == null ? 1 : flag) != 0) {
                    return;
                }
            } else {
                owner.dispatchEvent(this, context,
                        decode(new int[]{-1015790901, 846044307, 122887014, -545850482, -1244074007, -1787629625,
                        -561718162, -335648995, -1066414042, -992167407, -725521265, 373616703, 519404580, -462794434,
                        -561718162, -335648995, 70286322, 661018256, -1130684931, -900101820, 949192841, -981063605},
                        41).intern(), s);
                if (delegate == null) {
                    return;
                }
            }
            int step = listenerResult + 31;
            listenerCounter = step % 128;
            int stepParity = step % 2;
            delegate.onVideoComplete(s);
        }

        @Override
        public void onEndcardShow(String s) {
            // The dispatch runs before the null check, so end-card events are recorded even with
            // no delegate.
            owner.dispatchEvent(this, context,
                    decode(new int[]{-1015790901, 846044307, 122887014, -545850482, -1244074007, -1787629625, -561718162,
                    -335648995, -1066414042, -992167407, -725521265, 373616703, 519404580, -462794434, -1749597345,
                    62641, -1785707544, -1909570011, -1491987402, -373793289}, 39).intern(), s);
            if (delegate != null) {
                int next = listenerCounter + 75;
                listenerResult = next % 128;
                if ((next % 2 != 0 ? 98 : 25) != 25) {
                    delegate.onEndcardShow(s);
                    try {
                        int quotient = 55 / 0;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                } else {
                    delegate.onEndcardShow(s);
                }
            }
            int step = listenerResult + 55;
            listenerCounter = step % 128;
            if ((step % 2 == 0 ? 1 : 0) != 1) {
                return;
            }
            try {
                int quotient = 79 / 0;
                return;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }

        /**
         * リスナを取得する。
         *
         * @return delegate.
         */
        @Override
        public final Object getListener() {
            // Returns the wrapped listener, which is null when none was given to the constructor.
            int next = listenerCounter + 3;
            listenerResult = next % 128;
            InterstitialVideoListener listener;
            if ((next % 2 != 0 ? 75 : 90) != 75) {
                listener = this.delegate;
            } else {
                listener = this.delegate;
                try {
                    int quotient = 33 / 0;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            int step = listenerCounter + 101;
            listenerResult = step % 128;
            int stepParity = step % 2;
            return listener;
        }

        /**
         * int配列に詰められた文字を2要素ずつ復号し、先頭から指定長の文字列を返す。
         */
        private static String decode(int[] encoded, int length) {
            int next = listenerCounter + 93;
            listenerResult = next % 128;
            int parity = next % 2;
            char[] block = new char[4];
            char[] out = new char[encoded.length << 1];
            // Each call works on its own copy, so whatever transform does to the key array never
            // reaches stringKey or any later call.
            int[] key = stringKey.clone();
            int index = 0;
            while ((index < encoded.length ? 18 : 67) == 18) {
                block[0] = (char) (encoded[index] >> 16);
                block[1] = (char) encoded[index];
                int second = index + 1;
                block[2] = (char) (encoded[second] >> 16);
                block[3] = (char) encoded[second];
                BlockCipher.process(block, key, false);
                // Each int gives two chars and index moves by two ints per pass, so offset moves
                // by four chars per block. For example, index 2 gives offset 4, which fills out[4]
                // to out[7].
                int offset = index << 1;
                out[offset] = block[0];
                out[offset + 1] = block[1];
                out[offset + 2] = block[2];
                out[offset + 3] = block[3];
                index += 2;
                int step = listenerCounter + 109;
                listenerResult = step % 128;
                if (step % 2 != 0) {}
            }
            // Only the first length chars are kept, so a caller can ask for fewer chars than the
            // padded block output holds.
            String result = new String(out, 0, length);
            int tail = listenerCounter + 91;
            listenerResult = tail % 128;
            int tailParity = tail % 2;
            return result;
        }

        /**
         * Gives direct access to the inherited hashCode and skips any override in this class.
         */
        private int super$hashCode() {
            return super.hashCode();
        }
    }

    /**
     * Each callback reports to the bridge first and then forwards to the wrapped listener. A null
     * listener is allowed, in which case only the report happens.
     */
    class InteractiveAdsAdapter implements InteractiveAdsListener, ListenerSource {
        private InteractiveAdsListener listener;

        private JsCallback2 context;

        private AdEventBridge owner = AdEventBridge.this;

        InteractiveAdsAdapter(InteractiveAdsListener listener, JsCallback2 callback) {
            this.listener = listener;
            this.context = callback;
        }

        @Override
        public void onInteractivelLoadSuccess(int number) {
            // The event name is rebuilt on every call. intern() makes equal names share one String
            // instance.
            owner.dispatchEvent(this, context,
                    decode(new int[]{-850097833, -1850202473, 691539649, 749084268, 1464363220, -1581462073, 1450708145, -1067856641, -1844660084, 1062398685, -703039340, 813617618, -33378049, 6487072, -1093870148, -265121513, -1897782784, -609064748, -386829764, 98454032, 778356672, 99970458, -562600490, 1753634779}, 48).intern(), number);
            if (listener != null) {
                listener.onInteractivelLoadSuccess(number);
            }
        }

        @Override
        public void onInterActiveMaterialLoadSuccess() {
            owner.dispatchEvent(this, context, decode(new int[]{-850097833, -1850202473, 691539649, 749084268, 1464363220, -1581462073, 1450708145, -1067856641, -1844660084, 1062398685, -703039340, 813617618, -33378049, 6487072, 1019820148, -689600701, -1897782784, -609064748, 274981235, -94127272, 417707350, -1252213848, -9132939, 1539044781, -534439476, -220628327, 292118566, -55781929}, 55).intern());
            if (listener != null) {
                listener.onInterActiveMaterialLoadSuccess();
            }
        }

        @Override
        public void onInteractiveLoadFail(String errormsg) {
            owner.dispatchEvent(this, context, decode(new int[]{-850097833, -1850202473, 691539649, 749084268, 1464363220, -1581462073, 1450708145, -1067856641, -1844660084, 1062398685, -703039340, 813617618, -33378049, 6487072, -1093870148, -265121513, -1897782784, -609064748, -9132939, 1539044781, 373230578, -719250394}, 44).intern(), errormsg);
            if (listener != null) {
                listener.onInteractiveLoadFail(errormsg);
            }
        }

        @Override
        public void onInteractiveShowSuccess() {
            owner.dispatchEvent(this, context, decode(new int[]{-850097833, -1850202473, 691539649, 749084268, 1464363220, -1581462073, 1450708145, -1067856641, -1844660084, 1062398685, -703039340, 813617618, -33378049, 6487072, -1093870148, -265121513, -1897782784, -609064748, 431320714, 1513281821, -534439476, -220628327, 292118566, -55781929}, 47).intern());
            if (listener != null) {
                listener.onInteractiveShowSuccess();
            }
        }

        @Override
        public void onInteractiveShowFail(String errormsg) {
            owner.dispatchEvent(this, context, decode(new int[]{-850097833, -1850202473, 691539649, 749084268, 1464363220, -1581462073, 1450708145, -1067856641, -1844660084, 1062398685, -703039340, 813617618, -33378049, 6487072, -1093870148, -265121513, -1897782784, -609064748, 431320714, 1513281821, 373230578, -719250394}, 44).intern(), errormsg);
            if (listener != null) {
                listener.onInteractiveShowFail(errormsg);
            }
        }

        @Override
        public void onInteractiveClosed() {
            owner.dispatchEvent(this, context, decode(new int[]{-850097833, -1850202473, 691539649, 749084268, 1464363220, -1581462073, 1450708145, -1067856641, -1844660084, 1062398685, -703039340, 813617618, -33378049, 6487072, -1093870148, -265121513, -1897782784, -609064748, -236367886, -720346940, -135784273, -645258725}, 42).intern());
            if (listener != null) {
                listener.onInteractiveClosed();
            }
        }

        @Override
        public void onInteractiveAdClick() {
            owner.dispatchEvent(this, context, decode(new int[]{-850097833, -1850202473, 691539649, 749084268, 1464363220, -1581462073, 1450708145, -1067856641, -1844660084, 1062398685, -703039340, 813617618, -33378049, 6487072, -1093870148, -265121513, -1897782784, -609064748, 1259947214, 1733892043, 1615166711, 2116541627}, 43).intern());
            if (listener != null) {
                listener.onInteractiveAdClick();
            }
        }

        /**
         * Returns the wrapped listener, which may be null, rather than this adapter.
         */
        @Override
        public final Object getListener() {
            return listener;
        }

        @Override
        public void onInteractivePlayingComplete(boolean isComplete)
        {
            // The flag is reported unchanged before it is forwarded.
            owner.dispatchEvent(this, context, decode(new int[]{-850097833, -1850202473, 691539649, 749084268, 1464363220, -1581462073, 1450708145, -1067856641, -1844660084, 1062398685, -703039340, 813617618, -33378049, 6487072, -1093870148, -265121513, -1897782784, -609064748, 979762178, -1970589127, 1969422074, -298442039, 962015994, -532824107, 875070965, -519768014}, 51).intern(), isComplete);
            if (listener != null) {
                listener.onInteractivePlayingComplete(isComplete);
            }
        }

        private static int[] keys = {1764232938, 1827621002, -1291192579, 191527621, 1013101851, 178861378, -1729676562, 1762913377, -514823846, -43554599, -738598811, -634860428, 902966750, 1278544421, 2014766464, -350088911, 14453768, 223532327};

        // Decodes an obfuscated string two ints (four chars) at a time and cuts it to the given length.
        private static String decode(int[] arr,int len){
            // Each int yields two chars. For example, 24 ints give 48 chars, so len 48 keeps them
            // all, while 28 ints give 56 chars and len 55 drops the last one.
            char[] ret=new char[arr.length<<1];
            char[] block=new char[4];
            // Each call makes a fresh copy, so transform never receives the shared table itself.
            int[] keyCopy=keys.clone();
            for (int i = 0; i < arr.length; i += 2)
            {
                // The high half comes first, then the low 16 bits through the char cast. For
                // example, 0x00410042 yields 0x41 and then 0x42.
                block[0]=(char)(arr[i]>>16);
                block[1]=(char)arr[i];
                block[2]=(char)(arr[i+1]>>16);
                block[3]=(char)arr[i+1];
                // The output is read back from block, so this relies on transform writing its
                // result into that array.
                BlockCipher.process(block,keyCopy,false);
                ret[i << 1]=block[0];
                ret[(i << 1)+1]=block[1];
                ret[(i << 1)+2]=block[2];
                ret[(i << 1)+3]=block[3];
            }
            return new String(ret,0,len);
        }
    }

    class InterstitialAdapter implements InterstitialListener, ListenerSource {
        private static int stepIndexA = 1;
        private static int stepIndexB;

        private static int keyOffset = 203;

        private static char[] charTable = {};
        private static boolean reverseOrder = true;
        private static boolean decodeFlag = true;

        private AdEventBridge bridge = AdEventBridge.this;
        private final InterstitialListener delegate;
        private final JsCallback2 placement;

        InterstitialAdapter(InterstitialListener delegate, JsCallback2 placement) {
            this.delegate = delegate;
            this.placement = placement;
        }

        @Override
        public void onInterstitialLoadSuccess() {
            int next = stepIndexA + 121;
            stepIndexB = next % 128;
            int parity = next % 2;
            bridge.dispatchEvent(this, placement, decodeString(null, 127, null, "").intern());
            if (delegate != null) {
                int next3 = stepIndexB + 85;
                stepIndexA = next3 % 128;
                if ((next3 % 2 == 0 ? 4 : 89) != 4) {
                    delegate.onInterstitialLoadSuccess();
                } else {
                    delegate.onInterstitialLoadSuccess();
                    try {
                        int bad = 94 / 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                int next4 = stepIndexA + 29;
                stepIndexB = next4 % 128;
                if (next4 % 2 != 0) {
                }
            }
        }

        @Override
        public void onInterstitialLoadFail(String message) {
            int next = stepIndexA + 103;
            stepIndexB = next % 128;
            int parity = next % 2;
            bridge.dispatchEvent(this, placement, decodeString(null, 127, null, "").intern(), message);
            if ((delegate != null ? 1 : 0) == 1) {
                int next3 = stepIndexA + 71;
                stepIndexB = next3 % 128;
                if ((next3 % 2 != 0 ? 41 : 40) != 41) {
                    delegate.onInterstitialLoadFail(message);
                } else {
                    delegate.onInterstitialLoadFail(message);
                    try {
                        int bad = 15 / 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            }
            int next4 = stepIndexA + 77;
            stepIndexB = next4 % 128;
            int parity2 = next4 % 2;
        }

        @Override
        public void onInterstitialShowSuccess() {
            int next = stepIndexB + 123;
            stepIndexA = next % 128;
            int parity = next % 2;
            bridge.dispatchEvent(this, placement, decodeString(null, 127, null, "").intern());
            if ((delegate != null ? '\'' : 6) != 6) {
                int next3 = stepIndexA + 1;
                stepIndexB = next3 % 128;
                if ((next3 % 2 == 0 ? '8' : 22) != '8') {
                    delegate.onInterstitialShowSuccess();
                    try {
                        int bad = 47 / 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                } else {
                    delegate.onInterstitialShowSuccess();
                }
            }
            int next4 = stepIndexB + 87;
            stepIndexA = next4 % 128;
            int parity2 = next4 % 2;
        }

        @Override
        public void onInterstitialShowFail(String message) {
            int next = stepIndexB + 29;
            stepIndexA = next % 128;
            int parity = next % 2;
            bridge.dispatchEvent(this, placement, decodeString(null, 127, null, "").intern(), message);
            if ((delegate != null ? 5 : 9) != 9) {
                int next3 = stepIndexB + 85;
                stepIndexA = next3 % 128;
                int parity2 = next3 % 2;
                delegate.onInterstitialShowFail(message);
            }
            int next4 = stepIndexB + 9;
            stepIndexA = next4 % 128;
            if ((next4 % 2 != 0 ? 0 : 1) != 0) {
                try {
                    int bad = 38 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override
        public void onInterstitialClosed() {
            int next = stepIndexB + 115;
            stepIndexA = next % 128;
            int parity = next % 2;
            bridge.dispatchEvent(this, placement, decodeString(null, 127, null, "").intern());
            if ((delegate != null ? '#' : 'P') != 'P') {
                delegate.onInterstitialClosed();
                int next3 = stepIndexA + 125;
                stepIndexB = next3 % 128;
                if ((next3 % 2 != 0 ? 'I' : 'D') != 'D') {
                }
            }
        }

        @Override
        public void onInterstitialAdClick() {
            bridge.dispatchEvent(this, placement, decodeString(null, 127, null, "").intern());
            if ((delegate != null ? 1 : 0) == 1) {
                int next = stepIndexB + 53;
                stepIndexA = next % 128;
                int parity = next % 2;
                delegate.onInterstitialAdClick();
            }
            int next2 = stepIndexB + 99;
            stepIndexA = next2 % 128;
            if ((next2 % 2 == 0 ? 11 : 75) != 11) {
            } else {
                try {
                    ((InterstitialAdapter) null).superHashCode();
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override
        public final Object getListener() {
            InterstitialListener listener;
            int next = stepIndexA + 1;
            stepIndexB = next % 128;
            if ((next % 2 != 0 ? 'J' : '@') != '@') {
                listener = this.delegate;
                try {
                    ((InterstitialAdapter) null).superHashCode();
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                listener = this.delegate;
            }
            int next2 = stepIndexB + 109;
            stepIndexA = next2 % 128;
            int parity = next2 % 2;
            return listener;
        }

        // Decodes an obfuscated string by reversed lookup in the character table.
        private static String decodeString(String str, int offset, int[] codes, String str2) {
            byte[] bytes;
            try {
                bytes = str2 != null ? str2.getBytes("") : null;
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
            char[] chars = null;
            if (str != null) {
                int next = stepIndexA + 59;
                stepIndexB = next % 128;
                int parity = next % 2;
                chars = str.toCharArray();
            }
            char[] charArray = InterstitialAdapter.charTable;
            int key = keyOffset;
            int index = 0;
            if ((decodeFlag ? 1 : 0) != 0) {
                int next = stepIndexA + 93;
                stepIndexB = next % 128;
                int length;
                char[] out;
                if ((next % 2 != 0 ? 1 : 0) != 0) {
                    length = bytes.length;
                    out = new char[length];
                    index = 1;
                } else {
                    length = bytes.length;
                    out = new char[length];
                }
                for (; index < length; index++) {
                    out[index] = (char) (charArray[bytes[(length - 1) - index] + offset] - key);
                }
                return new String(out);
            }
            if (reverseOrder) {
                int length = chars.length;
                char[] out = new char[length];
                int next = stepIndexB + 3;
                stepIndexA = next % 128;
                int parity = next % 2;
                for (int i = 0; i < length; i++) {
                    out[i] = (char) (charArray[chars[(length - 1) - i] - offset] - key);
                }
                return new String(out);
            }
            int length = codes.length;
            char[] out = new char[length];
            for (; index < length; index++) {
                out[index] = (char) (charArray[codes[(length - 1) - index] - offset] - key);
            }
            return new String(out);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class InterVideoOutAdapter implements InterVideoOutListener, ListenerSource {
        // Branch counters; their values only steer control flow.
        private static int evenCounter;
        private static int oddCounter = 1;
        /**
         * Read only when encodedBytes is null. Otherwise the byte table is used.
         */
        private static short[] encodedShorts;
        // Encoded callback names, read by decode().
        private static byte[] encodedBytes = {27, 41, 29, 27, 9, 61, 10, 30, 13, 62, -7, 26, 92, -41, 40, 18, 36, 12, 28, 37, 56,
                -13, 26, 65, -5, 37, 28, 22, 46, -1, 40, 12, 33, 64, 26, 40, 28, 26, 8, 60, 9, 29, 12, 61, -9, 36, 27,
                21, 45, 2, 25, 91, -42, 39, 17, 35, 11, 27, 36, 55, -14, 25, 64, -6, 36, 27, 21, 45, -2, 39, 11, 32, 63,
                -66, -61, -42, -99, -66, -83, -34, -104, -59, -68, -74, -50, -93, -70, -4, 119, -56, -78, -60, -84, -68,
                -59, -40, -109, -70, -31, -101, -59, -68, -74, -50, -97, -56, -84, -63, -32, -31, -32, -18, -56, -4,
                -84, -40, 26, -107, -26, -48, -30, -54, -38, -29, -10, -79, -40, -1, -71, -29, -38, -44, -20, -67, -26,
                -54, -33, -2, -44, -26, -27, 11, -63, 5, -75, -31, 35, -98, -17, -39, -21, -45, -29, -20, -1, -70, -31,
                8, -62, -20, -29, -35, -11, -58, -17, -45, -24, 7, -27, -22, -3, -79, -22, -23, -9, -57, -31, 35, -98,
                -17, -39, -21, -45, -29, -20, -1, -70, -31, 8, -62, -20, -29, -35, -11, -58, -17, -45, -24, 7, -97,
                -102, -88, -102, -99, -55, 127, -61, 114, -86, -95, -101, -77, -120, -97, -31, 92, -83, -105, -87, -111,
                -95, -86, -67, 120, -97, -58, -128, -86, -95, -101, -77, -124, -83, -111, -90, -59, 18, 48, 26, 29, 36,
                31, 77, -11, 43, 34, 28, 52, 9, 32, 98, -35, 46, 24, 42, 18, 34, 43, 62, -7, 32, 71, 1, 43, 34, 28, 52,
                5, 46, 18, 39, 70, 117, 116, -126, 92, 95, 126, 107, 108, 99, -106, 68, 108, -82, 41, 122, 100, 118, 94,
                110, 119, -118, 69, 108, -109, 77, 119, 110, 104, -128, 81, 122, 94, 115, -110, 0, 0, 0, 0, 0, 0, 0, 0,
                0};
        private static int charBase = -1149138379;
        /**
         * Added to lengthDelta and to table entries to get a character count.
         */
        private static int lengthOffset = 85;
        /**
         * Added to each index argument to get a table position. The index 1662235955 gives
         * position 0.
         */
        private static int indexOffset = -1662235955;
        /**
         * Holds the enclosing bridge explicitly, so every handler dispatches through the instance
         * that created this adapter.
         */
        private AdEventBridge owner = AdEventBridge.this;
        private InterVideoOutListener listener;
        private JsCallback2 sink;

        /**
         * The listener may be null. Every callback still dispatches its event to the sink and
         * skips only the forwarding step.
         */
        InterVideoOutAdapter(InterVideoOutListener listener, JsCallback2 sink) {
            this.listener = listener;
            this.sink = sink;
        }

        /**
         * Each callback dispatches first and then forwards to the wrapped listener, so the sink
         * sees an event before the listener can act on it or throw.
         */
        @Override
        public void onLoadSuccess(String s) {
            // Counter steps add a constant and reduce mod 128, keeping values in 0..127. For
            // example, starting at 1: 1 + 79 = 80, and 80 % 128 = 80. Only the parity of the sum
            // picks a branch.
            int next = oddCounter + 79;
            evenCounter = next % 128;
            if ((next % 2 != 0 ? 1 : 0) != 1) {
                owner.dispatchEvent(this, sink, decode(1662235955, (short) -27, (byte) 0, -50, 1149138452).intern(), s);
                if (listener == null) {
                    return;
                }
            } else {
                owner.dispatchEvent(this, sink, decode(1662235955, (short) 43, (byte) 0, 72, 1149138452).intern(), s);
                if ((listener != null ? 0 : 1) == 1) {
                    return;
                }
            }
            int after = evenCounter + 79;
            oddCounter = after % 128;
            if (after % 2 == 0) {
                listener.onLoadSuccess(s);
                try {
                    int unused = 93 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                listener.onLoadSuccess(s);
            }
        }

        @Override
        public void onVideoLoadSuccess(String s) {
            int next = oddCounter + 21;
            evenCounter = next % 128;
            if (next % 2 != 0) {
                AdEventBridge bridge = owner;
                JsCallback2 sink = this.sink;
                String name = decode(1662235989, (short) 90, (byte) 0, 103, 1149138452).intern();
                Object[] args = new Object[0];
                args[0] = s;
                bridge.dispatchEvent(this, sink, name, args);
                if ((listener != null ? 10 : 74) == 74) {
                    return;
                }
            } else {
                owner.dispatchEvent(this, this.sink, decode(1662235989, (short) -26, (byte) 0, -45, 1149138452).intern(), s);
                if ((listener != null ? 35 : 59) == 59) {
                    return;
                }
            }
            listener.onVideoLoadSuccess(s);
            int after = oddCounter + 121;
            evenCounter = after % 128;
            if (after % 2 != 0) {}
        }

        @Override
        public void onVideoLoadFail(String s) {
            int next = evenCounter + 121;
            oddCounter = next % 128;
            int parity = next % 2;
            // Dispatch happens even when no listener is wrapped.
            owner.dispatchEvent(this, sink, decode(1662236028, (short) 69, (byte) 0, -48, 1149138452).intern(), s);
            if ((listener != null ? 28 : 40) != 40) {
                int after = evenCounter + 39;
                oddCounter = after % 128;
                int afterParity = after % 2;
                listener.onVideoLoadFail(s);
            }
        }

        @Override
        public void onAdShow() {
            int next = oddCounter + 31;
            evenCounter = next % 128;
            int parity = next % 2;
            int present = 1;
            if (parity != 0) {
                owner.dispatchEvent(this, sink, decode(1662236064, (short) 104, (byte) 0, 95, 1149138452).intern(), new Object[1]);
                if (listener != null) {
                    listener.onAdShow();
                }
            } else {
                owner.dispatchEvent(this, sink, decode(1662236064, (short) 39, (byte) 0, -55, 1149138452).intern());
                if ((listener == null ? 0 : present) != 0) {
                    listener.onAdShow();
                }
            }
            int after = evenCounter + 55;
            oddCounter = after % 128;
            if ((after % 2 == 0 ? 87 : 59) != 87) {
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
        public void onAdClose(boolean b, String s, float v) {
            int next = oddCounter + 75;
            evenCounter = next % 128;
            int parity = next % 2;
            // The primitives are boxed so they travel as objects alongside the string.
            owner.dispatchEvent(this, sink, decode(1662236093, (short) 30, (byte) 0, -54, 1149138452).intern(), Boolean.valueOf(b), s,
                    Float.valueOf(v));
            if ((listener == null ? 0 : 1) != 0) {
                int inner = evenCounter + 123;
                oddCounter = inner % 128;
                if (inner % 2 == 0) {
                    listener.onAdClose(b, s, v);
                    try {
                        ((InterVideoOutAdapter) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    listener.onAdClose(b, s, v);
                }
            }
            int after = evenCounter + 63;
            oddCounter = after % 128;
            if ((after % 2 == 0 ? 76 : 96) != 96) {
                try {
                    int unused = 28 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onShowFail(String s) {
            int next = oddCounter + 123;
            evenCounter = next % 128;
            int parity = next % 2;
            int absent = 0;
            if ((parity != 0 ? 0 : 1) != 1) {
                AdEventBridge bridge = owner;
                JsCallback2 sink = this.sink;
                String name = decode(1662236123, (short) 37, (byte) 0, 6, 1149138452).intern();
                Object[] args = new Object[1];
                args[1] = s;
                bridge.dispatchEvent(this, sink, name, args);
                if ((listener == null ? 1 : absent) == 1) {
                    return;
                }
            } else {
                owner.dispatchEvent(this, this.sink, decode(1662236123, (short) 30, (byte) 0, -53, 1149138452).intern(), s);
                if ((listener != null ? 96 : 40) == 40) {
                    return;
                }
            }
            listener.onShowFail(s);
            int after = oddCounter + 31;
            evenCounter = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public void onVideoAdClicked(String s) {
            // The dispatch runs before the null check, so the sink is told of every click whether
            // or not a listener exists.
            owner.dispatchEvent(this, sink, decode(1662236154, (short) 96, (byte) 0, -47, 1149138452).intern(), s);
            if ((listener == null ? 1 : 0) != 1) {
                int next = evenCounter + 115;
                oddCounter = next % 128;
                int parity = next % 2;
                listener.onVideoAdClicked(s);
                int after = oddCounter + 7;
                evenCounter = after % 128;
                if (after % 2 != 0) {}
            }
            int next = evenCounter + 113;
            oddCounter = next % 128;
            int parity = next % 2;
        }

        @Override
        public void onVideoComplete(String s) {
            // Counters are advanced only on the path where a listener is present.
            owner.dispatchEvent(this, sink, decode(1662236191, (short) -33, (byte) 0, -48, 1149138452).intern(), s);
            if ((listener != null ? 1 : 0) == 1) {
                int next = evenCounter + 103;
                oddCounter = next % 128;
                int parity = next % 2;
                listener.onVideoComplete(s);
                int after = oddCounter + 87;
                evenCounter = after % 128;
                int afterParity = after % 2;
            }
        }

        @Override
        public void onEndcardShow(String s) {
            int next = evenCounter + 105;
            oddCounter = next % 128;
            int parity = next % 2;
            AdEventBridge bridge = owner;
            JsCallback2 sink = this.sink;
            int flag = 0;
            bridge.dispatchEvent(this, sink, decode(1662236227, (short) -109, (byte) 0, -50, 1149138452).intern(), s);
            if ((listener != null ? 82 : 51) != 51) {
                int inner = oddCounter + 7;
                evenCounter = inner % 128;
                if ((inner % 2 != 0 ? 1 : flag) != 1) {
                    listener.onEndcardShow(s);
                } else {
                    listener.onEndcardShow(s);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                int after = evenCounter + 99;
                oddCounter = after % 128;
                int afterParity = after % 2;
            }
        }

        /**
         * Returns the wrapped listener as given, which may be null. Both branches return the same
         * field.
         */
        @Override
        public final Object getListener() {
            int next = oddCounter + 103;
            evenCounter = next % 128;
            InterVideoOutListener current;
            if ((next % 2 != 0 ? 1 : 0) != 1) {
                current = listener;
            } else {
                current = listener;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return current;
        }

        // Decodes one string from the encoded table.
        private static String decode(int index, short shift, byte mask, int lengthDelta, int firstChar) {
            // Output is built one char at a time. The first char comes from firstChar, and each
            // later char is the previous one plus a table-derived delta.
            StringBuilder builder = new StringBuilder();
            // A count of -1 is a sentinel: the real length is then read from the table entry at
            // the start position.
            int count = lengthDelta + lengthOffset;
            int extra = 0;
            int position = 1;
            int fromTable;
            if ((count == -1 ? 0 : 1) != 0) {
                fromTable = 0;
            } else {
                int next = evenCounter + 9;
                oddCounter = next % 128;
                if (next % 2 == 0) {}
                fromTable = 1;
            }
            // The table read uses a narrowing cast: a short for the short table, a byte for the
            // byte table. This bounds the stored length to that type's range after the offset is
            // added.
            if (fromTable != 0) {
                int next = oddCounter + 33;
                evenCounter = next % 128;
                if ((next % 2 != 0 ? 1 : 0) != 1) {
                    if ((encodedBytes != null ? 0 : 1) != 0) {
                        count = (short) (encodedShorts[indexOffset + index] + lengthOffset);
                    } else {
                        count = (byte) (encodedBytes[indexOffset + index] + lengthOffset);
                    }
                } else {
                    byte[] table = encodedBytes;
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (table == null) {
                        count = (short) (encodedShorts[indexOffset + index] + lengthOffset);
                    } else {
                        count = (byte) (encodedBytes[indexOffset + index] + lengthOffset);
                    }
                }
            }
            // A count of zero or below returns an empty string without touching the table.
            if (count > 0) {
                // The cursor starts at the far end of this string's run and walks toward the
                // start, so table entries are stored in reverse.
                int start = index + count - 2 + indexOffset;
                if ((fromTable != 0 ? 1 : 0) != 0) {
                    int next = oddCounter + 125;
                    evenCounter = next % 128;
                    if (next % 2 == 0) {
                        // When the length came from the table, the read may be shifted by one to
                        // step past that length entry.
                        extra = 1;
                    }
                }
                int cursor = start + extra;
                char current = (char) (firstChar + charBase);
                builder.append(current);
                // The first char was already appended before the loop, so it adds count - 1 more
                // and the result is exactly count chars long.
                for (; (position < count ? 83 : 32) != 32; position++) {
                    int previous;
                    if ((encodedBytes != null ? 76 : 22) != 76) {
                        short[] table = encodedShorts;
                        previous = cursor - 1;
                        // Char arithmetic wraps modulo 65536, so negative deltas step backward
                        // through the character set.
                        current += (short) (table[cursor] + shift) ^ mask;
                    } else {
                        int next = oddCounter + 3;
                        evenCounter = next % 128;
                        int parity = next % 2;
                        byte[] table = encodedBytes;
                        previous = cursor - 1;
                        // Same delta rule as the short table, with byte-ranged entries.
                        current += (byte) (table[cursor] + shift) ^ mask;
                    }
                    // The cursor moves down by one for each char produced.
                    cursor = previous;
                    builder.append(current);
                }
            }
            return builder.toString();
        }

        /**
         * Calls Object's hashCode directly, bypassing any override in this class.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Calls the base class hashCode directly, bypassing any override in this class.
     */
    private int superHashCode() {
        return super.hashCode();
    }

    class AdListenerProxy implements NativeListener.NativeAdListener, ListenerSource {
        private static int adToggle = 1;
        private static int adCounter;
        private static long seedLong = -7977018426255395942L;
        private NativeListener.NativeAdListener delegate;
        private JsCallback2 session;
        private AdEventBridge outer = AdEventBridge.this;

        AdListenerProxy(NativeListener.NativeAdListener delegate, JsCallback2 session) {
            this.delegate = delegate;
            this.session = session;
        }

        @Override
        public void onAdLoaded(List<Campaign> campaigns, int nofCampaigns) {
            int next = adCounter + 107;
            adToggle = next % 128;
            if (next % 2 == 0) {
                Object[] args = new Object[5];
                args[0] = campaigns;
                args[0] = nofCampaigns;
                outer.dispatchEvent(this, session, decryptString("").intern(), args);
                if (delegate == null) {
                    int step = adCounter + 49;
                    adToggle = step % 128;
                    int parity = step % 2;
                    return;
                }
            } else {
                outer.dispatchEvent(this, session, decryptString("").intern(), campaigns, Integer.valueOf(nofCampaigns));
                if (delegate == null) {
                    int step = adCounter + 49;
                    adToggle = step % 128;
                    int parity = step % 2;
                    return;
                }
            }
            delegate.onAdLoaded(campaigns, nofCampaigns);
            int after = adCounter + 43;
            adToggle = after % 128;
            int afterParity = after % 2;
            int last = adCounter + 49;
            adToggle = last % 128;
            int lastParity = last % 2;
        }

        @Override
        public void onAdLoadError(String error) {
            int next = adToggle + 115;
            adCounter = next % 128;
            int parity = next % 2;
            outer.dispatchEvent(this, session, decryptString("").intern(), error);
            if (delegate != null) {
                delegate.onAdLoadError(error);
            }
            int last = adToggle + 9;
            adCounter = last % 128;
            if (last % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public void onAdClick(Campaign campaign) {
            outer.dispatchEvent(this, session, decryptString("").intern(), campaign);
            if (delegate != null) {
                int step = adCounter + 61;
                adToggle = step % 128;
                if (step % 2 != 0) {
                    delegate.onAdClick(campaign);
                } else {
                    delegate.onAdClick(campaign);
                    int length = ((Object[]) null).length;
                }
            }
            int last = adCounter + 69;
            adToggle = last % 128;
            int lastParity = last % 2;
        }

        @Override
        public void onAdFramesLoaded(List<Frame> campaignFrames) {
            int next = adCounter + 37;
            adToggle = next % 128;
            int parity = next % 2;
            outer.dispatchEvent(this, session, decryptString("").intern(), campaignFrames);
            if (delegate != null) {
                int step = adToggle + 67;
                adCounter = step % 128;
                int stepParity = step % 2;
                delegate.onAdFramesLoaded(campaignFrames);
                int last = adToggle + 57;
                adCounter = last % 128;
                int lastParity = last % 2;
            }
        }

        @Override
        public void onLoggingImpression(int adType) {
            int next = adCounter + 43;
            adToggle = next % 128;
            int parity = next % 2;
            outer.dispatchEvent(this, session, decryptString("").intern(), Integer.valueOf(adType));
            if (delegate != null) {
                int step = adCounter + 49;
                adToggle = step % 128;
                if (step % 2 == 0) {
                    delegate.onLoggingImpression(adType);
                    int quotient = 10 / 0;
                } else {
                    delegate.onLoggingImpression(adType);
                }
                int last = adCounter + 89;
                adToggle = last % 128;
                int lastParity = last % 2;
            }
        }

        @Override
        public final Object getListener() {
            int next = adCounter + 89;
            adToggle = next % 128;
            int parity = next % 2;
            NativeListener.NativeAdListener listener = this.delegate;
            int last = adToggle + 9;
            adCounter = last % 128;
            int lastParity = last % 2;
            return listener;
        }

        // 解密内嵌字符串
        private static String decryptString(String str) {
            char[] chars = null;
            int next = adCounter + 109;
            adToggle = next % 128;
            if (next % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            if (str != null) {
                int step = adCounter + 97;
                adToggle = step % 128;
                int parity = step % 2;
                chars = str.toCharArray();
            }
            chars = StringCipher.transform(seedLong, chars);

            for (int i = 4; i < chars.length; ++i) {
                chars[i] = (char) ((int) ((long) (chars[i] ^ chars[i % 4]) ^ (seedLong * (long) (i - 4))));
            }

            return new String(chars, 4, chars.length - 4);
        }
    }
}
