package com.dralatec.traceback.ads;

import com.dralatec.traceback.OnValueReceivedListener;

final class ValueCacheRetryListener implements ReadyListener {
    private ValueCacheFetchTask task;
    private String key;
    private String storeKey;
    private OnValueReceivedListener listener;

    ValueCacheRetryListener(ValueCacheFetchTask task, String key, String storeKey, OnValueReceivedListener listener) {
        this.task = task;
        this.key = key;
        this.storeKey = storeKey;
        this.listener = listener;
    }

    @Override
    public final void onReady() {
        this.task.callback.valueCache.settings.getRequestQueue().removeReadyListener(this);
        this.task.callback.valueCache.store.isFreshAsync(storeKey, TrackingConfig.getInstance().getTtl(),
                new ValueCacheRefreshCallback(this.task.callback.valueCache, key, storeKey, listener));
    }
}
