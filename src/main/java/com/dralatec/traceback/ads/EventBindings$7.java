package com.dralatec.traceback.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;

final class EventBindings$7 extends BroadcastReceiver
{
    private EventBindings eventBindings;
    private boolean direct;
    final EventHandler handler;
    final Request request;
    final AdEventRouter router;
    final List args;
    
    EventBindings$7(final EventBindings eventBindings, final boolean direct, final EventHandler handler, final Request request, final AdEventRouter router, final List args) {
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
        this.router.runOnConnectorThread(new EventBindings$7$3(this, context, intent));
    }
}
