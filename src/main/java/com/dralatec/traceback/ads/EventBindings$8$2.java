package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

final class EventBindings$8$2 extends SafeRunnable
{
    private EventBindings$8 outer;
    private List val$list;
    
    EventBindings$8$2(final EventBindings$8 outer, final List val$list) {
        this.outer = outer;
        this.val$list = val$list;
    }
    
    @Override
    public final void safeRun() {
        this.outer.handler.handle(this.outer.request, this.outer.router, this.val$list);
    }
}
