package com.dralatec.traceback.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * The receiver the start registers for the core's broadcast (its action is a hidden string): it stores the install
 * referrer that the broadcast carries, which {@link ReferrerStore#start} reports at the next start.
 */
final class CoreReceiver extends BroadcastReceiver {
    CoreReceiver(TracebackCore core) {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ReferrerStore.storeExtra(context, intent);
    }
}
