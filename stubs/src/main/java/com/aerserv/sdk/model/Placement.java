// Stand-in for the AerServ SDK's Placement: only the members the bridge calls.
package com.aerserv.sdk.model;

import java.util.Map;

public class Placement {
    private Map trackingEvents;
    private String adMarkup;

    public Map getTrackingEvents() {
        return trackingEvents;
    }

    public String getAdMarkup() {
        return adMarkup;
    }
}
