// Stand-in for the Unity Ads SDK's (2.x) ClientProperties: only the members the bridge calls.
package com.unity3d.ads.properties;

public class ClientProperties {
    private static String gameId;

    public static String getGameId() {
        return gameId;
    }
}
