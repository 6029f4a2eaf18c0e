package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.Intent;

import com.dralatec.traceback.SafeRunnable;

final class EventBindings$7$3 extends SafeRunnable
{
    private EventBindings$7 outer;
    private Context val$context;
    private Intent val$intent;
    
    EventBindings$7$3(final EventBindings$7 outer, final Context val$context, final Intent val$intent) {
        this.outer = outer;
        this.val$context = val$context;
        this.val$intent = val$intent;
    }
    
    @Override
    public final void safeRun() {
        final EventBindings$7 receiver = this.outer;
        this.outer.handler.handle(this.outer.request, this.outer.router, EventBindings.withArgs(this.outer.args, new Object[]{receiver, this.val$context, this.val$intent}));
    }
}
