package com.dralatec.traceback.ads;

import android.net.Uri;
import com.smaato.soma.AdListenerInterface;
import com.smaato.soma.AdSettings;
import com.smaato.soma.AlertBannerStateListener;
import com.smaato.soma.BannerStateListener;
import com.smaato.soma.BannerView;
import com.smaato.soma.SentryClient;
import com.smaato.soma.ToasterBanner;
import com.smaato.soma.VideoInterface;
import com.smaato.soma.VideoListener;
import com.smaato.soma.internal.vast.CompanionAd;
import com.smaato.soma.internal.vast.VASTAd;
import com.smaato.soma.interstitial.InterstitialAdListener;
import com.smaato.soma.video.RewardedVideo;
import com.smaato.soma.video.RewardedVideoListener;
import com.smaato.soma.video.VASTAdListener;
import com.smaato.soma.video.VASTView;
import com.smaato.soma.video.Video;
import java.util.List;
import java.util.Vector;

public final class AdBridge2 extends AdapterBase {

    // Counters shuffled on every call; some parities take branches that throw on purpose.
    private static int stateA;
    private static char[] charTable;
    private static long keyMask;
    private static int stateB = 1;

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

    static AlertBannerStateListenerWrapper newAlertBannerStateListenerWrapper(AdBridge2 bridge, AlertBannerStateListener listener, TraceContext context) {
        AlertBannerStateListenerWrapper wrapper = bridge.new AlertBannerStateListenerWrapper(listener, context);
        int counter = stateB + 3;
        stateA = counter % 128;
        return wrapper;
    }

    static BannerStateListenerWrapper newBannerStateListenerWrapper(AdBridge2 bridge, BannerStateListener listener, TraceContext context) {
        BannerStateListenerWrapper wrapper = bridge.new BannerStateListenerWrapper(listener, context);
        int counter = stateB + 113;
        stateA = counter % 128;
        if (counter % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return wrapper;
    }

    static InterstitialAdListenerWrapper newInterstitialAdListenerWrapper(AdBridge2 bridge, InterstitialAdListener listener, TraceContext context) {
        InterstitialAdListenerWrapper wrapper = bridge.new InterstitialAdListenerWrapper(listener, context);
        int counter = stateB + 69;
        stateA = counter % 128;
        if (counter % 2 != 0) {
            ((AdBridge2) null).superHashCode();
        }
        return wrapper;
    }

    static VastAdListenerWrapper newVastAdListenerWrapper(AdBridge2 bridge, VASTAdListener listener, TraceContext context) {
        VastAdListenerWrapper wrapper = bridge.new VastAdListenerWrapper(listener, context);
        int counter = stateB + 87;
        stateA = counter % 128;
        return wrapper;
    }

    static AdListenerWrapper newAdListenerWrapper(AdBridge2 bridge, AdListenerInterface listener, TraceContext context) {
        AdListenerWrapper wrapper = bridge.new AdListenerWrapper(listener, context);
        int counter = stateA + 59;
        stateB = counter % 128;
        return wrapper;
    }

    static RewardedVideoListenerWrapper newRewardedVideoListenerWrapper(AdBridge2 bridge, RewardedVideoListener listener, TraceContext context) {
        RewardedVideoListenerWrapper wrapper = bridge.new RewardedVideoListenerWrapper(listener, context);
        int counter = stateA + 119;
        stateB = counter % 128;
        return wrapper;
    }

    static VideoListenerWrapper newVideoListenerWrapper(AdBridge2 bridge, VideoListener listener, TraceContext context) {
        VideoListenerWrapper wrapper = bridge.new VideoListenerWrapper(listener, context);
        int counter = stateA + 121;
        stateB = counter % 128;
        return wrapper;
    }

    static VideoInterfaceWrapper newVideoInterfaceWrapper(AdBridge2 bridge, VideoInterface videoInterface, TraceContext context) {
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

    final class VideoInterfaceWrapper implements ListenerWrapper, VideoInterface {
        private static char k3 = '\uab52';
        private static char k2 = '\u3da2';
        private static int stateA;
        private static int stateB = 1;
        private static char k1 = '\uad50';
        private static char k0 = '\u9b9b';
        private AdBridge2 owner;
        private VideoInterface target;
        private TraceContext context;

        VideoInterfaceWrapper(VideoInterface videoInterface, TraceContext context) {
            this.owner = AdBridge2.this;
            this.target = videoInterface;
            this.context = context;
        }

        @Override
        public final void start() {
            int counter = stateA + 13;
            stateB = counter % 128;
            if (counter % 2 != 0) {
                this.owner.reportCall(this, this.context, decipherString("").intern());
                if (this.target == null) {
                    return;
                }
            } else {
                this.owner.reportCall(this, this.context, decipherString("").intern(), new Object[1]);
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
            this.owner.reportCall(this, this.context, decipherString("").intern());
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
            this.owner.reportCall(this, this.context, decipherString("").intern());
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
            this.owner.reportCall(this, this.context, decipherString("").intern());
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
}
