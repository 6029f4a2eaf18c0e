// Stand-in for the HyprMX SDK's HyprMXProperties: the bridge only names the type.
package com.hyprmx.android.sdk.utility;

public class HyprMXProperties {
}
