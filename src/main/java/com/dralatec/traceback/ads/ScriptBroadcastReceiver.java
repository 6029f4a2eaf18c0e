/*
 * Runs a script event handler for each broadcast received. With direct set, the handler is called
 * at once on the receiving thread with this receiver, the context and the intent added to the
 * stored arguments through EventBindings.withArgs. Otherwise a BroadcastScriptTask holding the
 * receiver, context and intent is queued on the router's connector thread.
 */
package com.dralatec.traceback.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;

final class ScriptBroadcastReceiver extends BroadcastReceiver
{
    private EventBindings eventBindings;
    private boolean direct;
    final EventHandler handler;
    final Request request;
    final AdEventRouter router;
    final List args;
    
    ScriptBroadcastReceiver(final EventBindings eventBindings, final boolean direct, final EventHandler handler, final Request request, final AdEventRouter router, final List args) {
        this.eventBindings = eventBindings;
        this.direct = direct;
        this.handler = handler;
        this.request = request;
        this.router = router;
        this.args = args;
    }
    
    @Override
    public final void onReceive(final Context context, final Intent intent) {
        if (this.direct) {
            this.handler.handle(this.request, this.router, EventBindings.withArgs(this.args, new Object[]{this, context, intent}));
            return;
        }
        this.router.runOnConnectorThread(new BroadcastScriptTask(this, context, intent));
    }
}
