// Stand-in for the Unity Ads SDK's (2.x) Placement: the bridge only names the type.
package com.unity3d.ads.placement;

public class Placement {
}
