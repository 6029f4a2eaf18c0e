// Stand-in for the Heyzap SDK's ExchangeAdResponseInneractive: only the members the bridges call.
package com.heyzap.sdk.ads;

public class ExchangeAdResponseInneractive {
}
