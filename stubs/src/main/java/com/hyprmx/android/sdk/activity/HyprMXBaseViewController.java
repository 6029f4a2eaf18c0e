// Stand-in for the HyprMX SDK's HyprMXBaseViewController: the bridge only names the type.
package com.hyprmx.android.sdk.activity;

public class HyprMXBaseViewController {
}
