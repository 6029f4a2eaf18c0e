package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

final class EventBindings$5$3 extends SafeRunnable
{
    private EventBindings$5 outer;
    private List val$args;
    
    EventBindings$5$3(final EventBindings$5 outer, final List val$args) {
        this.outer = outer;
        this.val$args = val$args;
    }
    
    @Override
    public final void safeRun() {
        this.outer.handler.handle(this.outer.request, this.outer.router, this.val$args);
    }
}
