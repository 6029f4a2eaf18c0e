// Stand-in for the Unity Ads SDK's (2.x) AdUnitActivity: the bridge only names the type.
package com.unity3d.ads.adunit;

public class AdUnitActivity {
}
