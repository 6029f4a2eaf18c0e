// Stand-in for the Mintegral SDK's WallFragment: only its name is used by the bridge.
package com.mintegral.msdk.appwall;

public class WallFragment {
}
