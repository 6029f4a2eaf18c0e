/*
 * Runs a script event handler with the request and router of the ScriptAttachStateListener that
 * created it and the argument list given at construction, as a SafeRunnable.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

final class AttachStateScriptTask extends SafeRunnable
{
    private ScriptAttachStateListener outer;
    private EventHandler handler;
    private List args;
    
    AttachStateScriptTask(final ScriptAttachStateListener outer, final EventHandler handler, final List args) {
        this.outer = outer;
        this.handler = handler;
        this.args = args;
    }
    
    @Override
    public final void safeRun() {
        this.handler.handle(this.outer.request, this.outer.router, this.args);
    }
}
