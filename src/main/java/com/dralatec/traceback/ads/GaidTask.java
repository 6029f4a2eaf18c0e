/*
 * The advertising id is read through reflection, so the Play services class is needed only at run
 * time. When no id comes back, a random UUID stored in private preferences is used instead. The
 * task then clears the user state's fetch flag and passes whichever id it got to the callback.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.SharedPreferences;

import com.dralatec.traceback.UidReadyCallback;

import java.util.UUID;

/**
 * Fetches the Google advertising id (through Play services, when the app has them) and falls back to an id made once
 * and kept on the device; hands it to the callback.
 */
final class GaidTask implements Runnable {
    static final String PREFS = "dralatec_traceback_uid";
    static final String KEY_FALLBACK_ID = "fallback_id";

    private final TracebackCore core;
    private final Context context;
    private final UidReadyCallback callback;

    GaidTask(TracebackCore core, Context context, UidReadyCallback callback) {
        this.core = core;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void run() {
        String uid = advertisingId();
        if (uid == null) {
            uid = fallbackId();
        }
        core.getUserState().setFetchFlag(false);
        callback.onUidReady(uid);
    }

    private String advertisingId() {
        try {
            Class<?> client = Class.forName("com.google.android.gms.ads.identifier.AdvertisingIdClient");
            Object info = client.getMethod("getAdvertisingIdInfo", Context.class).invoke(null, context);
            boolean limited = (Boolean) info.getClass().getMethod("isLimitAdTrackingEnabled").invoke(info);
            // When the user limits ad tracking, null is returned, so the stored fallback id is
            // used in place of the advertising id.
            return limited ? null : (String) info.getClass().getMethod("getId").invoke(info);
        } catch (Throwable t) {
            return null;
        }
    }

    private String fallbackId() {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_FALLBACK_ID, null);
        // The UUID is made only on the first call. apply writes it asynchronously, and later calls
        // read the same value back.
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_FALLBACK_ID, id).apply();
        }
        return id;
    }
}
