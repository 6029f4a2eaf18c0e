// Stand-in for the Mintegral SDK's WallViewPager: only its name is used by the bridge.
package com.mintegral.msdk.appwall.view;

public class WallViewPager {
}
