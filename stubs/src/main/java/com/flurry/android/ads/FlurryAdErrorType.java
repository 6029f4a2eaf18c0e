// Stand-in for the Flurry SDK's FlurryAdErrorType: only the constants the bridge names.
package com.flurry.android.ads;

public enum FlurryAdErrorType {
    CLICK,
    FETCH,
    RENDER
}
