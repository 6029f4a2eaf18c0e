// Stand-in for the Flurry SDK's FlurryAdSize: only the constants the bridge names.
package com.flurry.android;

public enum FlurryAdSize {
    BANNER_TOP,
    BANNER_BOTTOM,
    FULLSCREEN
}
