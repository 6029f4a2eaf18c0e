// Stand-in for the Fyber SDK's AdFormat: only the members the bridges call.
package com.fyber.ads;

public enum AdFormat {
    OFFER_WALL, REWARDED_VIDEO, INTERSTITIAL, BANNER, UNKNOWN
}
