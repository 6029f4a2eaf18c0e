// Stand-in for the Mintegral SDK's ShuffleFragment: only its name is used by the bridge.
package com.mintegral.msdk.appwall;

public class ShuffleFragment {
}
