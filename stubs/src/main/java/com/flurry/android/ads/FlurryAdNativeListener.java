// Stand-in for the Flurry SDK's FlurryAdNativeListener: only the methods the bridge's proxy overrides.
package com.flurry.android.ads;

public interface FlurryAdNativeListener {
    void onFetched(FlurryAdNative nativeAd);

    void onShowFullscreen(FlurryAdNative nativeAd);

    void onCloseFullscreen(FlurryAdNative nativeAd);

    void onAppExit(FlurryAdNative nativeAd);

    void onClicked(FlurryAdNative nativeAd);

    void onImpressionLogged(FlurryAdNative nativeAd);

    void onExpanded(FlurryAdNative nativeAd);

    void onCollapsed(FlurryAdNative nativeAd);

    void onError(FlurryAdNative nativeAd, FlurryAdErrorType errorType, int errorCode);
}
