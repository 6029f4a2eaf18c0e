// Stand-in for the Smaato SDK's BannerStateListener: only the callbacks the bridge forwards.
package com.smaato.soma;

public interface BannerStateListener {
    void onWillOpenLandingPage(BaseView view);

    void onWillCloseLandingPage(BaseView view);
}
