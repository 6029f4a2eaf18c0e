package com.dralatec.traceback.ads;

import com.millennialmedia.BidRequestListener;
import com.millennialmedia.InterstitialAd;
import com.millennialmedia.internal.AdPlacementReporter;
import com.millennialmedia.internal.MMWebView;
import com.millennialmedia.internal.adadapters.InlineAdapter;
import com.millennialmedia.internal.adadapters.InterstitialAdapter;
import com.millennialmedia.internal.video.VASTParser;
import com.millennialmedia.internal.video.VASTVideoView;
import com.millennialmedia.internal.video.VPAIDWebView;
import java.util.List;

/**
 * Wraps Millennial Media listeners and reads fields of its ad and report objects.
 */
public final class InterstitialBridge extends AdapterBase {
    // Counters that drive the branch checks below; the branches that throw on purpose are never meant to be taken.
    private static int flowState = 1;
    /**
     * Every update takes a non-negative sum modulo 128, so both counters stay within 0 to 127.
     * They are plain statics shared by every call and thread, with no locking.
     */
    private static int flowStep;
    /**
     * Read only by decode, together with cipherKey.
     */
    private static char[] cipherChars;
    private static long cipherKey;

    /**
     * The proxy is an inner instance, so a null bridge throws NullPointerException before the
     * counter moves or the branch is checked.
     */
    static Object wrapInlineAdapterListener(InterstitialBridge bridge, InlineAdapter.InlineAdapterListener listener, CallbackContext context) {
        InlineAdapterListenerProxy proxy = bridge.new InlineAdapterListenerProxy(listener, context);
        // From flowStep 0: next is 113, flowState becomes 113, and 113 is odd, so the null-array
        // branch is skipped.
        int next = flowStep + 113;
        flowState = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return proxy;
    }

    static Object wrapInterstitialListener(InterstitialBridge bridge, InterstitialAd.InterstitialListener listener, CallbackContext context) {
        InterstitialListenerProxy proxy = bridge.new InterstitialListenerProxy(listener, context);
        int next = flowStep + 65;
        flowState = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return proxy;
    }

    static Object wrapInterstitialAdapterListener(InterstitialBridge bridge, InterstitialAdapter.InterstitialAdapterListener listener, CallbackContext context) {
        InterstitialAdapterListenerProxy proxy = bridge.new InterstitialAdapterListenerProxy(listener, context);
        int next = flowStep + 107;
        flowState = next % 128;
        if (next % 2 == 0) {
            ((InterstitialBridge) null).super$hashCode();
        }
        return proxy;
    }

    /**
     * This wrapper reads flowState and writes flowStep, and it throws on an odd sum rather than an
     * even one.
     */
    static Object wrapWebViewListener(InterstitialBridge bridge, MMWebView.MMWebViewListener listener, CallbackContext context) {
        WebViewListenerProxy proxy = bridge.new WebViewListenerProxy(listener, context);
        int next = flowState + 39;
        flowStep = next % 128;
        if (next % 2 != 0) {
            int zero = 3 / 0;
        }
        return proxy;
    }

    static Object wrapBidRequestListener(InterstitialBridge bridge, BidRequestListener listener, CallbackContext context) {
        BidRequestListenerProxy proxy = bridge.new BidRequestListenerProxy(listener, context);
        // Advances the counter only; this wrapper has no throwing branch.
        flowState = (flowStep + 29) % 128;
        return proxy;
    }

    static Object wrapVpaidVideoViewListener(InterstitialBridge bridge, VPAIDWebView.VPAIDVideoViewListener listener, CallbackContext context) {
        VpaidVideoViewListenerProxy proxy = bridge.new VpaidVideoViewListenerProxy(listener, context);
        int next = flowState + 113;
        flowStep = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return proxy;
    }

    static Object wrapVastVideoViewListener(InterstitialBridge bridge, VASTVideoView.VASTVideoViewListener listener, CallbackContext context) {
        VastVideoViewListenerProxy proxy = bridge.new VastVideoViewListenerProxy(listener, context);
        // Like wrapBidRequestListener, this only advances the counter and never throws on its own.
        flowStep = (flowState + 13) % 128;
        return proxy;
    }

    /**
     * Returns the ad's own creatives list, not a copy, so changes made by the caller show up in
     * the ad. A null ad throws NullPointerException after flowState has already moved.
     */
    static List getAdCreatives(VASTParser.Ad ad) {
        int next = flowStep + 109;
        flowState = next % 128;
        List creatives = ad.creatives;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        // The second check uses flowStep again, not the flowState just written, so both checks
        // read the same starting value.
        int next2 = flowStep + 9;
        flowState = next2 % 128;
        if (next2 % 2 == 0) {
            ((InterstitialBridge) null).super$hashCode();
        }
        return creatives;
    }

