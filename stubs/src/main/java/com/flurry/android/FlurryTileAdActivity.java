// Stand-in for the Flurry SDK's FlurryTileAdActivity: the bridge only names the type.
package com.flurry.android;

public class FlurryTileAdActivity {
}
