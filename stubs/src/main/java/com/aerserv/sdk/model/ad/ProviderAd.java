// Stand-in for the AerServ SDK's ProviderAd: only the member the bridge calls.
package com.aerserv.sdk.model.ad;

public class ProviderAd {
    private AdType adType;

    public AdType getAdType() {
        return adType;
    }
}
