// Stand-in for the Presage SDK's RewardItem: only its name is used by the bridge.
package io.presage.common.network.models;

public class RewardItem {
}
