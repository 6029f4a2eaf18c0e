// Stand-in for the Unity Ads SDK's (3.x services) WebViewEventCategory: the constants the bridge returns.
package com.unity3d.services.core.webview;

public enum WebViewEventCategory {
    ADUNIT, VIDEOPLAYER, REQUEST, RESOLVE, CACHE, CONNECTIVITY, STORAGE, BROADCAST, LIFECYCLE
}
