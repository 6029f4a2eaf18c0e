/*
 * Wraps a seek callback so each seek event is handed to the wrapped callback on the connector
 * thread through AdEventRouter.runOnConnectorThread.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

final class ConnectorThreadSeekCallback implements SeekWrapper.SeekCallback
{
    private EventBindings eventBindings;
    private AdEventRouter router;
    final SeekWrapper.SeekCallback callback;
    
    ConnectorThreadSeekCallback(final EventBindings eventBindings, final AdEventRouter router, final SeekWrapper.SeekCallback callback) {
        this.eventBindings = eventBindings;
        this.router = router;
        this.callback = callback;
    }
    
    @Override
    public final void onSeekEvent(final SeekWrapper seekWrapper, final MediaPlayer mediaPlayer) {
        // The event returns as soon as the task is posted; the callback later receives the same
        // seekWrapper and mediaPlayer that the anonymous task captured.
        this.router.runOnConnectorThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                callback.onSeekEvent(seekWrapper, mediaPlayer);
            }
        });
    }
}
