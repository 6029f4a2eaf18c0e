// Stand-in for the Mintegral SDK's InteractiveAdsListener: only the callbacks the bridge forwards.
package com.mintegral.msdk.interactiveads.out;

public interface InteractiveAdsListener {
    void onInteractivelLoadSuccess(int type);

    void onInterActiveMaterialLoadSuccess();

    void onInteractiveLoadFail(String error);

    void onInteractiveShowSuccess();

    void onInteractiveShowFail(String error);

    void onInteractiveClosed();

    void onInteractiveAdClick();

    void onInteractivePlayingComplete(boolean complete);
}
