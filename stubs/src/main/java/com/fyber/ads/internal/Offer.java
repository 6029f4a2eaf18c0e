// Stand-in for the Fyber SDK's Offer: only the members the bridges call.
package com.fyber.ads.internal;

public class Offer {
}
