// Stand-in for the Mintegral SDK's MTGRewardVideoActivity: only the member the bridge calls.
package com.mintegral.msdk.reward.player;

import com.mintegral.msdk.base.entity.CampaignEx;

public class MTGRewardVideoActivity {
    private CampaignEx campaignEx;

    public CampaignEx getCampaignEx() {
        return campaignEx;
    }
}
