/*
 * Runnable that does the actual insertion of a touch overlay. TouchTracker.addOverlay runs it
 * directly, or posts it to the main looper when the direct attempt throws.
 */
package com.dralatec.traceback.ads;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

/**
 * Adds view to ViewGroup and registers LayoutListener.
 */
final class OverlayAdder implements Runnable {

    private TouchTracker tracker;
    private ViewGroup group;
    private RelativeLayout overlay;
    private View.OnLayoutChangeListener listener;

    OverlayAdder
            (TouchTracker touchTracker, ViewGroup viewGroup,
             RelativeLayout touchCatcher, View.OnLayoutChangeListener layoutOOB) {
        tracker = touchTracker;
        group = viewGroup;
        overlay = touchCatcher;
        listener = layoutOOB;
    }

    @Override
    public final void run() {
        // MATCH_PARENT in both directions makes the overlay cover the whole group, and as the last
        // child added it sits above the earlier ones.
        group.addView
            (overlay, new ViewGroup.LayoutParams
                 (ViewGroup.LayoutParams.MATCH_PARENT,
                      ViewGroup.LayoutParams.MATCH_PARENT));

        // re-register so the listener is attached exactly once
        group.removeOnLayoutChangeListener(listener);
        group.addOnLayoutChangeListener(listener);
    }

}
