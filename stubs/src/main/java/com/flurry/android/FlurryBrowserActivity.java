// Stand-in for the Flurry SDK's FlurryBrowserActivity: the bridge only names the type.
package com.flurry.android;

public class FlurryBrowserActivity {
}
