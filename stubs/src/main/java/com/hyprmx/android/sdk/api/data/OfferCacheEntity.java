// Stand-in for the HyprMX SDK's OfferCacheEntity: the field the bridge reads.
package com.hyprmx.android.sdk.api.data;

public class OfferCacheEntity {
    public String clickThroughUrl;
}
