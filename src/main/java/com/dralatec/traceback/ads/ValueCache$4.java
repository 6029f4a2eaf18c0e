package com.dralatec.traceback.ads;

import com.dralatec.traceback.OnValueReceivedListener;

final class ValueCache$4 implements KeevaStore.BoolResultCallback {
    private String key;
    private String value;
    private OnValueReceivedListener listener;
    final ValueCache valueCache;

    ValueCache$4(ValueCache valueCache, String key, String value, OnValueReceivedListener listener) {
        this.valueCache = valueCache;
        this.key = key;
        this.value = value;
        this.listener = listener;
    }

    @Override
    public final void onResult(boolean result) {
        if (TrackingConfig.getInstance().isSendingEnabled() && result) {
            Clock.execute(new ValueCache$4$1(this), key, value, listener);
        }
    }

}
