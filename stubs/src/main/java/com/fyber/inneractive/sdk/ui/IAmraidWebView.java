// Stand-in for the Fyber Marketplace (Inneractive) SDK's IAmraidWebView: only the members the bridges call.
package com.fyber.inneractive.sdk.ui;

public class IAmraidWebView {
}
