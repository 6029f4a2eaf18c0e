// Stand-in for the AerServ SDK's CompanionAdListener: the listener the bridge wraps.
package com.aerserv.sdk.view.vastplayer;

public interface CompanionAdListener {
    void onComplete();

    void onTouched();
}
