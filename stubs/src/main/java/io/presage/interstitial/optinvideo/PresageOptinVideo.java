// Stand-in for the Presage SDK's PresageOptinVideo: only the members the bridge calls.
package io.presage.interstitial.optinvideo;

public class PresageOptinVideo {
    private PresageOptinVideoCallback optinVideoCallback;

    public void setOptinVideoCallback(PresageOptinVideoCallback callback) {
        optinVideoCallback = callback;
    }
}
