package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.google.android.gms.ads.MobileAds;

import java.util.HashMap;
import java.util.Map;

/**
 * The bridge of the Google Mobile Ads network (created by {@link MobileAdsProvider}). Its provider uses nothing of the SDK but its marker
 * class, so the bridge offers the scripts no functions and no class keys; it reads only the SDK version.
 */
public final class MobileAdsAdapter extends AdapterBase {
    public MobileAdsAdapter(String name, IAgent agent) {
        super(name, agent);
    }

    @Override
    public final String getSdkVersion() {
        return MobileAds.getVersionString();
    }

    @Override
    final Map<String, Handler2> getFunctions() {
        return new HashMap<String, Handler2>();
    }
}
