// Stand-in for the AdColony SDK's AdColonyRewardListener: only the members the bridge implements.
package com.adcolony.sdk;

public interface AdColonyRewardListener {
    void onReward(AdColonyReward reward);
}
