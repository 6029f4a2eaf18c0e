// Stand-in for the Millennial Media SDK's XIncentivizedEventListener: only the members the bridge calls or overrides.
package com.millennialmedia;

public interface XIncentivizedEventListener {
    boolean onVideoComplete();

    boolean onCustomEvent(XIncentiveEvent event);

    class XIncentiveEvent {
    }
}
