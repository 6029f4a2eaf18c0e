// Stand-in for the Tapjoy SDK's MRAID BasicWebView: the bridge only names the type.
package com.tapjoy.mraid.view;

public class BasicWebView {
}
