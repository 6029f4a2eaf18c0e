// Stand-in for the Unity Ads SDK's (3.x services) WebRequestEvent: the constants the bridge returns.
package com.unity3d.services.core.request;

public enum WebRequestEvent {
    COMPLETE, FAILED
}
