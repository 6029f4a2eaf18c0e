// Stand-in for the Flurry SDK's FlurryAdSettings: the bridge only names the type.
package com.flurry.android;

public class FlurryAdSettings {
}
