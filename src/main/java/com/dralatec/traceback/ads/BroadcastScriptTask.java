package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.Intent;

import com.dralatec.traceback.SafeRunnable;

final class BroadcastScriptTask extends SafeRunnable
{
    private ScriptBroadcastReceiver outer;
    private Context val$context;
    private Intent val$intent;
    
    BroadcastScriptTask(final ScriptBroadcastReceiver outer, final Context val$context, final Intent val$intent) {
        this.outer = outer;
        this.val$context = val$context;
        this.val$intent = val$intent;
    }
    
    @Override
    public final void safeRun() {
        final ScriptBroadcastReceiver receiver = this.outer;
        this.outer.handler.handle(this.outer.request, this.outer.router, EventBindings.withArgs(this.outer.args, new Object[]{receiver, this.val$context, this.val$intent}));
    }
}
