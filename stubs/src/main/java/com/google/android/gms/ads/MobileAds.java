// Stand-in for the Google Mobile Ads SDK's MobileAds class: only its class literal is used (MobileAdsProvider's SDK marker class).
package com.google.android.gms.ads;

public class MobileAds {
}
