// Stand-in for the ironSource SDK's IronSourceWebView: only the members the bridge calls.
package com.ironsource.sdk.controller;

public class IronSourceWebView {
    private VideoEventsListener videoEventsListener;

    public void setVideoEventsListener(VideoEventsListener listener) {
        videoEventsListener = listener;
    }
}
