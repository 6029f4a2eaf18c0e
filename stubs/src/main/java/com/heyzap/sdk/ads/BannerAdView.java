// Stand-in for the Heyzap SDK's BannerAdView: only the members the bridges call.
package com.heyzap.sdk.ads;

public class BannerAdView {
}
