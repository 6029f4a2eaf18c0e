// Stand-in for the Amazon Mobile Ads SDK's AdActivity: its class literal and the nested lifecycle adapter the bridge wraps.
package com.amazon.device.ads;

public class AdActivity extends android.app.Activity {
    public interface AdActivityAdapter {
        void setActivity(android.app.Activity activity);

        void preOnCreate();

        void onCreate();

        void onResume();

        void onPause();

        void onStop();

        void onDestroy();

        void onConfigurationChanged(android.content.res.Configuration newConfig);

        void onWindowFocusChanged();

        boolean onBackPressed();
    }
}
