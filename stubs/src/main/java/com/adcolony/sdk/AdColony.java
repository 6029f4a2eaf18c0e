// Stand-in for the AdColony SDK's AdColony: only the members the bridge calls.
package com.adcolony.sdk;

import java.util.HashMap;
import java.util.Map;

public class AdColony {
    private static AdColonyRewardListener rewardListener;
    private static AdColonyAppOptions appOptions = new AdColonyAppOptions();
    private static final Map<String, AdColonyZone> zones = new HashMap<String, AdColonyZone>();

    public static String getSDKVersion() {
        // This stub returns a fixed string, while the real SDK reports the version actually
        // bundled.
        return "3.3.0";
    }

    public static AdColonyZone getZone(String zoneId) {
        if (!zones.containsKey(zoneId)) {
            zones.put(zoneId, new AdColonyZone());
        }
        return zones.get(zoneId);
    }

    public static AdColonyRewardListener getRewardListener() {
        return rewardListener;
    }

    public static boolean setRewardListener(AdColonyRewardListener listener) {
        rewardListener = listener;
        return true;
    }

    public static AdColonyAppOptions getAppOptions() {
        return appOptions;
    }
}
