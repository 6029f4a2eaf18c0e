// Stand-in for the Smaato SDK's ToasterBanner: only the member the bridge calls.
package com.smaato.soma;

public class ToasterBanner {
    private AdSettings adSettings;

    public AdSettings getAdSettings() {
        return adSettings;
    }
}
