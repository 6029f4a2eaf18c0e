// Stand-in for the Smaato SDK's RewardedVideo: only the member the bridge calls.
package com.smaato.soma.video;

import com.smaato.soma.AdSettings;

public class RewardedVideo {
    private AdSettings adSettings;

    public AdSettings getAdSettings() {
        return adSettings;
    }
}
