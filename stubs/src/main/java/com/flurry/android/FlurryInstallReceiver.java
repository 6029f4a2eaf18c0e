// Stand-in for the Flurry SDK's FlurryInstallReceiver: the bridge only names the type.
package com.flurry.android;

public class FlurryInstallReceiver {
}
