// Stand-in for the ironSource SDK's RewardedVideoApi: only its name is used by the bridge.
package com.ironsource.mediationsdk.sdk;

public interface RewardedVideoApi {
}
