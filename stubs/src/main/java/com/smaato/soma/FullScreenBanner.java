// Stand-in for the Smaato SDK's FullScreenBanner: only the members and nested type the bridge uses.
package com.smaato.soma;

public class FullScreenBanner {
    private AlertBannerStateListener alertBannerStateListener;

    public AlertBannerStateListener getAlertBannerStateListener() {
        return alertBannerStateListener;
    }

    public void setAlertBannerStateListener(AlertBannerStateListener listener) {
        alertBannerStateListener = listener;
    }

    public static class FullScreenView {
    }
}
