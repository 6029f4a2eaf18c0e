package com.dralatec.traceback.ads;

import com.dralatec.traceback.OnValueReceivedListener;

final class ValueCacheRefreshCallback implements KeevaStore.BoolResultCallback {
    private String key;
    private String storeKey;
    private OnValueReceivedListener listener;
    final ValueCache valueCache;

    ValueCacheRefreshCallback(ValueCache valueCache, String key, String storeKey, OnValueReceivedListener listener) {
        this.valueCache = valueCache;
        this.key = key;
        this.storeKey = storeKey;
        this.listener = listener;
    }

    @Override
    public final void onResult(boolean result) {
        if (TrackingConfig.getInstance().isSendingEnabled() && result) {
            Clock.execute(new ValueCacheFetchTask(this), key, storeKey, listener);
        }
    }

}
