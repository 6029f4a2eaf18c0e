// Stand-in for the AerServ SDK's VAST: only the member the bridge calls.
package com.aerserv.sdk.model.vast;

import java.util.TreeSet;

public class VAST {
    private TreeSet ads = new TreeSet();

    public TreeSet getAds() {
        return ads;
    }
}
