// Stand-in for the Unity Ads SDK's CustomEvent: the bridge only names the type.
package com.unity3d.services.monetization.placementcontent.core;

public class CustomEvent {
}
