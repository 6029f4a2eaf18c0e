// Stand-in for the Heyzap SDK's ExchangeAdResponse: only the members the bridges call.
package com.heyzap.sdk.ads;

public class ExchangeAdResponse {
}
