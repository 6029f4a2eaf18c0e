// Stand-in for the Millennial Media SDK's BidRequestListener: only the members the bridge calls or overrides.
package com.millennialmedia;

public interface BidRequestListener {
    void onRequestSucceeded(String bid);

    void onRequestFailed(BidRequestErrorStatus status);
}
