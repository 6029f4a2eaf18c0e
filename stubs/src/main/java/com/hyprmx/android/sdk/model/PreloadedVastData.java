// Stand-in for the HyprMX SDK's PreloadedVastData: only what the bridge calls.
package com.hyprmx.android.sdk.model;

public class PreloadedVastData {
    private String parameters;

    public String getParameters() {
        return parameters;
    }
}
