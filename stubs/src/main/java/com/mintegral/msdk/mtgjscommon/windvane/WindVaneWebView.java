// Stand-in for the Mintegral SDK's WindVaneWebView: only its name is used by the bridge.
package com.mintegral.msdk.mtgjscommon.windvane;

public class WindVaneWebView {
}
