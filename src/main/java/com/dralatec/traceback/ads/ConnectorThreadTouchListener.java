/*
 * Wraps a touch listener so each touch is handed to the wrapped listener on the connector thread
 * through AdEventRouter.runOnConnectorThread.
 */
package com.dralatec.traceback.ads;

import android.view.MotionEvent;
import android.view.View;

import com.dralatec.traceback.SafeRunnable;

final class ConnectorThreadTouchListener implements TouchSource.TouchListener
{
    private EventBindings eventBindings;
    private AdEventRouter router;
    final TouchSource.TouchListener callback;
    
    ConnectorThreadTouchListener(final EventBindings eventBindings, final AdEventRouter router, final TouchSource.TouchListener callback) {
        this.eventBindings = eventBindings;
        this.router = router;
        this.callback = callback;
    }
    
    @Override
    public final boolean onTouch(final TouchSource touchSource, final View view, final MotionEvent motionEvent) {
        // The MotionEvent object itself is captured, not a copy, so the listener sees it later,
        // after this method has returned.
        this.router.runOnConnectorThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                callback.onTouch(touchSource, view, motionEvent);
            }
        });
        // The listener's own result is not known yet because it runs later, so every touch is
        // answered with false.
        return false;
    }
}
