// Stand-in for the Unity Ads SDK's (2.x) WebRequest: the bridge only names the type.
package com.unity3d.ads.request;

public class WebRequest {
}
