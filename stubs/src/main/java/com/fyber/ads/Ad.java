// Stand-in for the Fyber SDK's Ad: only the members the bridges call.
package com.fyber.ads;

public class Ad {
    public AdFormat getAdFormat() {
        return null;
    }

    public String getPlacementId() {
        return null;
    }

    public boolean canStart() {
        return false;
    }
}
