// Stand-in for the Fyber Marketplace (Inneractive) SDK's InneractiveFullscreenAdActivity: only the members the bridges call.
package com.fyber.inneractive.sdk.activities;

import android.view.ViewGroup;

public class InneractiveFullscreenAdActivity {
    private ViewGroup layout;

    public ViewGroup getLayout() {
        return layout;
    }
}
