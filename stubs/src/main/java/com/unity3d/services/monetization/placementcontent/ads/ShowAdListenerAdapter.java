// Stand-in for the Unity Ads SDK's ShowAdListenerAdapter: the bridge only names the type.
package com.unity3d.services.monetization.placementcontent.ads;

public class ShowAdListenerAdapter {
}
