// Stand-in for the Amazon Mobile Ads SDK's Ad: only the member the bridge calls.
package com.amazon.device.ads;

public interface Ad {
    void setListener(AdListener listener);
}
