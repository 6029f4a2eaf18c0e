// Stand-in for the AdColony SDK's AdColonyRewardListener: only the members the bridge calls.
package com.adcolony.sdk;

public interface AdColonyRewardListener {
    void onReward(AdColonyReward reward);
}
