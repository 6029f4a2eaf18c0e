// Stand-in for the Fyber Marketplace (Inneractive) SDK's InneractiveInternalBrowserActivity and its listener: only the members the bridges call.
package com.fyber.inneractive.sdk.activities;

public class InneractiveInternalBrowserActivity {
    public interface InternalBrowserListener {
        void onApplicationInBackground();

        void onInternalBrowserDismissed();
    }
}
