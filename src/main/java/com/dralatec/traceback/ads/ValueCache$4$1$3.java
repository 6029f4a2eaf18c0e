package com.dralatec.traceback.ads;

import com.dralatec.traceback.OnValueReceivedListener;

final class ValueCache$4$1$3 implements ReadyListener {
    private ValueCache$4$1 task;
    private String key;
    private String value;
    private OnValueReceivedListener listener;

    ValueCache$4$1$3(ValueCache$4$1 task, String key, String value, OnValueReceivedListener listener) {
        this.task = task;
        this.key = key;
        this.value = value;
        this.listener = listener;
    }

    @Override
    public final void onReady() {
        this.task.callback.valueCache.settings.getRequestQueue().removeReadyListener(this);
        this.task.callback.valueCache.store.isFreshAsync(value, TrackingConfig.getInstance().getTtl(),
                new ValueCache$4(this.task.callback.valueCache, key, value, listener));
    }
}
