// Stand-in for the Unity Ads SDK's (2.x) WebViewEventCategory: the constants the bridge returns.
package com.unity3d.ads.webview;

public enum WebViewEventCategory {
    ADUNIT, VIDEOPLAYER, REQUEST, RESOLVE, CACHE, CONNECTIVITY, STORAGE, BROADCAST, LIFECYCLE
}
