// Stand-in for the Adjust Android SDK's (v4) AdjustInstance: only the member AttributionFetcher calls.
package com.adjust.sdk;

public class AdjustInstance {

    private AdjustAttribution attribution;

    public AdjustAttribution getAttribution() {
        return attribution;
    }
}
