// Stand-in for the Tapjoy SDK's TJCurrency: the bridge only names the type.
package com.tapjoy;

public class TJCurrency {
}
