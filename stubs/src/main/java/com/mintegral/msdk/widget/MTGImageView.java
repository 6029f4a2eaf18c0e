// Stand-in for the Mintegral SDK's MTGImageView: only its name is used by the bridge.
package com.mintegral.msdk.widget;

public class MTGImageView {
}
