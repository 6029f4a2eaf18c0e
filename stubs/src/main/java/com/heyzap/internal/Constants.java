// Stand-in for the Heyzap SDK's Constants (ad unit and creative type enums): only the members the bridges call.
package com.heyzap.internal;

public class Constants {
    public enum AdUnit {
        BANNER, INCENTIVIZED, INTERSTITIAL, NATIVE, OFFERWALL, VIDEO, UNKNOWN
    }

    public enum CreativeType {
        STATIC, BANNER, INCENTIVIZED, NATIVE, OFFERWALL, VIDEO, UNKNOWN
    }
}
