// Stand-in for the Mintegral SDK's MtgBidCommonHandler: only its name is used by the bridge.
package com.mintegral.msdk.out;

public class MtgBidCommonHandler {
}
