package com.dralatec.traceback.ads;

import com.dralatec.traceback.LocalEventConsts;

/** Keys of ad event reports. The server's own names are not known: each value is the key's own name. */
public final class AdEventKeys {
    public static final String KEY_AD_NETWORK = "ad_network";
    public static final String KEY_AD_TYPE = LocalEventConsts.EVENT_KEY_AD_TYPE;
    public static final String KEY_CODE = "code";
    public static final String KEY_ELAPSED = "elapsed";
    public static final String KEY_ERROR = "error";
    public static final String KEY_EXCLUDED = JsonKeys.EXCLUDED_KEY;
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_PLACEMENT_ID = "placement_id";
    public static final String KEY_SOURCE = "source";
    public static final String KEY_TAG = "tag";

    private AdEventKeys() {
    }
}
