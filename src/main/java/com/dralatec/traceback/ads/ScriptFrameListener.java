/*
 * Passes each frame change to a script event handler, reusing one argument list across calls.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.FrameListener;

import java.util.List;

final class ScriptFrameListener implements FrameListener
{
    private EventBindings eventBindings;
    private List args;
    private EventHandler handler;
    private Request request;
    private AdEventRouter router;
    
    ScriptFrameListener(final EventBindings eventBindings, final List args, final EventHandler handler, final Request request, final AdEventRouter router) {
        this.eventBindings = eventBindings;
        this.args = args;
        this.handler = handler;
        this.request = request;
        this.router = router;
    }
    
    @Override
    public final void onFrameChanged() {
        // Prepends this listener in place and removes it after the call, so args is back to its
        // stored contents once handle returns; if handle throws, the listener stays at index 0.
        this.args.add(0, this);
        this.handler.handle(this.request, this.router, this.args);
        this.args.remove(0);
    }
}
