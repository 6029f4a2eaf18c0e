package com.dralatec.traceback.ads;

import com.dralatec.traceback.OnValueReceivedListener;

final class ValueCacheRefreshCallback implements KeevaStore.BoolResultCallback {
    private String key;
    private String value;
    private OnValueReceivedListener listener;
    final ValueCache valueCache;

    ValueCacheRefreshCallback(ValueCache valueCache, String key, String value, OnValueReceivedListener listener) {
        this.valueCache = valueCache;
        this.key = key;
        this.value = value;
        this.listener = listener;
    }

    @Override
    public final void onResult(boolean result) {
        if (TrackingConfig.getInstance().isSendingEnabled() && result) {
            Clock.execute(new ValueCacheFetchTask(this), key, value, listener);
        }
    }

}
