/*
 * Wraps an info callback so each info event, with its what and extra codes, is run on the
 * connector thread through an InfoCallbackTask posted to the AdEventRouter.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

final class ConnectorThreadInfoCallback implements InfoWrapper.InfoCallback
{
    private EventBindings eventBindings;
    private AdEventRouter router;
    final InfoWrapper.InfoCallback callback;
    
    ConnectorThreadInfoCallback(final EventBindings eventBindings, final AdEventRouter router, final InfoWrapper.InfoCallback callback) {
        this.eventBindings = eventBindings;
        this.router = router;
        this.callback = callback;
    }
    
    @Override
    public final boolean onInfoEvent(final InfoWrapper infoWrapper, final MediaPlayer mediaPlayer, final int what, final int extra) {
        this.router.runOnConnectorThread(new InfoCallbackTask(this, infoWrapper, mediaPlayer, what, extra));
        // The wrapped callback has not run yet when this returns, so its answer cannot be passed
        // back; false is returned for every event.
        return false;
    }
}
