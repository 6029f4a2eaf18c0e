/*
 * Keeps the screen size in static volatile fields shared by every caller, so any thread reads the
 * latest size written by updateScreenSize; both stay 0 until a non-null activity is passed.
 * getDeviceId reads the Android id from the secure settings.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;
import android.util.DisplayMetrics;

/** The device's id and the screen size, updated from the activity in front. */
public final class DeviceInfo {
    private static volatile int screenWidth;
    private static volatile int screenHeight;

    public static void updateScreenSize(Activity activity) {
        // A null activity leaves the previously stored size unchanged.
        if (activity == null) {
            return;
        }
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
    }

    public static int getScreenWidth() {
        return screenWidth;
    }

    public static int getScreenHeight() {
        return screenHeight;
    }

    /**
     * The result is whatever Settings.Secure holds for ANDROID_ID, which can be null.
     */
    public final String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
