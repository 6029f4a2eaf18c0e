// Stand-in for the Unity Ads SDK's (3.x services) ClientProperties: only the members the bridge calls.
package com.unity3d.services.core.properties;

public class ClientProperties {
    private static String gameId;

    public static String getGameId() {
        return gameId;
    }
}
