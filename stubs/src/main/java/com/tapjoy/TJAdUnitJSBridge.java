// Stand-in for the Tapjoy SDK's TJAdUnitJSBridge: the bridge only names the type.
package com.tapjoy;

public class TJAdUnitJSBridge {
}
