package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

final class PreparedCallbackTask extends SafeRunnable
{
    private ConnectorThreadPreparedCallback outer;
    private PreparedWrapper val$wrapper;
    private MediaPlayer val$player;
    
    PreparedCallbackTask(final ConnectorThreadPreparedCallback outer, final PreparedWrapper val$wrapper, final MediaPlayer val$player) {
        this.outer = outer;
        this.val$wrapper = val$wrapper;
        this.val$player = val$player;
    }
    
    @Override
    public final void safeRun() {
        this.outer.callback.onPreparedEvent(this.val$wrapper, this.val$player);
    }
}
