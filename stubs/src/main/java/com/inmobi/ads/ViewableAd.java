// Stand-in for the InMobi SDK's ViewableAd: the bridge only names the type.
package com.inmobi.ads;

public class ViewableAd {
}
