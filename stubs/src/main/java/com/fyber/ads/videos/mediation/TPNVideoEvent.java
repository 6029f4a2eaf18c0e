// Stand-in for the Fyber SDK's TPNVideoEvent: only the members the bridges call.
package com.fyber.ads.videos.mediation;

public enum TPNVideoEvent {
    Started, Aborted, Finished, Closed, NoVideo, Timeout, AdapterNotIntegrated
}
