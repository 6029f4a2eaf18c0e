// Stand-in for the Unity Ads SDK's (2.x) Configuration: the bridge only names and passes the type.
package com.unity3d.ads.configuration;

public class Configuration {
}