    static VASTParser.LinearAd getLinearAd(VASTParser.Creative creative) {
        flowStep = (flowState + 23) % 128;
        // A null creative throws here, after flowStep has already been updated.
        VASTParser.LinearAd linearAd = creative.linearAd;
        flowState = (flowStep + 33) % 128;
        return linearAd;
    }

    static List getCompanionAds(VASTParser.Creative creative) {
        int next = flowState + 75;
        flowStep = next % 128;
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
        int next = flowStep + 87;
        flowState = next % 128;
        String companionClickThrough = ad.companionClickThrough;
        if (next % 2 == 0) {
            ((InterstitialBridge) null).super$hashCode();
        }
        return companionClickThrough;
    }

    static List getCompanionClickTracking(VASTParser.CompanionAd ad) {
        // The counter moves before the field read, so a null ad still changes flowState before the
        // exception.
        flowState = (flowStep + 81) % 128;
        List companionClickTracking = ad.companionClickTracking;
        int next = flowState + 9;
        flowStep = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return companionClickTracking;
    }

    static VASTParser.VideoClicks getVideoClicks(VASTParser.LinearAd ad) {
        int next = flowState + 101;
        flowStep = next % 128;
        VASTParser.VideoClicks videoClicks = ad.videoClicks;
        if (next % 2 != 0) {
            int zero = 8 / 0;
        }
        return videoClicks;
    }

    static List getIcons(VASTParser.LinearAd ad) {
        flowStep = (flowState + 41) % 128;
        List icons = ad.icons;
        flowState = (flowStep + 63) % 128;
        return icons;
    }

    /**
     * The field is read before the divide-by-zero branch, so a taken branch discards a value that
     * was already read.
     */
    static VASTParser.IconClicks getIconClicks(VASTParser.Icon icon) {
        int next = flowState + 37;
        flowStep = next % 128;
        VASTParser.IconClicks iconClicks = icon.iconClicks;
        if (next % 2 != 0) {
            int zero = 34 / 0;
        }
        // Reached only when the odd branch was skipped, so this second update happens only on an
        // even sum.
        flowState = (flowStep + 105) % 128;
        return iconClicks;
    }

    static String getIconClickThrough(VASTParser.IconClicks clicks) {
        flowStep = (flowState + 31) % 128;
        String clickThrough = clicks.clickThrough;
        int next = flowStep + 27;
        flowState = next % 128;
        if (next % 2 == 0) {
            int zero = 98 / 0;
        }
        return clickThrough;
    }

    static List getIconClickTrackingUrls(VASTParser.IconClicks clicks) {
        int next = flowState + 21;
        flowStep = next % 128;
        List clickTrackingUrls = clicks.clickTrackingUrls;
        if (next % 2 != 0) {
            ((InterstitialBridge) null).super$hashCode();
        }
        return clickTrackingUrls;
    }

