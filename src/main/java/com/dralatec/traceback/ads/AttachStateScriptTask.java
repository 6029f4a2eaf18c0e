package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

final class AttachStateScriptTask extends SafeRunnable
{
    private ScriptAttachStateListener outer;
    private EventHandler val$handler;
    private List val$list;
    
    AttachStateScriptTask(final ScriptAttachStateListener outer, final EventHandler val$handler, final List val$list) {
        this.outer = outer;
        this.val$handler = val$handler;
        this.val$list = val$list;
    }
    
    @Override
    public final void safeRun() {
        this.val$handler.handle(this.outer.request, this.outer.router, this.val$list);
    }
}
