package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

final class EventBindings$2$3 extends SafeRunnable
{
    private EventBindings$2 outer;
    private EventHandler val$handler;
    private List val$list;
    
    EventBindings$2$3(final EventBindings$2 outer, final EventHandler val$handler, final List val$list) {
        this.outer = outer;
        this.val$handler = val$handler;
        this.val$list = val$list;
    }
    
    @Override
    public final void safeRun() {
        this.val$handler.handle(this.outer.request, this.outer.router, this.val$list);
    }
}
