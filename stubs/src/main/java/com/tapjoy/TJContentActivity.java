// Stand-in for the Tapjoy SDK's TJContentActivity: the bridge only names the type.
package com.tapjoy;

public class TJContentActivity {
}
