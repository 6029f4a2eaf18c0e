// Stand-in for the Flurry SDK's AdCreative: only the method the bridge calls.
package com.flurry.android;

public class AdCreative {
    private String format;

    public String getFormat() {
        return format;
    }
}
