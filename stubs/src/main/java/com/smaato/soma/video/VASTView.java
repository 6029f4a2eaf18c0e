// Stand-in for the Smaato SDK's VASTView: only the members the bridge calls.
package com.smaato.soma.video;

import com.smaato.soma.internal.vast.VASTAd;

/**
 * Only the listeners can be set here, so the other getters give false or null, unlike loaded SDK
 * views.
 */
public class VASTView {
    private boolean rewardedVideo;
    private VASTAd vastAd;
    private VASTAdListener vastAdListener;
    private RewardedVideoListener rewardedVideoListener;

    public boolean isRewardedVideo() {
        return rewardedVideo;
    }

    public VASTAd getVastAd() {
        return vastAd;
    }

    public VASTAdListener getVastAdListener() {
        return vastAdListener;
    }

    public void setVastAdListener(VASTAdListener listener) {
        vastAdListener = listener;
    }

    public RewardedVideoListener getRewardedVideoListener() {
        return rewardedVideoListener;
    }

    public void setRewardedVideoListener(RewardedVideoListener listener) {
        rewardedVideoListener = listener;
    }
}
