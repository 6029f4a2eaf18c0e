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
    public final boolean onInfoEvent(final InfoWrapper infoWrapper, final MediaPlayer mediaPlayer, final int n, final int n2) {
        this.router.runOnConnectorThread(new InfoCallbackTask(this, infoWrapper, mediaPlayer, n, n2));
        return false;
    }
}
