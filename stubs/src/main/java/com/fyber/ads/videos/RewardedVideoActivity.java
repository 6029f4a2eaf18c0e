// Stand-in for the Fyber SDK's RewardedVideoActivity: only the members the bridges call.
package com.fyber.ads.videos;

public class RewardedVideoActivity {
}
