// Stand-in for the Tapjoy SDK's MRAID player listener: only the methods the bridge's proxy overrides.
package com.tapjoy.mraid.listener;

public interface Player {
    void onComplete();

    void onPrepared();

    void onError();
}
