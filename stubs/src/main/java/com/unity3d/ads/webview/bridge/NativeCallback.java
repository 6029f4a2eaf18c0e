// Stand-in for the Unity Ads SDK's (2.x) NativeCallback: the bridge only names and passes the type.
package com.unity3d.ads.webview.bridge;

public class NativeCallback {
}
