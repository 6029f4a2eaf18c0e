// Stand-in for the Unity Ads SDK's (3.x services) AdUnitActivity: the bridge only names the type.
package com.unity3d.services.ads.adunit;

public class AdUnitActivity {
}
