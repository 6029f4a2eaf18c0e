// Stand-in for the Smaato SDK's ReceivedBanner: only the members the bridge calls.
package com.smaato.soma.internal;

import com.smaato.soma.AdType;
import com.smaato.soma.ReceivedBannerInterface;

/**
 * Getters give null or false here, whereas the SDK fills received banners.
 */
public class ReceivedBanner implements ReceivedBannerInterface {
    private AdType adType;
    private boolean mediationSuccess;
    private String richMediaData;
    private String clickUrl;

    public AdType getAdType() {
        return adType;
    }

    public boolean isMediationSuccess() {
        return mediationSuccess;
    }

    public String getRichMediaData() {
        return richMediaData;
    }

    public String getClickUrl() {
        return clickUrl;
    }
}
