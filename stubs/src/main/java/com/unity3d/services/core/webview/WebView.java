// Stand-in for the Unity Ads SDK's (3.x services) WebView: the bridge only names and passes the type.
package com.unity3d.services.core.webview;

public class WebView {
}
