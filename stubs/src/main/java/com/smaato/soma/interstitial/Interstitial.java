// Stand-in for the Smaato SDK's Interstitial: only the member the bridge calls.
package com.smaato.soma.interstitial;

import com.smaato.soma.AdSettings;

public class Interstitial {
    private AdSettings adSettings;

    public AdSettings getAdSettings() {
        return adSettings;
    }
}
