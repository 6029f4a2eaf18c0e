// Stand-in for the Mintegral SDK's WallView: only its name is used by the bridge.
package com.mintegral.msdk.appwallex;

public class WallView {
}
