// Stand-in for the Mintegral SDK's AppWallTrackingListener: only the callbacks the bridge forwards.
package com.mintegral.msdk.out;

public interface AppWallTrackingListener {
    void gotoGooglePlay();
}
