// Stand-in for the Fyber Marketplace (Inneractive) SDK's VideoContentListenerAdapter: only the members the bridges call.
package com.fyber.inneractive.sdk.external;

public class VideoContentListenerAdapter implements VideoContentListener {
    @Override
    public void onProgress(int totalDurationInMsec, int positionInMsec) {
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onPlayerError() {
    }
}
