// Stand-in for the Unity Ads SDK's UnityAds entry class: only the members and nested types the bridge uses.
package com.unity3d.ads;

public class UnityAds {
    private static IUnityAdsListener listener;

    public static String getVersion() {
        return "3.0.0";
    }

    public static IUnityAdsListener getListener() {
        return listener;
    }

    public static void setListener(IUnityAdsListener newListener) {
        listener = newListener;
    }

    public enum FinishState {
        ERROR, SKIPPED, COMPLETED
    }

    public enum UnityAdsError {
        NOT_INITIALIZED, INTERNAL_ERROR
    }

    public enum PlacementState {
        READY, NOT_AVAILABLE, DISABLED, WAITING, NO_FILL
    }
}
