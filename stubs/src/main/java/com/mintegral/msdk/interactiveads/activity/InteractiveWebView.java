// Stand-in for the Mintegral SDK's InteractiveWebView: only its name is used by the bridge.
package com.mintegral.msdk.interactiveads.activity;

public class InteractiveWebView {
}
