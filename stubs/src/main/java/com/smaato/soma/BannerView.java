// Stand-in for the Smaato SDK's BannerView: only the member the bridge calls.
package com.smaato.soma;

public class BannerView {
    private AdSettings adSettings;

    public AdSettings getAdSettings() {
        return adSettings;
    }
}
