package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

final class TapScriptTask extends SafeRunnable
{
    private ScriptTapListener outer;
    private List val$list;
    
    TapScriptTask(final ScriptTapListener outer, final List val$list) {
        this.outer = outer;
        this.val$list = val$list;
    }
    
    @Override
    public final void safeRun() {
        this.outer.handler.handle(this.outer.request, this.outer.router, this.val$list);
    }
}
