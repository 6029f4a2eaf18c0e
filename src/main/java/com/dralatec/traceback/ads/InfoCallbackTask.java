package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

final class InfoCallbackTask extends SafeRunnable
{
    private ConnectorThreadInfoCallback outer;
    private InfoWrapper val$wrapper;
    private MediaPlayer val$player;
    private int val$i;
    private int val$i1;
    
    InfoCallbackTask(final ConnectorThreadInfoCallback outer, final InfoWrapper val$wrapper, final MediaPlayer val$player, final int val$i, final int val$i2) {
        this.outer = outer;
        this.val$wrapper = val$wrapper;
        this.val$player = val$player;
        this.val$i = val$i;
        this.val$i1 = val$i2;
    }
    
    @Override
    public final void safeRun() {
        this.outer.callback.onInfoEvent(this.val$wrapper, this.val$player, this.val$i, this.val$i1);
    }
}
