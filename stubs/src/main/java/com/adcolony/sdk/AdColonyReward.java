// Stand-in for the AdColony SDK's AdColonyReward: only the members the bridge calls.
package com.adcolony.sdk;

public class AdColonyReward {
    private int rewardAmount;
    private String rewardName;
    private String zoneId;
    private boolean success;

    public int getRewardAmount() {
        return rewardAmount;
    }

    public String getRewardName() {
        return rewardName;
    }

    public String getZoneID() {
        return zoneId;
    }

    public boolean success() {
        return success;
    }
}
