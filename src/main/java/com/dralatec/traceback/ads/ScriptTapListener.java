/*
 * Hands each confirmed single tap to a script event handler, with this listener and the motion
 * event added to the stored arguments. With direct set, the handler runs on the gesture thread,
 * and its value, read as a boolean, tells GestureDetector whether the tap was consumed. Otherwise
 * a TapScriptTask goes to the router's connector thread and the tap is reported as not consumed.
 */
package com.dralatec.traceback.ads;

import android.view.GestureDetector;
import android.view.MotionEvent;

import java.util.List;

final class ScriptTapListener extends GestureDetector.SimpleOnGestureListener
{
    private EventBindings eventBindings;
    private List args;
    private boolean direct;
    final EventHandler handler;
    final Request request;
    final AdEventRouter router;
    
    ScriptTapListener(final EventBindings eventBindings, final List args, final boolean direct, final EventHandler handler, final Request request, final AdEventRouter router) {
        this.eventBindings = eventBindings;
        this.args = args;
        this.direct = direct;
        this.handler = handler;
        this.request = request;
        this.router = router;
    }
    
    @Override
    public final boolean onSingleTapConfirmed(final MotionEvent motionEvent) {
        final List list = EventBindings.withArgs(this.args, new Object[]{this, motionEvent});
        if (this.direct) {
            return this.handler.handle(this.request, this.router, list).asBoolean();
        }
        this.router.runOnConnectorThread(new TapScriptTask(this, list));
        return false;
    }
}
