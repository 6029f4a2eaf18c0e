// Stand-in for the HyprMX SDK's HyprMXWebViewWithClosableNavBar: the bridge only names the type.
package com.hyprmx.android.sdk.graphics;

public class HyprMXWebViewWithClosableNavBar {
}
