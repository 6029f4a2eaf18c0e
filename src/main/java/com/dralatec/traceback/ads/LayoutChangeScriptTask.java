package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

final class LayoutChangeScriptTask extends SafeRunnable
{
    private ScriptLayoutChangeListener outer;
    private List args;
    
    LayoutChangeScriptTask(final ScriptLayoutChangeListener outer, final List args) {
        this.outer = outer;
        this.args = args;
    }
    
    @Override
    public final void safeRun() {
        this.outer.handler.handle(this.outer.request, this.outer.router, this.args);
    }
}
