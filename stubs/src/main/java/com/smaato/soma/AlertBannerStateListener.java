// Stand-in for the Smaato SDK's AlertBannerStateListener: only the callbacks the bridge forwards.
package com.smaato.soma;

public interface AlertBannerStateListener {
    void onWillLeaveActivity();

    void onWillCancelAlert();

    void onWillShowBanner();
}
