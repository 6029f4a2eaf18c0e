package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

final class PreparedCallbackTask extends SafeRunnable
{
    private ConnectorThreadPreparedCallback outer;
    private PreparedWrapper wrapper;
    private MediaPlayer player;
    
    PreparedCallbackTask(final ConnectorThreadPreparedCallback outer, final PreparedWrapper wrapper, final MediaPlayer player) {
        this.outer = outer;
        this.wrapper = wrapper;
        this.player = player;
    }
    
    @Override
    public final void safeRun() {
        this.outer.callback.onPreparedEvent(this.wrapper, this.player);
    }
}
