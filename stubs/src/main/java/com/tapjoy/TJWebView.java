// Stand-in for the Tapjoy SDK's TJWebView: the bridge only names the type.
package com.tapjoy;

public class TJWebView {
}
