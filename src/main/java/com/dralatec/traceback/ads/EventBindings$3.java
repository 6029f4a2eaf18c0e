package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

final class EventBindings$3 implements PreparedWrapper.PreparedCallback
{
    private EventBindings eventBindings;
    private AdEventRouter router;
    final PreparedWrapper.PreparedCallback callback;
    
    EventBindings$3(final EventBindings eventBindings, final AdEventRouter router, final PreparedWrapper.PreparedCallback callback) {
        this.eventBindings = eventBindings;
        this.router = router;
        this.callback = callback;
    }
    
    @Override
    public final void onPreparedEvent(final PreparedWrapper preparedWrapper, final MediaPlayer mediaPlayer) {
        this.router.runOnConnectorThread(new EventBindings$3$4(this, preparedWrapper, mediaPlayer));
    }
}
