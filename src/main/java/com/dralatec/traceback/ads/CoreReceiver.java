package com.dralatec.traceback.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dralatec.traceback.LogUtils;

/**
 * The receiver the start registers for the core's broadcast. Its action is a hidden string, and nothing in the code says
 * what the core does with it: it logs what it receives.
 */
final class CoreReceiver extends BroadcastReceiver {
    private final TracebackCore core;

    CoreReceiver(TracebackCore core) {
        this.core = core;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        LogUtils.LogDebug(CoreReceiver.class.getSimpleName(), String.valueOf(intent != null ? intent.getAction() : null));
    }
}
