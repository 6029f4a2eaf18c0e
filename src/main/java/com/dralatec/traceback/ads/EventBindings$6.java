package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

final class EventBindings$6 implements CompletionWrapper.CompletionCallback
{
    private EventBindings eventBindings;
    private AdEventRouter router;
    final CompletionWrapper.CompletionCallback callback;
    
    EventBindings$6(final EventBindings eventBindings, final AdEventRouter router, final CompletionWrapper.CompletionCallback callback) {
        this.eventBindings = eventBindings;
        this.router = router;
        this.callback = callback;
    }
    
    @Override
    public final void invoke(final CompletionWrapper completionWrapper, final MediaPlayer mediaPlayer) {
        this.router.runOnConnectorThread(new EventBindings$6$2(this, completionWrapper, mediaPlayer));
    }
}
