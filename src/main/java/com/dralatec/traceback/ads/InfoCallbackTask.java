/*
 * Holds one media-player info event (the wrapper, player, what and extra) until it is run. safeRun
 * then passes these values to the callback that the given ConnectorThreadInfoCallback holds.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

final class InfoCallbackTask extends SafeRunnable
{
    private ConnectorThreadInfoCallback outer;
    private InfoWrapper wrapper;
    private MediaPlayer player;
    private int what;
    private int extra;
    
    InfoCallbackTask(final ConnectorThreadInfoCallback outer, final InfoWrapper wrapper, final MediaPlayer player, final int what, final int extra) {
        this.outer = outer;
        this.wrapper = wrapper;
        this.player = player;
        this.what = what;
        this.extra = extra;
    }
    
    @Override
    public final void safeRun() {
        this.outer.callback.onInfoEvent(this.wrapper, this.player, this.what, this.extra);
    }
}
