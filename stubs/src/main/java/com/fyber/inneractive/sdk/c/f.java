// Stand-in for the Fyber Marketplace (Inneractive) SDK's (obfuscated) ad content class c.f that InneractiveAdSpot.getAdContent() returns: only the members the bridges call.
package com.fyber.inneractive.sdk.c;

public class f {
    public boolean isFullscreenAd() {
        return false;
    }

    public boolean isVideoAd() {
        return false;
    }

    public String getClickThroughUrl() {
        return null;
    }
}
