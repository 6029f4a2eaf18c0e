// Stand-in for the Mintegral SDK's BaseWebView: only its name is used by the bridge.
package com.mintegral.msdk.mtgjscommon.base;

public class BaseWebView {
}
