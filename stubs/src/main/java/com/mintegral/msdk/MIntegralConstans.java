// Stand-in for the Mintegral SDK's MIntegralConstans: only its name is used by the bridge.
package com.mintegral.msdk;

public class MIntegralConstans {
}
