// Stand-in for the Tapjoy SDK's TJVideoListener: only the methods the bridge's proxy overrides.
package com.tapjoy;

public interface TJVideoListener {
    void onVideoStart();

    void onVideoError(int errorCode);

    void onVideoComplete();
}
