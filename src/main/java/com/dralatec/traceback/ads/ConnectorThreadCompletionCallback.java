/*
 * Wraps a completion callback so each completion event is passed, through a
 * CompletionCallbackTask, to the connector thread via AdEventRouter.runOnConnectorThread.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

final class ConnectorThreadCompletionCallback implements CompletionWrapper.CompletionCallback
{
    private EventBindings eventBindings;
    private AdEventRouter router;
    final CompletionWrapper.CompletionCallback callback;
    
    ConnectorThreadCompletionCallback(final EventBindings eventBindings, final AdEventRouter router, final CompletionWrapper.CompletionCallback callback) {
        this.eventBindings = eventBindings;
        this.router = router;
        this.callback = callback;
    }
    
    @Override
    public final void invoke(final CompletionWrapper completionWrapper, final MediaPlayer mediaPlayer) {
        // The task gets this wrapper rather than the callback itself and can reach the wrapped
        // callback through the package-visible final field.
        this.router.runOnConnectorThread(new CompletionCallbackTask(this, completionWrapper, mediaPlayer));
    }
}
