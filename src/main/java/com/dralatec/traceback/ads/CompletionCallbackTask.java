/*
 * Passes one MediaPlayer completion on to the callback of the ConnectorThreadCompletionCallback
 * that made it, calling it with the wrapper and the player when the task runs.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

final class CompletionCallbackTask extends SafeRunnable
{
    private ConnectorThreadCompletionCallback outer;
    private CompletionWrapper wrapper;
    private MediaPlayer player;
    
    CompletionCallbackTask(final ConnectorThreadCompletionCallback outer, final CompletionWrapper wrapper, final MediaPlayer player) {
        this.outer = outer;
        this.wrapper = wrapper;
        this.player = player;
    }
    
    @Override
    public final void safeRun() {
        this.outer.callback.invoke(this.wrapper, this.player);
    }
}
