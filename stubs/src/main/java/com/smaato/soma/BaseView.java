// Stand-in for the Smaato SDK's BaseView: only the members the bridge calls.
package com.smaato.soma;

public class BaseView {
    private AdSettings adSettings;

    public AdSettings getAdSettings() {
        return adSettings;
    }
    private BannerStateListener bannerStateListener;

    public BannerStateListener getBannerStateListener() {
        return bannerStateListener;
    }

    public void setBannerStateListener(BannerStateListener listener) {
        bannerStateListener = listener;
    }
}
