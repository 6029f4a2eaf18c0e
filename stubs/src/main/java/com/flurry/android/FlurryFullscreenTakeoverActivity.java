// Stand-in for the Flurry SDK's FlurryFullscreenTakeoverActivity: the bridge only names the type.
package com.flurry.android;

public class FlurryFullscreenTakeoverActivity {
}
