// Stand-in for the Unity Ads SDK's (3.x services) WebRequest: the bridge only names the type.
package com.unity3d.services.core.request;

public class WebRequest {
}
