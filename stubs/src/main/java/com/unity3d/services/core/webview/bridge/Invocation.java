// Stand-in for the Unity Ads SDK's (3.x services) Invocation: the bridge only names and passes the type.
package com.unity3d.services.core.webview.bridge;

public class Invocation {
}
