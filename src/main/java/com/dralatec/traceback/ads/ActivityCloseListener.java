package com.dralatec.traceback.ads;

import android.app.Activity;

/** Reports an ad activity's close (paused while finishing) to its handler's listener. */
final class ActivityCloseListener implements ActivityListener {
    private final BaseAdConnector owner;
    private com.dralatec.traceback.IActivityAdListener handler;

    ActivityCloseListener(BaseAdConnector owner) {
        this.owner = owner;
    }

    final void setHandler(com.dralatec.traceback.IActivityAdListener handler) {
        this.handler = handler;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (activity.isFinishing() && handler != null) {
            handler.onAdClosed(owner.createEventJson(activity), null, activity);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }
}
