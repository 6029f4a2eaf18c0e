// Stand-in for the Heyzap SDK's HeyzapAds (version, config and listener types): only the members the bridges call.
package com.heyzap.sdk.ads;

public class HeyzapAds {
    public static Config config = new Config();

    public static String getVersion() {
        return "9.0.0";
    }

    public static class Config {
        public String publisherId;
    }

    public interface OnStatusListener {
        void onShow(String tag);

        void onClick(String tag);

        void onHide(String tag);

        void onFailedToShow(String tag);

        void onAvailable(String tag);

        void onFailedToFetch(String tag);

        void onAudioStarted();

        void onAudioFinished();
    }

    public interface BannerListener {
        void onAdError(BannerAdView view, BannerError error);

        void onAdLoaded(BannerAdView view);

        void onAdClicked(BannerAdView view);
    }

    public static class BannerError {
    }

    public static class BannerOptions {
    }
}
