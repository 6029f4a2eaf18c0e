// Stand-in for the Fyber Marketplace (Inneractive) SDK's IAmraidWebViewController: only the members the bridges call.
package com.fyber.inneractive.sdk.ui;

public class IAmraidWebViewController {
}
