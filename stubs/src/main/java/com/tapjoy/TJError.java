// Stand-in for the Tapjoy SDK's TJError: the bridge only names the type.
package com.tapjoy;

public class TJError {
}
