// Stand-in for the HyprMX SDK's DependencyHolder: only what the bridge calls, and the package-private controller
// that the project's own DralatecBridge in this package reads.
package com.hyprmx.android.sdk.core;

import com.hyprmx.android.sdk.model.PreloadedVastData;

public class DependencyHolder {
    public static final DependencyHolder INSTANCE = new DependencyHolder();
    HyprMXController controller = new HyprMXController();
    private String distributorId;
    private PreloadedVastData preloadedData;

    public String getDistributorId() {
        return distributorId;
    }

    public PreloadedVastData getPreloadedData() {
        return preloadedData;
    }
}
