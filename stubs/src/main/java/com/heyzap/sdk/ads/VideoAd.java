// Stand-in for the Heyzap SDK's VideoAd: only the members the bridges call.
package com.heyzap.sdk.ads;

public class VideoAd {
}
