/*
 * Adds app-wide foreground and background hooks to the platform's per-activity lifecycle
 * callbacks.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.app.Application;

public interface AppLifecycleListener extends Application.ActivityLifecycleCallbacks{
    void onAppReturnedToForeground(Activity activity);
    void onAppSentToBackground(Activity activity);
}
