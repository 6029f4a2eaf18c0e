// Stand-in for the Smaato SDK's VideoListener: only the callbacks the bridge forwards.
package com.smaato.soma;

import com.smaato.soma.exception.StartingVideoFailed;

public interface VideoListener {
    void onVideoPrepared(VideoInterface video) throws StartingVideoFailed;

    void onVideoFinished(VideoInterface video);
}
