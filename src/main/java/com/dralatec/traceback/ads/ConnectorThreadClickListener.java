/*
 * Wraps a view-click listener so that each click is handed to the delegate on the connector thread
 * through AdEventRouter.runOnConnectorThread, not on the thread that reported it.
 */
package com.dralatec.traceback.ads;

import android.view.View;

import com.dralatec.traceback.SafeRunnable;

final class ConnectorThreadClickListener implements ViewSource.ViewClickListener
{
    private EventBindings eventBindings;
    private AdEventRouter router;
    final ViewSource.ViewClickListener delegate;
    
    ConnectorThreadClickListener(final EventBindings eventBindings, final AdEventRouter router, final ViewSource.ViewClickListener delegate) {
        this.eventBindings = eventBindings;
        this.router = router;
        this.delegate = delegate;
    }
    
    @Override
    public final void onViewClick(final ViewSource viewSource, final View view) {
        // onViewClick returns at once; the delegate runs later with the same viewSource and view
        // captured by the anonymous task.
        this.router.runOnConnectorThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                delegate.onViewClick(viewSource, view);
            }
        });
    }
}
