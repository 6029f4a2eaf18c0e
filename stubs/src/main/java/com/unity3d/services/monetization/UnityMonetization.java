// Stand-in for the Unity Ads SDK's UnityMonetization: the bridge only names the type.
package com.unity3d.services.monetization;

public class UnityMonetization {
}
