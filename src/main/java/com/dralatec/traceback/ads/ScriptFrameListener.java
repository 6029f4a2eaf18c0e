package com.dralatec.traceback.ads;

import com.dralatec.traceback.FrameListener;

import java.util.List;

final class ScriptFrameListener implements FrameListener
{
    private EventBindings eventBindings;
    private List list;
    private EventHandler handler;
    private Request request;
    private AdEventRouter router;
    
    ScriptFrameListener(final EventBindings eventBindings, final List list, final EventHandler handler, final Request request, final AdEventRouter router) {
        this.eventBindings = eventBindings;
        this.list = list;
        this.handler = handler;
        this.request = request;
        this.router = router;
    }
    
    @Override
    public final void onFrameChanged() {
        this.list.add(0, this);
        this.handler.handle(this.request, this.router, this.list);
        this.list.remove(0);
    }
}
