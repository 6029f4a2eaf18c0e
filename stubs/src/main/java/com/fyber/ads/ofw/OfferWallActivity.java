// Stand-in for the Fyber SDK's OfferWallActivity: only the members the bridges call.
package com.fyber.ads.ofw;

public class OfferWallActivity {
}
