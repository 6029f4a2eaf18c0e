// Stand-in for the Unity Ads SDK's (2.x) AdUnit API class: the bridge only names the type.
package com.unity3d.ads.api;

public class AdUnit {
}
