package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

final class CompletionCallbackTask extends SafeRunnable
{
    private ConnectorThreadCompletionCallback outer;
    private CompletionWrapper val$wrapper;
    private MediaPlayer val$player;
    
    CompletionCallbackTask(final ConnectorThreadCompletionCallback outer, final CompletionWrapper val$wrapper, final MediaPlayer val$player) {
        this.outer = outer;
        this.val$wrapper = val$wrapper;
        this.val$player = val$player;
    }
    
    @Override
    public final void safeRun() {
        this.outer.callback.invoke(this.val$wrapper, this.val$player);
    }
}
