// Stand-in for the HyprMX SDK's HyprMXWebView: the bridge only names the type.
package com.hyprmx.android.sdk.activity;

public class HyprMXWebView {
}
