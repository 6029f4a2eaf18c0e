// Stand-in for the Mintegral SDK's MIntegralSDK: only its name is used by the bridge.
package com.mintegral.msdk;

public class MIntegralSDK {
}
