// Stand-in for the Fyber Marketplace (Inneractive) SDK's UnitDisplayType: only the members the bridges call.
package com.fyber.inneractive.sdk.config.enums;

public enum UnitDisplayType {
    INTERSTITIAL, LANDSCAPE, MRECT, BANNER, REWARDED, SQUARE, VERTICAL, DEFAULT
}
