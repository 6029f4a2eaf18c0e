package com.dralatec.traceback.ads;

import com.dralatec.traceback.OnValueReceivedListener;
import com.dralatec.traceback.SafeRunnable;

final class ValueCacheDeliverTask extends SafeRunnable {
    private ValueCacheFetchTask task;
    private String key;
    private OnValueReceivedListener listener;
    private String value;

    ValueCacheDeliverTask(ValueCacheFetchTask task, OnValueReceivedListener listener, String key, String value) {
        super();
        this.task = task;
        this.listener = listener;
        this.key = key;
        this.value = value;
    }

    @Override
    public final void safeRun() {
        listener.onValueReceived(key, value);
    }
}
