package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

final class EventBindings$3$4 extends SafeRunnable
{
    private EventBindings$3 outer;
    private PreparedWrapper val$wrapper;
    private MediaPlayer val$player;
    
    EventBindings$3$4(final EventBindings$3 outer, final PreparedWrapper val$wrapper, final MediaPlayer val$player) {
        this.outer = outer;
        this.val$wrapper = val$wrapper;
        this.val$player = val$player;
    }
    
    @Override
    public final void safeRun() {
        this.outer.callback.onPreparedEvent(this.val$wrapper, this.val$player);
    }
}
