// Stand-in for the Tapjoy SDK's TJAdUnitActivity: the bridge only names the type.
package com.tapjoy;

public class TJAdUnitActivity {
}
