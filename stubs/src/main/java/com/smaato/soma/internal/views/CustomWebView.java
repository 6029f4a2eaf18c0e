// Stand-in for the Smaato SDK's CustomWebView: only its name is used by the bridge.
package com.smaato.soma.internal.views;

public class CustomWebView {
}
