// Stand-in for the HyprMX SDK's HyprMXController: only what the bridge calls.
package com.hyprmx.android.sdk.core;

public class HyprMXController {
    private Object placementController;

    public Object getPlacementController() {
        return placementController;
    }
}
