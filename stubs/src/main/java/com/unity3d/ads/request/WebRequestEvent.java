// Stand-in for the Unity Ads SDK's (2.x) WebRequestEvent: the constants the bridge returns.
package com.unity3d.ads.request;

public enum WebRequestEvent {
    COMPLETE, FAILED
}
