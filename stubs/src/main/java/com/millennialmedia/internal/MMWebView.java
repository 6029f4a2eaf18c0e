// Stand-in for the Millennial Media SDK's MMWebView: only the members the bridge calls or overrides.
package com.millennialmedia.internal;

public class MMWebView {
    public static class MMWebViewOptions {
        public boolean interstitial;
    }

    public interface MMWebViewListener {
        void onLoaded();

        void onFailed();

        void onReady();

        void onClicked();

        void onAdLeftApplication();

        void onUnload();

        boolean expand(SizableStateManager.ExpandParams params);

        boolean resize(SizableStateManager.ResizeParams params);

        void setOrientation(int orientation);

        void close();
    }
}
