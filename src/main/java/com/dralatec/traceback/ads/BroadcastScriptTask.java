/*
 * Runs the script handler of a ScriptBroadcastReceiver for one received broadcast, with that
 * receiver's request and router.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.Intent;

import com.dralatec.traceback.SafeRunnable;

final class BroadcastScriptTask extends SafeRunnable
{
    private ScriptBroadcastReceiver outer;
    private Context context;
    private Intent intent;
    
    BroadcastScriptTask(final ScriptBroadcastReceiver outer, final Context context, final Intent intent) {
        this.outer = outer;
        this.context = context;
        this.intent = intent;
    }
    
    @Override
    public final void safeRun() {
        // The handler's arguments are the receiver's bound args combined by EventBindings.withArgs
        // with the receiver itself, the context and the intent.
        this.outer.handler.handle(this.outer.request, this.outer.router, EventBindings.withArgs(this.outer.args, new Object[]{this.outer, this.context, this.intent}));
    }
}
