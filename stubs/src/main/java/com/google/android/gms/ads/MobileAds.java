// Stand-in for the Google Mobile Ads SDK's MobileAds class: its class literal (MobileAdsProvider's SDK marker class)
// and the version getter that MobileAdsAdapter calls.
package com.google.android.gms.ads;

public class MobileAds {
    public static String getVersionString() {
        return "19.0.0";
    }
}
