package com.dralatec.traceback.ads;

import com.dralatec.traceback.OnValueReceivedListener;
import com.dralatec.traceback.SafeRunnable;

final class ValueCache$4$1$2 extends SafeRunnable {
    private ValueCache$4$1 task;
    private String key;
    private OnValueReceivedListener listener;
    private String value;

    ValueCache$4$1$2(ValueCache$4$1 task, OnValueReceivedListener listener, String key, String value) {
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
