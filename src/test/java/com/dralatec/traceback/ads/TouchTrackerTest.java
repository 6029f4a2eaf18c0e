/*
 * Drives the frame watcher and touch tracker against a Robolectric activity. A listener records
 * the views the watcher reports as attached, while the tracker registers a touch counter and
 * attaches its overlay. Two frames of a paused choreographer let both happen. A touch dispatched
 * to the decor view should then reach the counter and be stored as the last touch.
 */
package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class TouchTrackerTest {

    // Frames find the activity's window, the touch tracker puts its overlay there, and a touch reaches its listener.
    @Test
    public void touchOnAttachedWindowReachesListener() {
        // Pausing the choreographer with a 16 ms frame delay makes frames run only when the main
        // looper's clock advances, so each 20 ms idleFor runs one frame.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<View> attached = new ArrayList<>();
        FrameWatcher.getInstance().addListener(new ViewListener() {
            @Override
            public void onViewAttached(View view) {
                attached.add(view);
            }

            @Override
            public void onViewDetached(View view) {
            }
        });
        final int[] touches = {0};
        TouchTracker tracker = TouchTracker.getInstance();
        tracker.addListener(() -> touches[0]++);
        tracker.attachListener();
        // one frame adds the overlay, the next lays it out
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));

        View decor = activity.getWindow().getDecorView();
        // The decor view shows up only if the watcher found the activity's window during those
        // frames.
        assertTrue(attached.contains(decor));
        // A down event at (20, 300), with both times 0 and no meta state, is expected to raise the
        // counter exactly once.
        decor.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 20, 300, 0));
        assertEquals(1, touches[0]);
        // The stored touch keeps the event's coordinates as the same whole numbers, 20 and 300.
        assertEquals(20, tracker.getLastTouch().getX());
        assertEquals(300, tracker.getLastTouch().getY());
    }
}
