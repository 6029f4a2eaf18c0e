// Stand-in for the HyprMX SDK's HyprMXHelper (the older API): only what the bridge calls.
package com.hyprmx.android.sdk;

public class HyprMXHelper {
    private static HyprMXHelper instance;
    private String distributorId;
    private String propertyId;

    public static HyprMXHelper getInstance() {
        return instance;
    }

    public String getDistributorId() {
        return distributorId;
    }

    public String getPropertyId() {
        return propertyId;
    }
}
