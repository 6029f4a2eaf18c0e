/*
 * Wraps a prepared callback so each prepared event is run on the connector thread through a
 * PreparedCallbackTask posted to the AdEventRouter.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

final class ConnectorThreadPreparedCallback implements PreparedWrapper.PreparedCallback
{
    private EventBindings eventBindings;
    private AdEventRouter router;
    final PreparedWrapper.PreparedCallback callback;
    
    ConnectorThreadPreparedCallback(final EventBindings eventBindings, final AdEventRouter router, final PreparedWrapper.PreparedCallback callback) {
        this.eventBindings = eventBindings;
        this.router = router;
        this.callback = callback;
    }
    
    @Override
    public final void onPreparedEvent(final PreparedWrapper preparedWrapper, final MediaPlayer mediaPlayer) {
        // Only the wrapper, the PreparedWrapper and the player are handed over; the task reads the
        // callback from this wrapper.
        this.router.runOnConnectorThread(new PreparedCallbackTask(this, preparedWrapper, mediaPlayer));
    }
}
