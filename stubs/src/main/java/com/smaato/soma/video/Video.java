// Stand-in for the Smaato SDK's Video: only the member the bridge calls.
package com.smaato.soma.video;

import com.smaato.soma.AdSettings;

public class Video {
    private AdSettings adSettings;

    public AdSettings getAdSettings() {
        return adSettings;
    }
}
