// Stand-in for the Heyzap SDK's IncentivizedAd: only the members the bridges call.
package com.heyzap.sdk.ads;

public class IncentivizedAd {
}
