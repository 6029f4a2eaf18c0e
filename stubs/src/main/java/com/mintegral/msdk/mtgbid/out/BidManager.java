// Stand-in for the Mintegral SDK's BidManager: only its name is used by the bridge.
package com.mintegral.msdk.mtgbid.out;

public class BidManager {
}
