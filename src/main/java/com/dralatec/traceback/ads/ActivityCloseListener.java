package com.dralatec.traceback.ads;

/**
 * The lifecycle listener of a connector's activity ad handler: its {@link AppStateTracker} passes the tracked
 * activities' callbacks on to it (the tracker itself reports the ad's close).
 */
final class ActivityCloseListener extends ActivityCallbacksAdapter {
    private final BaseAdConnector owner;

    ActivityCloseListener(BaseAdConnector owner) {
        this.owner = owner;
    }
}
