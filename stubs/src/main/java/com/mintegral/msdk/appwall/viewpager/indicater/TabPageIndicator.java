// Stand-in for the Mintegral SDK's TabPageIndicator: only its name is used by the bridge.
package com.mintegral.msdk.appwall.viewpager.indicater;

public class TabPageIndicator {
}
