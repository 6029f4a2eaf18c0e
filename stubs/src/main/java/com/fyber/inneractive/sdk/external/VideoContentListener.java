// Stand-in for the Fyber Marketplace (Inneractive) SDK's VideoContentListener: only the members the bridges call.
package com.fyber.inneractive.sdk.external;

public interface VideoContentListener extends InneractiveContentController.EventsListener {
    void onProgress(int totalDurationInMsec, int positionInMsec);

    void onCompleted();

    void onPlayerError();
}
