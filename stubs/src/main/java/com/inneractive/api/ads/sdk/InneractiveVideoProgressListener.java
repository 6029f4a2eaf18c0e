// Stand-in for the legacy Inneractive SDK's InneractiveVideoProgressListener: only the members the bridges call.
package com.inneractive.api.ads.sdk;

public interface InneractiveVideoProgressListener {
    void onProgressVideoInSeconds(int totalDuration, int position);
}