    /**
     * Both parity checks use flowStep, which this method never changes, so they differ only
     * through their added constants.
     */
    static List getMediaFiles(VASTParser.LinearAd ad) {
        int next = flowStep + 73;
        flowState = next % 128;
        List mediaFiles = ad.mediaFiles;
        if (next % 2 == 0) {
            ((InterstitialBridge) null).super$hashCode();
        }
        int next2 = flowStep + 65;
        flowState = next2 % 128;
        if (next2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return mediaFiles;
    }

    static String getMediaFileUrl(VASTParser.MediaFile file) {
        flowStep = (flowState + 125) % 128;
        String url = file.url;
        flowState = (flowStep + 25) % 128;
        return url;
    }

    static String getVideoClickThrough(VASTParser.VideoClicks clicks) {
        flowState = (flowStep + 9) % 128;
        String clickThrough = clicks.clickThrough;
        flowState = (flowStep + 57) % 128;
        return clickThrough;
    }

    static List getVideoClickTrackingUrls(VASTParser.VideoClicks clicks) {
        int next = flowStep + 77;
        flowState = next % 128;
        List clickTrackingUrls = clicks.clickTrackingUrls;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int next2 = flowState + 59;
        flowStep = next2 % 128;
        if (next2 % 2 != 0) {
            ((InterstitialBridge) null).super$hashCode();
        }
        return clickTrackingUrls;
    }

    static List getCustomClickUrls(VASTParser.VideoClicks clicks) {
        flowStep = (flowState + 125) % 128;
        List customClickUrls = clicks.customClickUrls;
        int next = flowState + 67;
        flowStep = next % 128;
        if (next % 2 != 0) {
            ((InterstitialBridge) null).super$hashCode();
        }
        return customClickUrls;
    }

    static VASTParser.ButtonClicks getButtonClicks(VASTParser.Button button) {
        int next = flowStep + 81;
        flowState = next % 128;
        VASTParser.ButtonClicks buttonClicks = button.buttonClicks;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return buttonClicks;
    }

    static String getButtonClickThrough(VASTParser.ButtonClicks clicks) {
        int next = flowStep + 95;
        flowState = next % 128;
        String clickThrough = clicks.clickThrough;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        flowStep = (flowState + 109) % 128;
        return clickThrough;
    }

    static List getButtonClickTrackingUrls(VASTParser.ButtonClicks clicks) {
        flowStep = (flowState + 83) % 128;
        List clickTrackingUrls = clicks.clickTrackingUrls;
        flowStep = (flowState + 67) % 128;
        return clickTrackingUrls;
    }

    static String getBidderType(AdPlacementReporter.Bidder bidder) {
        flowStep = (flowState + 9) % 128;
        String type = bidder.type;
        flowStep = (flowState + 35) % 128;
        return type;
    }

    static String getBidderPrice(AdPlacementReporter.Bidder bidder) {
        int next = flowStep + 95;
        flowState = next % 128;
        String price = bidder.price;
        if (next % 2 == 0) {
            int zero = 99 / 0;
        }
        return price;
    }

    static String getDemandSourceTag(AdPlacementReporter.DemandSource source) {
        int next = flowState + 13;
        flowStep = next % 128;
        String tag = source.tag;
        if (next % 2 != 0) {
            int zero = 5 / 0;
        }
        flowState = (flowStep + 49) % 128;
        return tag;
    }

    static String getDemandSourceType(AdPlacementReporter.DemandSource source) {
        int next = flowStep + 43;
        flowState = next % 128;
        String type = source.type;
        if (next % 2 == 0) {
            ((InterstitialBridge) null).super$hashCode();
        }
        flowStep = (flowState + 119) % 128;
        return type;
    }

    static List getBidders(AdPlacementReporter.SuperAuction auction) {
        int next = flowState + 69;
        flowStep = next % 128;
        List bidders = auction.bidders;
        if (next % 2 != 0) {
            ((InterstitialBridge) null).super$hashCode();
        }
        int next2 = flowState + 75;
        flowStep = next2 % 128;
        if (next2 % 2 != 0) {
            int zero = 41 / 0;
        }
        return bidders;
    }

    static List getDemandSources(AdPlacementReporter.SuperAuction auction) {
        int next = flowState + 109;
        flowStep = next % 128;
        List demandSources = auction.demandSources;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return demandSources;
    }

    static String getItemId(AdPlacementReporter.PlayListItemReporter reporter) {
        flowStep = (flowState + 45) % 128;
        String itemId = reporter.itemId;
        int next = flowStep + 77;
        flowState = next % 128;
        if (next % 2 == 0) {
            int zero = 13 / 0;
        }
        return itemId;
    }

    static String getBuyer(AdPlacementReporter.PlayListItemReporter reporter) {
        int next = flowStep + 37;
        flowState = next % 128;
        String buyer = reporter.buyer;
        if (next % 2 == 0) {
            int zero = 78 / 0;
        }
        flowState = (flowStep + 1) % 128;
        return buyer;
    }

    /**
     * This is the only accessor that calls a method instead of reading a field directly.
     */
    static AdPlacementReporter.SuperAuction getSuperAuction(AdPlacementReporter.PlayListItemReporter reporter) {
        int next = flowStep + 87;
        flowState = next % 128;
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
        flowStep = (flowState + 41) % 128;
        List creatives = ad.creatives;
        int next = flowStep + 3;
        flowState = next % 128;
        if (next % 2 == 0) {
            int zero = 45 / 0;
        }
        return creatives;
    }

    /**
     * Builds a string of the given length from cipherChars starting at offset. A negative length
     * throws NegativeArraySizeException, and offset plus length beyond the array throws
     * ArrayIndexOutOfBoundsException.
     */
    private static String decode(int offset, int length, char key) {
        int next = flowStep + 11;
        flowState = next % 128;
        char[] chars = new char[length];
        int index = next % 2 == 0 ? 1 : 0;
        while (index < length) {
            int next2 = flowState + 75;
            flowStep = next2 % 128;
            if (next2 % 2 != 0) {
                chars[index] = (char) (cipherChars[offset >>> index] * (index % cipherKey) ^ key);
                index += 106;
            } else {
                // Multiplication binds tighter than XOR, so for index 2 this is cipherChars[offset
                // + 2] ^ (2 * cipherKey) ^ key. The long result is cut to its low 16 bits by the
                // char cast.
                chars[index] = (char) (cipherChars[offset + index] ^ index * cipherKey ^ key);
                index++;
            }
        }
        return new String(chars);
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so it never raises ClassCastException; the original throwable
        // propagates unchanged, checked or not. The RuntimeException return type lets callers
        // write "throw rethrow(t)" to satisfy definite-return rules.
        throw (T) thrown;
    }
}
